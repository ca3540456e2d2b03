/*
 * Shop endpoints of the shop server stand-in: the retail shop list, a shop's base info, index, products,
 * classes, news and details, shop favourites, the shop's coupon plans and claiming them, and the channel
 * company list with its filter data.
 */
package shopserver;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Raw;
import shopserver.ShopServer.Req;
import shopserver.Store.CloudProduct;
import shopserver.Store.CouponCard;
import shopserver.Store.CouponPlan;
import shopserver.Store.News;
import shopserver.Store.Product;
import shopserver.Store.ProductClass;
import shopserver.Store.Shop;
import shopserver.Store.ShopClass;
import shopserver.Store.User;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopserver.Catalog.img;
import static shopserver.Catalog.map;
import static shopserver.Catalog.where;

final class Shops {

    private Shops() {
    }

    static void register(ShopServer s) {
        s.route("GET", "/api/shop/getshoplist", req -> {
            List<Shop> list = where(req.store.shops.values(), x -> !retailOf(req.store, x.Id).isEmpty());
            return Catalog.page(req, list, x -> {
                List<Object> products = new ArrayList<>();
                for (Product p : Catalog.top(retailOf(req.store, x.Id), 3, Catalog.retailBySales(req.store))) {
                    products.add(map("Id", p.Id, "ShowImgUrl", img(req, p.Images.get(0))));
                }
                return map("PFCompany_Id", x.Id, "ShopName", x.Name, "Logo", img(req, x.Logo), "LSProductList", products);
            });
        });
        s.route("GET", "/api/shop/info/baseinfo", req -> {
            Shop x = shop(req);
            return map("Id", x.Id, "ShopId", x.Id, "ShopName", x.Name, "ShopLogo", img(req, x.Logo), "Address", x.Address,
                    "Tel", x.Tel, "QQ", x.QQ, "IsRZ", x.IsRZ, "IsDL", x.IsDL, "Mail", x.Mail, "ShopDetail", x.Summary,
                    "DiQu", x.Province + x.City, "IsCollect", collected(req, x) ? 1 : 0);
        });
        s.route("GET", "/api/shop/info/collect", req -> {
            User u = req.user();
            req.store.favourites(req.store.shopFavourites, u).add(shop(req).Id);
            return new Ok("收藏成功", null);
        });
        s.route("GET", "/api/shop/info/nocollect", req -> {
            User u = req.user();
            req.store.favourites(req.store.shopFavourites, u).remove(shop(req).Id);
            return new Ok("取消成功", null);
        });
        s.route("GET", "/api/shop/shopinfo", req -> {
            Shop x = shop(req);
            return map("LSCompany", map("Id", x.Id, "PFCompany_Id", x.Id, "ShopName", x.Name, "ShopTitel", x.Titel,
                    "ShopKeyWord", x.Summary, "Province", x.Province, "City", x.City, "Address", x.Address, "QQ", x.QQ,
                    "Mail", x.Mail, "Tel", x.Tel, "IsClosed", 0, "Logo", img(req, x.Logo), "Notice", x.Notice,
                    "ShopProductCount", productCount(req.store, x.Id), "ShopNewsCount", newsOf(req.store, x.Id).size(),
                    "CreateTime", x.CreateTime, "ShopDetail", x.Summary, "DiQu", x.Province + x.City),
                    "IsCollect", collected(req, x), "CollectCount", req.store.favouriteCount(req.store.shopFavourites, x.Id));
        });
        s.route("GET", "/api/shop/base/shopindex", Shops::index);
        s.route("GET", "/wap/shop/getlikeproductlist", req -> {
            Shop x = shop(req);
            Comparator<CloudProduct> liked = Comparator.comparingInt((CloudProduct p) -> -req.store.favouriteCount(req.store.channelFavourites, p.Id));
            List<Object> rows = new ArrayList<>();
            for (CloudProduct p : Catalog.top(channelOf(req.store, x.Id), req.getInt("num", 8), liked.thenComparing(Catalog.channelBySales(req.store)))) {
                rows.add(Catalog.likeRow(req, p));
            }
            return new Raw(rows);
        });
        s.route("GET", "/api/shop/product/list", req -> {
            String sid = req.headerOrParam("shopid");
            int shopId = sid.matches("\\d+") ? Integer.parseInt(sid) : 0;
            Shop x = req.store.shops.get(shopId);
            Set<Integer> classes = x == null ? new HashSet<>() : shopClassIds(x.Classes, req.getInt("class_id", 0), false);
            String name = req.get("productname").toLowerCase();
            int id = shopId;
            List<CloudProduct> list = where(req.store.channelProducts.values(), p -> (id == 0 || p.ShopId == id)
                    && (req.getInt("class_id", 0) == 0 || classes.contains(p.ShopClassId))
                    && (name.isEmpty() || p.Name.toLowerCase().contains(name)));
            Comparator<CloudProduct> order = null;
            switch (req.get("ordertype").toLowerCase()) {
                case "salesvolume": order = Comparator.comparingInt(p -> p.SalesVolume); break;
                case "lowsaleprice": order = Comparator.comparingDouble(Catalog::low); break;
                case "id": order = Comparator.comparingInt(p -> p.Id); break;
            }
            if (order != null) list.sort(req.get("orderby").equalsIgnoreCase("desc") ? order.reversed() : order);
            return Catalog.page(req, list, p -> Catalog.cloudRow(req, p));
        });
        s.route("GET", "/api/shop/product/class", req -> shop(req).Classes);
        s.route("GET", "/api/shop/news/list", req -> Catalog.page(req, newsOf(req.store, shop(req).Id),
                n -> map("Id", n.Id, "ClassId", n.ClassId, "Title", n.Title, "Contents", n.Contents, "Subtitle", n.Subtitle, "CreateTime", n.CreateTime)));

        s.route("GET", "/api/channel/coupon/getcouponlist", req -> {
            Shop x = shop(req);
            User u = req.store.userByToken(req.token());
            List<CouponPlan> plans = where(req.store.couponPlans.values(), c -> c.ShopId == x.Id);
            return Catalog.page(req, plans, c -> map("PlanId", c.PlanId, "Name", c.Name, "ImgUrl", img(req, "coupon-" + c.PlanId),
                    "Price", c.Price, "OrderPrice", c.OrderPrice, "Status", couponStatus(req.store, c, u)));
        });
        s.route("GET", "/api/channel/coupon/getcoupon", req -> {
            User u = req.user();
            CouponPlan plan = req.store.couponPlans.get(req.getInt("planid", 0));
            if (plan == null || plan.ShopId != shop(req).Id) {
                throw new ApiError("优惠券不存在");
            }
            switch (couponStatus(req.store, plan, u)) {
                case "2":
                    throw new ApiError("您已领取过该优惠券");
                case "6":
                    throw new ApiError("优惠券已过期");
                case "1":
                    throw new ApiError("优惠券已领完");
            }
            CouponCard card = new CouponCard();
            card.Id = req.store.newId();
            card.PlanId = plan.PlanId;
            card.UserId = u.Id;
            card.GetTime = LocalDateTime.now().withNano(0).toString();
            req.store.couponCards.add(card);
            return new Ok("领取成功", map("Err", 0));
        });

        s.route("GET", "/api/channel/company/getcompanylist", req -> {
            int classId = req.getInt("classid", 0), brandId = req.getInt("brandid", 0);
            String name = req.get("companyname").toLowerCase();
            List<Shop> list = where(req.store.shops.values(), x -> where(channelOf(req.store, x.Id),
                    p -> Catalog.under(req.store, p.ClassId, classId) && (brandId == 0 || p.BrandId == brandId)).size() > 0
                    && (req.getInt("isrz", 0) != 1 || x.IsRZ == 1) && (req.getInt("isdl", 0) != 1 || x.IsDL == 1)
                    && (name.isEmpty() || x.Name.toLowerCase().contains(name)));
            return Catalog.page(req, list, x -> company(req, x));
        });
        s.route("GET", "/api/channel/company/getcompanyfilterdata", req -> {
            List<Object> classes = new ArrayList<>(), brands = new ArrayList<>();
            for (ProductClass c : Catalog.children(req.store, 0)) classes.add(map("Id", c.Id, "Name", c.Name));
            List<Store.Brand> under = Catalog.brandsUnder(req.store, req.getInt("classid", 0), true);
            for (Store.Brand b : under) brands.add(map("BrandId", b.Id, "BrandName", b.Name));
            return map("ClassList", classes, "ClassTreeList", Catalog.classTree(req, 0),
                    "BrandLetterList", Catalog.brandLetters(req, under, "LetterName", "BrandList", "BrandId", "BrandName"),
                    "BrandList", brands);
        });
    }

