/*
 * Web pages of the shop server stand-in that the app opens in its web screen: product and shop pages,
 * the channel company list, comments, news and announcements, the agreement, about-us and the member
 * pages (which read the lstoken the web screen sends), the online payment gateway's page (a stand-in that
 * takes no payment); and the /img/<name>.png images, plain solid-colour pictures.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import shopserver.ShopServer.Bytes;
import shopserver.ShopServer.Req;
import shopserver.Store.CloudProduct;
import shopserver.Store.CloudStyle;
import shopserver.Store.Comment;
import shopserver.Store.CouponCard;
import shopserver.Store.CouponPlan;
import shopserver.Store.News;
import shopserver.Store.Product;
import shopserver.Store.Shop;
import shopserver.Store.Style;
import shopserver.Store.User;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static shopserver.Catalog.img;
import static shopserver.Catalog.price;
import static shopserver.Catalog.where;

final class Web {

    private Web() {
    }

    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    static void register(ShopServer s) {
        s.route("GET", "/product/infoapp", req -> {
            Product p = req.store.retailProducts.get(req.getInt("productid", 0));
            for (Product x : req.store.retailProducts.values()) {
                if (p == null && x.SPU.equalsIgnoreCase(req.get("spu"))) p = x;
            }
            return p == null ? html("商品详情", "<p>没有相关商品信息</p>") : retailPage(req, p);
        });
        for (String path : new String[]{"/product/wapinfoapp", "/wap/product/wapinfoapp", "/wap/product/wapinfo"}) {
            s.route("GET", path, req -> {
                CloudProduct p = req.store.channelProducts.get(req.getInt("pfcloudproductid", 0));
                return p == null ? html("商品详情", "<p>没有相关商品信息</p>") : channelPage(req, p);
            });
        }
        s.route("GET", "/product/comment", req -> {
            Product p = req.store.retailProducts.get(req.getInt("productid", 0));
            return p == null ? html("商品评价", "<p>没有相关商品信息</p>") : html(p.Name + " - 评价", comments(req.store, p.Id, false));
        });
        s.route("GET", "/wap/product/list", req -> {
            int classId = req.getInt("classid", 0), brandId = req.getInt("brandid", 0), companyId = req.getInt("companyid", 0);
            StringBuilder sb = new StringBuilder("<ul>");
            for (CloudProduct p : where(req.store.channelProducts.values(), p -> Catalog.under(req.store, p.ClassId, classId)
                    && (brandId == 0 || p.BrandId == brandId) && (companyId == 0 || p.ShopId == companyId))) {
                sb.append("<li><a href=\"/wap/product/wapinfo?PFCloudProductId=").append(p.Id).append("\"><img src=\"")
                        .append(img(req, p.Images.get(0))).append("\" width=\"60\">").append(esc(p.Name)).append("</a> ￥")
                        .append(price(Catalog.low(p))).append("</li>");
            }
            return html("商品列表", sb.append("</ul>").toString());
        });
        // Stand-in for the online payment gateway's page, which is not rebuilt: it takes no payment.
        s.route("GET", "/ysepay/pay", req -> html("在线支付", "<p>订单 " + esc(req.get("ordernumber"))
                + "</p><p>在线支付服务不可用（替身），订单未支付。</p>"));
        s.route("GET", "/wap/company/index", req -> {
            StringBuilder sb = new StringBuilder("<ul>");
            for (Shop x : where(req.store.shops.values(), x -> !Shops.channelOf(req.store, x.Id).isEmpty())) {
                sb.append("<li><a href=\"/wap/shop/index/").append(x.Id).append("\">").append(esc(x.Name)).append("</a> ")
                        .append(Shops.channelOf(req.store, x.Id).size()).append("个渠道商品</li>");
            }
            return html("渠道商家", sb.append("</ul>").toString());
        });
        s.route("GET", "/news/index", req -> newsList(req, "news", 0, "热点资讯", "/news/info/"));
        s.route("GET", "/wap/shop/news", req -> newsList(req, "shop", 0, "店铺资讯", null));
        s.route("GET", "/ann/wapanndetail", req -> newsPage(req, "ann", req.getInt("id", 0)));
        s.route("GET", "/wap/shop/newsinfo", req -> newsPage(req, "shop", req.getInt("newsid", 0)));
        s.route("GET", "/register/agreement", req -> html("注册协议", "<p>" + esc(text(req, "Agreement")) + "</p>"));
        s.route("GET", "/m/setting/aboutus", req -> html("关于我们", "<p>" + esc(text(req, "AboutUs")) + "</p>"));

        s.route("GET", "/m/jifen/index", req -> member(req, "我的积分", u -> "<p>当前积分：" + u.Integral + "</p>"));
        s.route("GET", "/m/pingjia/index", req -> member(req, "我的评价", u -> {
            StringBuilder sb = new StringBuilder();
            for (Comment c : where(req.store.comments, c -> c.UserId == u.Id)) {
                sb.append("<div><p>").append(esc(c.PJInfoFirst)).append("</p><small>").append(esc(c.PJInfoFirstTime)).append("</small></div>");
            }
            return sb.length() == 0 ? "<p>暂无评价</p>" : sb.toString();
        }));
        s.route("GET", "/m/mycoupon/index", req -> member(req, "我的优惠券", u -> {
            StringBuilder sb = new StringBuilder("<ul>");
            for (CouponCard c : where(req.store.couponCards, c -> c.UserId == u.Id)) {
                CouponPlan plan = req.store.couponPlans.get(c.PlanId);
                sb.append("<li>").append(esc(plan.Name)).append("：满").append(price(plan.OrderPrice)).append("元减").append(price(plan.Price))
                        .append("元，").append(esc(req.store.shops.get(plan.ShopId).Name)).append(c.Used ? "（已使用）" : "（未使用）").append("</li>");
            }
            return sb.length() == 4 ? "<p>暂无优惠券</p>" : sb.append("</ul>").toString();
        }));
        s.route("GET", "/m/info/createinfo", req -> member(req, req.getInt("type", 1) == 2 ? "发布求购信息" : "发布供应信息",
                u -> "<p>发布人：" + esc(u.NickName) + "，联系电话：" + esc(u.Mobile) + "</p>" + infos(req, req.getInt("type", 1) == 2 ? 2 : 1)));
        s.route("GET", "/m/info/curriculumvitae", req -> member(req, "我的简历",
                u -> "<p>姓名：" + esc(u.NickName) + "</p><p>电话：" + esc(u.Mobile) + "</p>"));
        s.route("GET", "/m/zlorder/index", req -> member(req, "我的租赁订单", u -> "<p>暂无租赁订单</p><h2>可租赁商品</h2>" + rentals(req)));
        s.route("GET", "/m/secondhandsale/createinfo", req -> member(req, "发布二手信息",
                u -> "<p>联系人：" + esc(u.NickName) + "，联系电话：" + esc(u.Mobile) + "</p>" + secondHand(req)));
        s.route("GET", "/m/info/wapzygx", req -> html("资源供需", infos(req, 1) + infos(req, 2)));
        s.route("GET", "/m/info/wapqzindex", req -> html("求职信息", infos(req, 3)));
        s.route("GET", "/m/secondhandsale/index", req -> html("二手市场", secondHand(req)));
    }

    /** Pages and images whose path carries an id or a name. */
    static ShopServer.Handler find(String path) {
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            return req -> new Bytes("image/png", IMAGES.computeIfAbsent(path.substring(5, path.length() - 4), Web::draw));
        }
        if (path.matches("/news/info/\\d+")) {
            return req -> newsPage(req, "news", Integer.parseInt(path.substring(11)));
        }
        if (path.matches("/wap/shop/index/\\d+")) {
            return req -> {
                Shop x = req.store.shops.get(Integer.parseInt(path.substring(16)));
                if (x == null) return html("店铺", "<p>店铺不存在</p>");
                StringBuilder sb = new StringBuilder("<img src=\"" + img(req, x.Logo) + "\" width=\"80\"><p>" + esc(x.Titel) + "</p><p>"
                        + esc(x.Notice) + "</p><p>电话：" + esc(x.Tel) + "　地址：" + esc(x.Province + x.City + x.Address) + "</p><h2>店铺商品</h2><ul>");
                for (CloudProduct p : Shops.channelOf(req.store, x.Id)) {
                    sb.append("<li><a href=\"/wap/product/wapinfo?PFCloudProductId=").append(p.Id).append("\">").append(esc(p.Name))
                            .append("</a> ￥").append(price(Catalog.low(p))).append("</li>");
                }
                for (Product p : Shops.retailOf(req.store, x.Id)) {
                    sb.append("<li><a href=\"/product/infoapp?productid=").append(p.Id).append("\">").append(esc(p.Name))
                            .append("</a> ￥").append(price(Catalog.low(p))).append("</li>");
                }
                return html(x.Name, sb.append("</ul>").toString());
            };
        }
        return null;
    }

    private static byte[] draw(String name) {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, 200, 200);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static Bytes html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new Bytes("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String text(Req req, String key) {
        return req.store.seed.getAsJsonObject("Texts").get(key).getAsString();
    }

    private static String images(Req req, List<String> names) {
        StringBuilder sb = new StringBuilder();
        for (String n : names) sb.append("<img src=\"").append(img(req, n)).append("\" width=\"100%\">");
        return sb.toString();
    }

    private static Bytes retailPage(Req req, Product p) {
        StringBuilder sb = new StringBuilder(images(req, p.Images)).append("<p>").append(esc(p.SubTitle)).append("</p><table>");
        for (Style st : p.Styles) {
            sb.append("<tr><td>").append(esc(st.Name)).append("</td><td>￥").append(price(st.Price)).append("</td><td>库存")
                    .append(st.Stock).append("</td></tr>");
        }
        return html(p.Name, sb.append("</table><p>").append(esc(p.Details)).append("</p><p>店铺：")
                .append(esc(req.store.shops.get(p.ShopId).Name)).append("</p>").toString());
    }

    private static Bytes channelPage(Req req, CloudProduct p) {
        StringBuilder sb = new StringBuilder(images(req, p.Images)).append("<p>").append(esc(p.SubTitle)).append("</p><table>");
        for (CloudStyle st : p.Styles) {
            sb.append("<tr><td>").append(esc(Catalog.styleName(p, st))).append("</td><td>￥").append(price(st.Price))
                    .append("</td><td>库存").append(st.Stock).append("</td></tr>");
        }
        sb.append("</table><p>").append(esc(p.Details)).append("</p><p>店铺：").append(esc(req.store.shops.get(p.ShopId).Name)).append("</p>");
        if (req.getInt("pingjia", 0) == 1) {
            sb.append("<h2>商品评价</h2>").append(comments(req.store, p.Id, true));
        }
        return html(p.Name, sb.toString());
    }

    private static String comments(Store store, int productId, boolean channel) {
        StringBuilder sb = new StringBuilder();
        for (Comment c : Catalog.comments(store, productId, channel)) {
            sb.append("<div><b>").append(esc(c.UserName)).append("</b> ").append(c.ProductScore).append("分 <small>")
                    .append(esc(c.PJInfoFirstTime)).append("</small><p>").append(esc(c.PJInfoFirst)).append("</p>");
            if (c.PJInfoSecond != null) sb.append("<p>追评：").append(esc(c.PJInfoSecond)).append("</p>");
            sb.append("</div>");
        }
        return sb.length() == 0 ? "<p>暂无评价</p>" : sb.toString();
    }

    private static Bytes newsList(Req req, String kind, int shopId, String title, String link) {
        List<News> list = where(req.store.news, n -> kind.equals(n.Kind) && (shopId == 0 || n.ShopId == shopId));
        list.sort((a, b) -> b.CreateTime.compareTo(a.CreateTime));
        StringBuilder sb = new StringBuilder("<ul>");
        for (News n : list) {
            String href = link != null ? link + n.Id : "/wap/Shop/NewsInfo?ShopId=" + n.ShopId + "&NewsId=" + n.Id;
            sb.append("<li><a href=\"").append(href).append("\">").append(esc(n.Title)).append("</a> <small>")
                    .append(n.CreateTime.substring(0, 10)).append("</small></li>");
        }
        return html(title, sb.append("</ul>").toString());
    }

    private static Bytes newsPage(Req req, String kind, int id) {
        for (News n : req.store.news) {
            if (n.Id == id && kind.equals(n.Kind)) {
                n.Hits++;
                String from = n.ShopId > 0 ? "　" + esc(req.store.shops.get(n.ShopId).Name) : "";
                return html(n.Title, "<small>" + n.CreateTime.replace("T", " ") + from + "</small><p>" + esc(n.Contents) + "</p>");
            }
        }
        return html("资讯", "<p>资讯不存在</p>");
    }

    private interface Body {
        String of(User u);
    }

    /** A member page: the body for the user of the lstoken, or a request to log in. */
    private static Bytes member(Req req, String title, Body body) {
        User u = req.store.userByToken(req.token());
        return html(title, u == null ? "<p>请先登录</p>" : body.of(u));
    }

    private static String infos(Req req, int type) {
        StringBuilder sb = new StringBuilder("<ul>");
        for (JsonElement e : req.store.seed.getAsJsonArray("Infos")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("Type").getAsInt() != type) continue;
            sb.append("<li><b>").append(esc(o.get("Title").getAsString())).append("</b><p>").append(esc(o.get("Contents").getAsString()))
                    .append("</p><small>联系：").append(esc(o.get("Contact").getAsString())).append("</small></li>");
        }
        return sb.append("</ul>").toString();
    }

    private static String rentals(Req req) {
        StringBuilder sb = new StringBuilder("<ul>");
        for (JsonElement e : req.store.seed.getAsJsonArray("Rentals")) {
            JsonObject o = e.getAsJsonObject();
            sb.append("<li>").append(esc(o.get("Name").getAsString())).append(" ￥").append(price(o.get("Price").getAsDouble()))
                    .append("，押金￥").append(price(o.get("DJPrice").getAsDouble())).append("</li>");
        }
        return sb.append("</ul>").toString();
    }

    private static String secondHand(Req req) {
        StringBuilder sb = new StringBuilder("<ul>");
        for (JsonElement e : req.store.seed.getAsJsonArray("SecondHand")) {
            JsonObject o = e.getAsJsonObject();
            sb.append("<li><b>").append(esc(o.get("Title").getAsString())).append("</b><p>").append(esc(o.get("Info").getAsString()))
                    .append("</p><small>").append(esc(o.get("People").getAsString())).append(" ").append(esc(o.get("Tel").getAsString()))
                    .append("</small></li>");
        }
        return sb.append("</ul>").toString();
    }
}
