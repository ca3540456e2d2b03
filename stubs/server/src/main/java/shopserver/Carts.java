/*
 * Cart endpoints of the shop server stand-in: the retail cart (/api/cart/...) and the channel cart
 * (/api/channel/cart/...) of each user: count, add (buy-now rows for "立即购买"), list, stock check,
 * count update, ladder price, delete and move to favourites.
 */
package shopserver;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.Store.CloudProduct;
import shopserver.Store.CloudStyle;
import shopserver.Store.Product;
import shopserver.Store.Style;
import shopserver.Store.Tier;
import shopserver.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopserver.Catalog.map;

final class Carts {

    private Carts() {
    }

    /**
     * A cart row: ProductId is a retail product id or, in the channel cart, a PFCloudProductId;
     * StyleId a retail style id or a channel ProductStyleId. A buy-now row stays out of the cart
     * list and count until its order is placed.
     */
    static class Row {
        int id, userId, productId, styleId, count;
        boolean channel, buyNow;
    }

    /** The product and style a cart row or an order line is about. */
    static class Goods {
        final Product p;
        final Style st;
        final CloudProduct cp;
        final CloudStyle cs;

        Goods(Product p, Style st, CloudProduct cp, CloudStyle cs) {
            this.p = p;
            this.st = st;
            this.cp = cp;
            this.cs = cs;
        }

        String name() {
            return p != null ? p.Name : cp.Name;
        }

        String image() {
            return p != null ? p.Images.get(0) : cp.Images.get(0);
        }

        String styleName() {
            return p != null ? st.Name : Catalog.styleName(cp, cs);
        }

        String unit() {
            return p != null ? p.Unit : cp.Unit;
        }

        int shopId() {
            return p != null ? p.ShopId : cp.ShopId;
        }

        int stock() {
            return p != null ? st.Stock : cs.Stock;
        }

        void take(int n) {
            if (p != null) st.Stock -= n;
            else cs.Stock -= n;
        }

        /** The unit price for a count: the style price, or on the channel the ladder price the count reaches. */
        double price(int count) {
            if (p != null) return st.Price;
            double price = cs.Price;
            int reached = 0;
            for (Tier t : cs.Tiers) {
                if (count >= t.Number && t.Number >= reached) {
                    price = t.Price;
                    reached = t.Number;
                }
            }
            return price;
        }
    }

    static Goods goods(Store store, boolean channel, int productId, int styleId) throws ApiError {
        if (!channel) {
            Product p = store.retailProducts.get(productId);
            for (Style st : p == null ? new ArrayList<Style>() : p.Styles) {
                if (st.Id == styleId) return new Goods(p, st, null, null);
            }
        } else {
            CloudProduct p = store.channelProducts.get(productId);
            CloudStyle st = p == null ? null : store.cloudStyle(p, styleId);
            if (st != null) return new Goods(null, null, p, st);
        }
        throw new ApiError("商品不存在");
    }

    static Goods goods(Store store, Row r) throws ApiError {
        return goods(store, r.channel, r.productId, r.styleId);
    }

    static void register(ShopServer s) {
        for (final boolean channel : new boolean[]{false, true}) {
            String base = channel ? "/api/channel/cart/" : "/api/cart/";
            s.route("GET", base + "getcarcount", req -> {
                int n = 0;
                for (Row r : rows(req.store, req.user(), channel)) n += r.count;
                return n;
            });
            s.route("GET", base + "getcartdata", req -> {
                List<Object> list = new ArrayList<>();
                for (Row r : rows(req.store, req.user(), channel)) list.add(0, row(req, r));
                return map("LSShoppingCarList", list);
            });
            s.route("GET", base + "yzshoppingcarcount", req -> {
                checkCount(req, row(req, channel, "id"), req.getInt("count", 0));
                return true;
            });
            s.route("GET", base + "updateshoppingcarcount", req -> {
                Row r = row(req, channel, "id");
                checkCount(req, r, req.getInt("count", 0));
                r.count = req.getInt("count", 0);
                return new Ok("修改成功", true);
            });
            s.route("GET", base + "delcarts", req -> {
                User u = req.user();
                Set<Integer> ids = Catalog.ids(req.get("cartIds"));
                if (!req.store.cartRows.removeIf(r -> r.userId == u.Id && r.channel == channel && ids.contains(r.id))) {
                    throw new ApiError("请选择要删除的商品");
                }
                return new Ok("删除成功", true);
            });
            s.route("GET", base + "addcollect", req -> {
                User u = req.user();
                Set<Integer> ids = Catalog.ids(req.get("cartids"));
                if (ids.isEmpty()) {
                    throw new ApiError("请选择要收藏的商品");
                }
                for (int id : ids) {
                    if (!(channel ? req.store.channelProducts : req.store.retailProducts).containsKey(id)) {
                        throw new ApiError("商品不存在");
                    }
                }
                req.store.favourites(channel ? req.store.channelFavourites : req.store.retailFavourites, u).addAll(ids);
                return new Ok("收藏成功", true);
            });
        }
        s.route("GET", "/api/cart/add", req -> add(req, false, req.getInt("productid", 0)));
        s.route("POST", "/api/channel/cart/addcart", req -> add(req, true, req.getInt("pfcloudproductid", 0)));
        s.route("GET", "/api/channel/cart/getproductpricebycount", req -> {
            Row r = row(req, true, "cartid");
            checkCount(req, r, req.getInt("count", 0));
            return goods(req.store, r).price(req.getInt("count", 0));
        });
    }