    static Shop shop(Req req) throws ApiError {
        String id = req.headerOrParam("shopid");
        Shop x = id.matches("\\d+") ? req.store.shops.get(Integer.parseInt(id)) : null;
        if (x == null) {
            throw new ApiError("店铺不存在");
        }
        return x;
    }

    private static boolean collected(Req req, Shop x) {
        User u = req.store.userByToken(req.token());
        return u != null && req.store.favourites(req.store.shopFavourites, u).contains(x.Id);
    }

    static List<Product> retailOf(Store store, int shopId) {
        return where(store.retailProducts.values(), p -> p.ShopId == shopId);
    }

    static List<CloudProduct> channelOf(Store store, int shopId) {
        return where(store.channelProducts.values(), p -> p.ShopId == shopId);
    }

    static int productCount(Store store, int shopId) {
        return retailOf(store, shopId).size() + channelOf(store, shopId).size();
    }

    static int saleCount(Store store, int shopId) {
        int n = 0;
        for (Product p : retailOf(store, shopId)) n += p.SalesVolume;
        for (CloudProduct p : channelOf(store, shopId)) n += p.SalesVolume;
        return n;
    }

    /** The shop's news, newest first. */
    static List<News> newsOf(Store store, int shopId) {
        List<News> list = where(store.news, n -> "shop".equals(n.Kind) && n.ShopId == shopId);
        list.sort((a, b) -> b.CreateTime.compareTo(a.CreateTime));
        return list;
    }