    /** The user's rows of one cart, oldest first, without buy-now rows. */
    static List<Row> rows(Store store, User u, boolean channel) {
        return Catalog.where(store.cartRows, r -> r.userId == u.Id && r.channel == channel && !r.buyNow);
    }

    /** The user's rows (buy-now ones too) for a list of cart ids, in the list's order. */
    static List<Row> rows(Req req, User u, boolean channel, String cartIds) throws ApiError {
        List<Row> list = new ArrayList<>();
        for (String part : cartIds.split(",")) {
            for (Row r : req.store.cartRows) {
                if (part.trim().equals(String.valueOf(r.id)) && r.userId == u.Id && r.channel == channel && !list.contains(r)) {
                    list.add(r);
                }
            }
        }
        if (list.isEmpty()) {
            throw new ApiError("请选择要结算的商品");
        }
        return list;
    }

    private static Row row(Req req, boolean channel, String idParam) throws ApiError {
        User u = req.user();
        for (Row r : req.store.cartRows) {
            if (r.id == req.getInt(idParam, 0) && r.userId == u.Id && r.channel == channel) return r;
        }
        throw new ApiError("购物车商品不存在");
    }

    private static void checkCount(Req req, Row r, int count) throws ApiError {
        if (count < 1) {
            throw new ApiError("购买数量不能小于1");
        }
        if (count > goods(req.store, r).stock()) {
            throw new ApiError("库存不足");
        }
    }

    /** A cart row as the cart screens read it; ProductPrice is the unit price at the row's count. */
    static Map<String, Object> row(Req req, Row r) throws ApiError {
        Goods g = goods(req.store, r);
        return map("Id", r.id, "Product_Id", r.productId, "ProductStyle_Id", r.styleId, "ProductName", g.name(),
                "ProductImage", Catalog.img(req, g.image()), "ProductStyleName", g.styleName(), "Count", r.count,
                "ProductPrice", g.price(r.count), "StockNum", g.stock(), "Shop_Id", g.shopId(),
                "ShopName", req.store.shops.get(g.shopId()).Name);
    }

    /** Adds to the cart (type 0, merged into the same style's row) or makes a buy-now row (type 1); answers the row id. */
    private static Object add(Req req, boolean channel, int productId) throws ApiError {
        User u = req.user();
        int styleId = req.getInt("productstyleid", 0), count = req.getInt("count", 0);
        boolean buyNow = req.getInt("type", 0) == 1;
        Goods g = goods(req.store, channel, productId, styleId);
        if (count < 1) {
            throw new ApiError("购买数量不能小于1");
        }
        Row row = null;
        for (Row r : rows(req.store, u, channel)) {
            if (!buyNow && r.productId == productId && r.styleId == styleId) row = r;
        }
        if (count + (row == null ? 0 : row.count) > g.stock()) {
            throw new ApiError("库存不足");
        }
        if (row == null) {
            if (buyNow) {
                req.store.cartRows.removeIf(r -> r.userId == u.Id && r.channel == channel && r.buyNow);
            }
            row = new Row();
            row.id = req.store.newId();
            row.userId = u.Id;
            row.channel = channel;
            row.buyNow = buyNow;
            row.productId = productId;
            row.styleId = styleId;
            req.store.cartRows.add(row);
        }
        row.count += count;
        String id = String.valueOf(row.id);
        return new Ok(buyNow ? id : "添加成功", id);
    }
}