    /** A shop class and its sub-classes' ids (all of them once the class is found). */
    private static Set<Integer> shopClassIds(List<ShopClass> classes, int classId, boolean inside) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (ShopClass c : classes) {
            if (inside || c.Id == classId) ids.add(c.Id);
            ids.addAll(shopClassIds(c.Children, classId, inside || c.Id == classId));
        }
        return ids;
    }

    /** "2" claimed by the user, "6" expired, "1" none left, "0" to claim. */
    static String couponStatus(Store store, CouponPlan plan, User u) {
        int claimed = 0;
        for (CouponCard c : store.couponCards) {
            if (c.PlanId != plan.PlanId) continue;
            if (u != null && c.UserId == u.Id) return "2";
            claimed++;
        }
        if (plan.EndTime.compareTo(LocalDateTime.now().toString()) < 0) return "6";
        return claimed >= plan.Count ? "1" : "0";
    }

    /** A channel company (shop) row: its level-2 classes as MainProductClass, its channel products as ProductCount. */
    static Map<String, Object> company(Req req, Shop x) {
        Set<String> classes = new LinkedHashSet<>();
        for (CloudProduct p : channelOf(req.store, x.Id)) {
            classes.add(req.store.classes.get(req.store.classes.get(p.ClassId).ParentId).Name);
        }
        return map("Id", x.Id, "Name", x.Name, "IsCertification", x.IsRZ, "IsDL", x.IsDL, "MainProductClass", String.join(",", classes),
                "ProductCount", channelOf(req.store, x.Id).size(), "Tel", x.Tel, "Summary", x.Summary, "Email", x.Mail,
                "Logo", img(req, x.Logo), "ShowLogo", img(req, x.Logo), "DBState", 0);
    }

    private static Object index(Req req) throws ApiError {
        Store store = req.store;
        Shop x = shop(req);
        User u = store.userByToken(req.token());
        List<CloudProduct> products = channelOf(store, x.Id);
        List<Object> ads = new ArrayList<>();
        for (CloudProduct p : Catalog.top(products, 3, Catalog.channelBySales(store))) {
            String url = "/wap/product/wapinfo?pfcloudproductid=" + p.Id;
            ads.add(map("Id", p.Id, "Company_Id", x.Id, "AdContent", Catalog.INNER.toJson(map("Title", p.Name,
                    "ImgUrl", img(req, p.Images.get(0)), "Url", url)), "AdUrl", url));
        }
        List<Object> coupons = new ArrayList<>();
        for (CouponPlan c : store.couponPlans.values()) {
            String status = couponStatus(store, c, u);
            if (c.ShopId != x.Id || status.equals("6")) continue;
            coupons.add(map("PlanId", c.PlanId, "Name", c.Name, "Info", String.format("满%s元减%s元", Catalog.price(c.OrderPrice), Catalog.price(c.Price)),
                    "Type", 1, "ShopId", x.Id, "ShopName", x.Name, "Status", status, "OrderPrice", c.OrderPrice, "Price", c.Price,
                    "ImgUrl", img(req, "coupon-" + c.PlanId), "StartTime", c.StartTime, "EndTime", c.EndTime, "Discounttype", 0));
        }
        List<Object> msgs = new ArrayList<>();
        for (News n : Catalog.top(newsOf(store, x.Id), 3, (a, b) -> 0)) {
            msgs.add(map("Id", n.Id, "ClassId", n.ClassId, "Title", n.Title, "Contents", n.Contents, "Subtitle", n.Subtitle,
                    "CreateTime", n.CreateTime, "ShowImgUrl", img(req, n.Img)));
        }
        return map("adList", ads, "couponList", coupons, "msgList", msgs,
                "newList", rows(req, Catalog.top(products, 4, Catalog.NEWEST)),
                "promotionList", rows(req, where(products, p -> p.Tags.contains("promotion"))),
                "hotList", rows(req, Catalog.top(products, 6, Catalog.channelBySales(store))),
                "commendList", rows(req, where(products, p -> p.Tags.contains("commend"))));
    }

    static List<Object> rows(Req req, List<CloudProduct> products) {
        List<Object> rows = new ArrayList<>();
        for (CloudProduct p : products) rows.add(Catalog.cloudRow(req, p));
        return rows;
    }
}
