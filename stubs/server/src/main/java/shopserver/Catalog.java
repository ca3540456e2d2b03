/*
 * Catalogue endpoints of the shop server stand-in: the class tree (full and short form), filters,
 * retail and channel product lists with filtering, sorting and paging, product info of both kinds,
 * the channel style lookup, guess-you-like and product favourites. Also the row builders the other
 * modules share.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Raw;
import shopserver.ShopServer.Req;
import shopserver.Store.Brand;
import shopserver.Store.CloudProduct;
import shopserver.Store.CloudStyle;
import shopserver.Store.Comment;
import shopserver.Store.Filter;
import shopserver.Store.Option;
import shopserver.Store.Para;
import shopserver.Store.Product;
import shopserver.Store.ProductClass;
import shopserver.Store.Shop;
import shopserver.Store.Style;
import shopserver.Store.Tier;
import shopserver.Store.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

final class Catalog {

    private Catalog() {
    }

    static void register(ShopServer s) {
        s.route("GET", "/api/product/classlv3", req -> map("ListCategory", categories(req, false)));
        s.route("GET", "/api/product/classlv3min", req -> map("LCat", categories(req, true)));
        s.route("GET", "/api/product/index", Catalog::retailList);
        s.route("GET", "/api/product/filter", Catalog::retailFilter);
        s.route("GET", "/api/product/info", Catalog::retailInfo);
        s.route("GET", "/api/product/guesslist", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Product p : top(req.store.retailProducts.values(), req.getInt("top", 4), retailBySales(req.store))) {
                rows.add(likeRow(req, p));
            }
            return rows;
        });
        s.route("GET", "/api/product/addcollect", req -> {
            User u = req.user();
            Product p = retailProduct(req);
            req.store.favourites(req.store.retailFavourites, u).add(p.Id);
            return new Ok("收藏成功", "");
        });
        s.route("GET", "/api/product/delcollect", req -> {
            User u = req.user();
            Product p = retailProduct(req);
            req.store.favourites(req.store.retailFavourites, u).remove(p.Id);
            return new Ok("取消成功", "");
        });

        s.route("GET", "/wap/product/getproductclasstreedata", req -> new Raw(classTree(req, 0)));
        s.route("GET", "/wap/product/getfilterdata", req -> {
            int classId = req.getInt("classid", 0);
            ProductClass c = req.store.classes.get(classId);
            return new Raw(map("SelectClass", c == null ? null : map("Id", c.Id, "Name", c.Name),
                    "BrandList", brandLetters(req, brandsUnder(req.store, classId, true), "Letter", "BrandInfo", "Id", "Name"),
                    "FilterList", filterGroups(req.store, classId, false)));
        });
        s.route("GET", "/api/channel/product/getproductlist", Catalog::channelList);
        s.route("POST", "/api/channel/product/getproductinfo", Catalog::channelInfo);
        s.route("POST", "/api/channel/product/getcloudproductstyleid", req -> {
            CloudProduct p = req.store.channelProducts.get(req.getInt("cloudproductid", 0));
            if (p == null || p.ProductId != req.getInt("productid", p.ProductId)) {
                throw new ApiError("商品不存在");
            }
            Set<Integer> paras = ids(req.get("paraids"));
            for (CloudStyle st : p.Styles) {
                if (new HashSet<>(st.Paras).equals(paras)) {
                    return map("ProductStyleId", st.ProductStyleId, "CloudProductStyleId", st.Id);
                }
            }
            throw new ApiError("该规格暂无商品");
        });
        s.route("GET", "/api/channel/product/addcollectionproduct", req -> channelCollect(req, true));
        s.route("GET", "/api/channel/product/delcollectionproduct", req -> channelCollect(req, false));
    }

    // region helpers shared by the modules

    /** A JSON object from key/value pairs, in order. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The absolute URL of a drawn image. */
    static String img(Req req, String name) {
        return req.base() + "/img/" + name + ".png";
    }

    /** Ids from a comma list such as "3,5,". */
    static Set<Integer> ids(String list) {
        Set<Integer> ids = new HashSet<>();
        for (String part : list.split(",")) {
            if (part.trim().matches("-?\\d+")) ids.add(Integer.parseInt(part.trim()));
        }
        return ids;
    }

    /** One page of rows as {total (row count), rows}, from pageindex (1-based) and pagesize. */
    static <T> Map<String, Object> page(Req req, List<T> all, Function<T, Object> row) {
        int size = Math.max(1, req.getInt("pagesize", 10));
        int from = (Math.max(1, req.getInt("pageindex", 1)) - 1) * size;
        List<Object> rows = new ArrayList<>();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            rows.add(row.apply(all.get(i)));
        }
        return map("total", all.size(), "rows", rows);
    }

    static <T> List<T> top(Collection<T> all, int n, Comparator<T> order) {
        List<T> list = new ArrayList<>(all);
        list.sort(order);
        return list.subList(0, Math.min(n, list.size()));
    }

    static <T> List<T> where(Collection<T> all, Predicate<T> test) {
        List<T> list = new ArrayList<>();
        for (T t : all) {
            if (test.test(t)) list.add(t);
        }
        return list;
    }

    /** Best sellers first; among equals, the most collected. */
    static Comparator<Product> retailBySales(Store store) {
        return Comparator.comparingInt((Product p) -> -p.SalesVolume).thenComparingInt(p -> -store.favouriteCount(store.retailFavourites, p.Id));
    }

    static Comparator<CloudProduct> channelBySales(Store store) {
        return Comparator.comparingInt((CloudProduct p) -> -p.SalesVolume).thenComparingInt(p -> -store.favouriteCount(store.channelFavourites, p.Id));
    }

    /** Writes the JSON kept as text inside answers (AdContent, AdPlaceContent). */
    static final Gson INNER = new GsonBuilder().disableHtmlEscaping().create();

    static final Comparator<CloudProduct> NEWEST = (a, b) -> b.CreateTime.compareTo(a.CreateTime);

    /** Whether a class is the given class or lies under it; class 0 holds everything. */
    static boolean under(Store store, int classId, int ancestor) {
        for (ProductClass c = store.classes.get(classId); c != null; c = store.classes.get(c.ParentId)) {
            if (c.Id == ancestor) return true;
        }
        return ancestor == 0;
    }

    static List<ProductClass> children(Store store, int parentId) {
        return where(store.classes.values(), c -> c.ParentId == parentId);
    }

    static int level(Store store, ProductClass c) {
        int lv = 1;
        for (ProductClass p = store.classes.get(c.ParentId); p != null; p = store.classes.get(p.ParentId)) lv++;
        return lv;
    }

    static double low(Product p) {
        return p.Styles.stream().mapToDouble(st -> st.Price).min().orElse(0);
    }

    static double high(Product p) {
        return p.Styles.stream().mapToDouble(st -> st.Price).max().orElse(0);
    }

    static double low(CloudProduct p) {
        return p.Styles.stream().mapToDouble(st -> st.Price).min().orElse(0);
    }

    static double high(CloudProduct p) {
        return p.Styles.stream().mapToDouble(st -> st.Price).max().orElse(0);
    }

    static int stock(Product p) {
        return p.Styles.stream().mapToInt(st -> st.Stock).sum();
    }

    static String price(double d) {
        return String.format("%.2f", d);
    }

    /** A product in the short form of the like and guess lists (Id, ProductName, ShowImgUrl, LowSalePrice). */
    static Map<String, Object> likeRow(Req req, Product p) {
        return map("Id", p.Id, "Product_Id", p.Product_Id, "ProductName", p.Name, "ProductImage", p.Images.get(0),
                "ShowImgUrl", img(req, p.Images.get(0)), "LowSalePrice", low(p), "HighSalePrice", high(p),
                "SalesVolume", p.SalesVolume, "StockNum", stock(p), "CreateTime", p.CreateTime);
    }

    /** A channel product in the short form of the like and guess lists; Id is the PFCloudProductId. */
    static Map<String, Object> likeRow(Req req, CloudProduct p) {
        return map("Id", p.Id, "Product_Id", p.ProductId, "ProductName", p.Name, "ProductImage", p.Images.get(0),
                "ShowImgUrl", img(req, p.Images.get(0)), "LowSalePrice", low(p), "HighSalePrice", high(p),
                "SalesVolume", p.SalesVolume, "CloudClass_Id", p.ClassId, "CreateTime", p.CreateTime);
    }

    /** A channel product row as the channel lists, shop pages and home screens read it. */
    static Map<String, Object> cloudRow(Req req, CloudProduct p) {
        Shop shop = req.store.shops.get(p.ShopId);
        double qdLow = p.Styles.stream().flatMap(st -> st.Tiers.stream()).mapToDouble(t -> t.Price).min().orElse(low(p));
        return map("ProductId", p.ProductId, "Cloud_ProductId", p.Id, "CloudClass_Id", p.ClassId, "Name", p.Name,
                "SubTitle", p.SubTitle, "Unit", p.Unit, "Image", p.Images.get(0), "ShowImage", img(req, p.Images.get(0)),
                "LowSalePrice", low(p), "HighSalePrice", high(p), "CompanyName", shop.Name, "Tel", shop.Tel,
                "IsWYG", 0, "CompanyDBState", 0, "CompanyId", shop.Id, "LowQDPrice", qdLow, "HighQDPrice", high(p));
    }

    // endregion

    // region classes and filters

    /** The level-1 classes with their level-2 classes, filter groups and brands (ListCategory or, short, LCat). */
    static List<Object> categories(Req req, boolean min) {
        Store store = req.store;
        List<Object> list = new ArrayList<>();
        for (ProductClass cat : children(store, 0)) {
            List<Object> second = new ArrayList<>();
            List<Object> lv2s = new ArrayList<>();
            for (ProductClass c2 : children(store, cat.Id)) {
                List<Object> third = new ArrayList<>();
                for (ProductClass c3 : children(store, c2.Id)) {
                    third.add(min ? map("Id", c3.Id, "N", c3.Name, "Img", img(req, c3.Img), "Pid", c2.Id)
                            : map("Id", c3.Id, "Name", c3.Name, "ParentId", c2.Id, "Lv", 3, "ShowImage", img(req, c3.Img)));
                }
                lv2s.add(map("Id", c2.Id, "N", c2.Name, "Img", img(req, c2.Img), "Pid", cat.Id));
                second.add(min ? map("DT", 0, "C", map("Id", c2.Id, "N", c2.Name, "Img", img(req, c2.Img)), "CLv3", third, "FL", new ArrayList<>())
                        : map("DataType", 0, "Class", map("Id", c2.Id, "Name", c2.Name, "ParentId", cat.Id, "Lv", 2, "ShowImage", img(req, c2.Img)),
                        "ClassList_Third", third, "FilterList", new ArrayList<>()));
            }
            for (Filter f : store.filters) {
                if (f.ClassId != 0 && f.ClassId != cat.Id) continue;
                List<Object> values = new ArrayList<>();
                for (Option o : f.Values) {
                    values.add(min ? map("Id", o.Id, "N", o.Name, "Img", img(req, "flt-" + o.Id), "Cid", cat.Id)
                            : map("Id", o.Id, "ParentId", f.Id, "Name", o.Name, "ShowImage", img(req, "flt-" + o.Id), "Class_Id", cat.Id));
                }
                second.add(min ? map("DT", 1, "F", map("Id", f.Id, "N", f.Name), "FL", values, "CLv3", new ArrayList<>())
                        : map("DataType", 1, "Filter", map("Id", f.Id, "Name", f.Name, "Class_Id", cat.Id), "FilterList", values,
                        "ClassList_Third", new ArrayList<>()));
            }
            List<Object> brands = new ArrayList<>();
            for (Brand b : brandsUnder(store, cat.Id, null)) {
                brands.add(min ? map("Id", b.Id, "N", b.Name, "Img", img(req, b.Img), "Cid", cat.Id)
                        : map("Id", b.Id, "Name", b.Name, "ShowImage", img(req, b.Img), "Class_Id", cat.Id));
            }
            if (!brands.isEmpty()) {
                String title = cat.Name + "品牌";
                second.add(min ? map("DT", 2, "C", map("Id", cat.Id, "N", title), "FL", brands, "CLv3", new ArrayList<>())
                        : map("DataType", 2, "Class", map("Id", cat.Id, "Name", title), "FilterList", brands, "ClassList_Third", new ArrayList<>()));
            }
            list.add(min ? map("Cat", map("Id", cat.Id, "N", cat.Name), "CLv1", lv2s, "CLv2", second)
                    : map("Category", map("Id", cat.Id, "Name", cat.Name, "Image", img(req, cat.Img)), "ClassList_Second", second));
        }
        return list;
    }

    /** The class tree under a parent: {Id, Name, ParentId, Lv, ShowImage, Children} down to an empty Children list. */
    static List<Object> classTree(Req req, int parentId) {
        List<Object> list = new ArrayList<>();
        for (ProductClass c : children(req.store, parentId)) {
            list.add(map("Id", c.Id, "Name", c.Name, "ParentId", c.ParentId, "Lv", level(req.store, c),
                    "ShowImage", img(req, c.Img), "Children", classTree(req, c.Id)));
        }
        return list;
    }

    /** Brands with retail (false), channel (true) or any (null) products under the class. */
    static List<Brand> brandsUnder(Store store, int classId, Boolean channel) {
        Set<Integer> ids = new HashSet<>();
        if (!Boolean.TRUE.equals(channel)) {
            for (Product p : store.retailProducts.values()) if (under(store, p.ClassId, classId)) ids.add(p.BrandId);
        }
        if (!Boolean.FALSE.equals(channel)) {
            for (CloudProduct p : store.channelProducts.values()) if (under(store, p.ClassId, classId)) ids.add(p.BrandId);
        }
        return where(store.brands.values(), b -> ids.contains(b.Id));
    }

    /** Brands grouped by first letter: [{letterKey, listKey: [{idKey, nameKey}]}]. */
    static List<Object> brandLetters(Req req, List<Brand> brands, String letterKey, String listKey, String idKey, String nameKey) {
        Map<String, List<Object>> byLetter = new TreeMap<>();
        for (Brand b : brands) {
            byLetter.computeIfAbsent(b.Letter, k -> new ArrayList<>()).add(map(idKey, b.Id, nameKey, b.Name, "ShowImage", img(req, b.Img)));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byLetter.entrySet()) {
            list.add(map(letterKey, e.getKey(), listKey, e.getValue()));
        }
        return list;
    }

    /** The filter groups of the class's level-1 class (all groups for class 0), with their values. */
    static List<Object> filterGroups(Store store, int classId, boolean withParent) {
        int lv1 = classId;
        for (ProductClass c = store.classes.get(classId); c != null; c = store.classes.get(c.ParentId)) lv1 = c.Id;
        List<Object> list = new ArrayList<>();
        for (Filter f : store.filters) {
            if (classId != 0 && f.ClassId != 0 && f.ClassId != lv1) continue;
            List<Object> values = new ArrayList<>();
            for (Option o : f.Values) {
                values.add(withParent ? map("Id", o.Id, "ParentId", f.Id, "Name", o.Name) : map("Id", o.Id, "Name", o.Name));
            }
            list.add(map("Id", f.Id, "Name", f.Name, "ProductFilterList", values));
        }
        return list;
    }

    /** Whether a product's filter values match "groupId_valueId|groupId_valueId": one value of each named group. */
    static boolean matchesFilters(List<Integer> values, String param) {
        Map<Integer, Set<Integer>> wanted = new HashMap<>();
        for (String pair : param.split("\\|")) {
            String[] p = pair.split("_");
            if (p.length == 2 && p[0].trim().matches("\\d+") && p[1].trim().matches("\\d+")) {
                wanted.computeIfAbsent(Integer.parseInt(p[0].trim()), k -> new HashSet<>()).add(Integer.parseInt(p[1].trim()));
            }
        }
        for (Set<Integer> group : wanted.values()) {
            if (values.stream().noneMatch(group::contains)) return false;
        }
        return true;
    }

    // endregion

    // region retail products

    private static Object retailList(Req req) {
        Store store = req.store;
        int classId = req.getInt("classid", 0), brandId = req.getInt("brandid", 0);
        String keywords = req.get("keywords").toLowerCase();
        double min = parse(req.get("minprice"), -1), max = parse(req.get("maxprice"), -1);
        List<Product> list = where(store.retailProducts.values(), p -> under(store, p.ClassId, classId)
                && (brandId == 0 || p.BrandId == brandId)
                && (keywords.isEmpty() || (p.Name + " " + p.SubTitle).toLowerCase().contains(keywords))
                && matchesFilters(p.Filters, req.get("parastr"))
                && (min < 0 || low(p) >= min) && (max < 0 || low(p) <= max));
        Comparator<Product> order = null;
        if (req.get("ordertype").equalsIgnoreCase("SalesVolume")) {
            order = Comparator.comparingInt(p -> p.SalesVolume);
        } else if (req.get("ordertype").equalsIgnoreCase("LowSalePrice")) {
            order = Comparator.comparingDouble(Catalog::low);
        }
        if (order != null) {
            list.sort(req.get("orderby").equalsIgnoreCase("desc") ? order.reversed() : order);
        }
        return page(req, list, p -> retailRow(req, p));
    }

    private static double parse(String s, double def) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static Map<String, Object> retailRow(Req req, Product p) {
        List<Object> styles = new ArrayList<>();
        for (Style st : p.Styles) {
            styles.add(styleMap(p, st));
        }
        Map<String, Object> row = likeRow(req, p);
        row.putAll(map("Company_Id", p.ShopId, "Class_Id", p.ClassId, "ClassName", req.store.classes.get(p.ClassId).Name,
                "SpuNum", p.SPU, "IsOnSale", 1, "DHasYH", !p.Discounts.isEmpty(), "StyleList", styles));
        return row;
    }

    private static Map<String, Object> styleMap(Product p, Style st) {
        List<Object> tiers = new ArrayList<>();
        for (Tier t : st.Tiers) {
            tiers.add(map("ProductStyle_Id", st.Id, "MinNum", t.Number, "Price", t.Price, "LevelName", t.LevelName));
        }
        return map("Id", st.Id, "Product_Id", p.Product_Id, "LSProduct_Id", p.Id, "Product_Style_Id", st.Id,
                "Product_Style_Name", st.Name, "Price", st.Price, "MarketPrice", st.MarketPrice, "StockNum", st.Stock,
                "MinOrderNum", 1, "IsOnSale", 1, "ProductName", p.Name, "Unit", p.Unit, "StyleName", st.Name, "StylePriceList", tiers);
    }

    private static Object retailFilter(Req req) {
        Store store = req.store;
        int classId = req.getInt("classid", 0);
        ProductClass selected = store.classes.get(classId);
        List<Object> classes = new ArrayList<>();
        // The screen offers the first top-level class's tree, so the selected class's one comes first.
        List<ProductClass> tops = children(store, 0);
        tops.sort(Comparator.comparing(c -> !under(store, classId, c.Id)));
        for (ProductClass c1 : tops) {
            List<Object> lv2 = new ArrayList<>();
            for (ProductClass c2 : children(store, c1.Id)) {
                List<Object> lv3 = new ArrayList<>();
                for (ProductClass c3 : children(store, c2.Id)) lv3.add(map("Id", c3.Id, "Name", c3.Name));
                lv2.add(map("Id", c2.Id, "Name", c2.Name, "Children", lv3));
            }
            classes.add(map("Id", c1.Id, "Name", c1.Name, "Children", lv2));
        }
        return map("SelectClass", selected == null ? map("Id", 0, "Name", "全部分类") : map("Id", selected.Id, "Name", selected.Name),
                "ClassList", classes,
                "BrandList", brandLetters(req, brandsUnder(store, classId, false), "Letter", "BrandInfo", "Id", "Name"),
                "FilterList", filterGroups(store, classId, true));
    }

    private static Product retailProduct(Req req) throws ApiError {
        Product p = req.store.retailProducts.get(req.getInt("productid", 0));
        if (p == null) {
            throw new ApiError("商品不存在");
        }
        return p;
    }

    private static Object retailInfo(Req req) {
        Store store = req.store;
        Product p = store.retailProducts.get(req.getInt("productid", 0));
        if (p == null && !req.get("spu").isEmpty()) {
            for (Product x : store.retailProducts.values()) {
                if (x.SPU.equalsIgnoreCase(req.get("spu"))) p = x;
            }
        }
        if (p == null) {
            return map("Id", 0);
        }
        User u = store.userByToken(req.token());
        Shop shop = store.shops.get(p.ShopId);
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < p.Images.size(); i++) {
            images.add(map("Id", p.Id * 10 + i, "Product_Id", p.Product_Id, "ImgUrl", p.Images.get(i),
                    "ShowImgUrl", img(req, p.Images.get(i)), "DisplayOrder", i));
        }
        List<Object> styles = new ArrayList<>();
        for (Style st : p.Styles) styles.add(styleMap(p, st));
        List<Object> comments = new ArrayList<>();
        for (Comment c : comments(store, p.Id, false)) {
            comments.add(map("UserName", c.UserName, "PJInfoFirst", c.PJInfoFirst, "PJInfoFirstTime", c.PJInfoFirstTime,
                    "PJInfoSecond", c.PJInfoSecond, "PJInfoSecondTime", c.PJInfoSecondTime, "ProductScore", c.ProductScore,
                    "ServiceScore", c.ServiceScore, "CourierScore", c.CourierScore, "PJ", c.PJ, "IsImg", c.Images.isEmpty() ? 0 : 1,
                    "IsSecondPJ", c.PJInfoSecond == null ? 0 : 1, "User_Id", c.UserId, "LSOrder_Id", c.OrderId,
                    "PJImage1", image(req, c, 0), "PJImage2", image(req, c, 1), "PJImage3", image(req, c, 2), "PJImage4", image(req, c, 3),
                    "PJImage5", image(req, c, 4), "LSProductStyleName", c.StyleName));
        }
        List<Object> discounts = new ArrayList<>();
        for (Store.Discount d : p.Discounts) discounts.add(map("DiscountName", d.Name, "DiscountInfo", d.Info));
        boolean shopCollected = u != null && store.favourites(store.shopFavourites, u).contains(shop.Id);
        return map("Id", p.Id, "Product_Id", p.Product_Id, "Company_Id", p.ShopId, "ProductName", p.Name,
                "ClassName", store.classes.get(p.ClassId).Name, "Details", p.Details, "StockNum", stock(p),
                "SalePrice", low(p), "MarketPrice", p.Styles.get(0).MarketPrice, "SubTitle", p.SubTitle, "SPU", p.SPU,
                "SaleNum", p.SalesVolume, "IsCollect", u != null && store.favourites(store.retailFavourites, u).contains(p.Id),
                "ShopInfo", map("Id", shop.Id, "Shop_Id", shop.Id, "Logo", img(req, shop.Logo), "ShopTitel", shop.Name,
                        "Tel", shop.Tel, "QQ", shop.QQ, "CollectCount", store.favouriteCount(store.shopFavourites, shop.Id),
                        "ProductCount", Shops.productCount(store, shop.Id), "SaleCount", Shops.saleCount(store, shop.Id),
                        "IsCollect", shopCollected),
                "CommentCount", comments.size(), "productImageList", images, "styleList", styles,
                "CommentList", comments, "DiscountList", discounts);
    }

    /** The comments of a retail product or, with channel, a channel product, newest first. */
    static List<Comment> comments(Store store, int productId, boolean channel) {
        List<Comment> list = where(store.comments, c -> c.ProductId == productId && c.Channel == channel);
        list.sort((a, b) -> String.valueOf(b.PJInfoFirstTime).compareTo(String.valueOf(a.PJInfoFirstTime)));
        return list;
    }

    /** A comment image as an address: uploads are kept as addresses, seed images by name. */
    private static String image(Req req, Comment c, int i) {
        return i >= c.Images.size() ? "" : c.Images.get(i).startsWith("http") ? c.Images.get(i) : img(req, c.Images.get(i));
    }

    // endregion

    // region channel products

    private static Object channelList(Req req) {
        Store store = req.store;
        int classId = req.getInt("class_id", 0), brandId = req.getInt("brand_id", 0), companyId = req.getInt("companyid", 0);
        String name = req.get("productname").toLowerCase();
        List<CloudProduct> list = where(store.channelProducts.values(), p -> under(store, p.ClassId, classId)
                && (brandId == 0 || p.BrandId == brandId) && (companyId == 0 || p.ShopId == companyId)
                && (name.isEmpty() || (p.Name + " " + p.SubTitle).toLowerCase().contains(name))
                && matchesFilters(p.Filters, req.get("filtervalue")));
        if (req.get("ordertype").equalsIgnoreCase("price")) {
            Comparator<CloudProduct> order = Comparator.comparingDouble(Catalog::low);
            list.sort(req.get("orderby").equalsIgnoreCase("desc") ? order.reversed() : order);
        }
        return page(req, list, p -> cloudRow(req, p));
    }

    static String styleName(CloudProduct p, CloudStyle st) {
        StringBuilder sb = new StringBuilder();
        for (Para g : p.Paras) {
            for (Option o : g.Values) {
                if (st.Paras.contains(o.Id)) sb.append(sb.length() > 0 ? " " : "").append(o.Name);
            }
        }
        return sb.toString();
    }

    private static Object channelInfo(Req req) {
        Store store = req.store;
        CloudProduct p = store.channelProducts.get(req.getInt("pfcloudproductid", 0));
        if (p == null) {
            return map("ShouChangFlg", 0, "QuDaoProduct", map("PFProductId", 0));
        }
        User u = store.userByToken(req.token());
        Shop shop = store.shops.get(p.ShopId);
        // The first style is the one of every group's first value, which the screen checks at start.
        CloudStyle first = p.Styles.get(0);
        for (CloudStyle st : p.Styles) {
            boolean allFirst = true;
            for (Para g : p.Paras) allFirst &= st.Paras.contains(g.Values.get(0).Id);
            if (allFirst) {
                first = st;
                break;
            }
        }
        List<Object> images = new ArrayList<>(), ladder = new ArrayList<>(), retail = new ArrayList<>(), stock = new ArrayList<>();
        for (int i = 0; i < p.Images.size(); i++) {
            images.add(map("Id", p.Id * 10 + i, "Product_Id", p.ProductId, "ImgUrl", p.Images.get(i), "ShowImgUrl", img(req, p.Images.get(i)), "DisplayOrder", i));
        }
        for (CloudStyle st : p.Styles) {
            if (u != null) {
                for (Tier t : st.Tiers) ladder.add(map("CloudProductStyleId", st.Id, "StyleName", styleName(p, st), "Number", t.Number, "Price", t.Price));
            }
            retail.add(map("CloudProductStyleId", st.Id, "StyleName", styleName(p, st), "Number", 1, "Price", st.Price,
                    "MarketPrice", st.MarketPrice, "HeightPrice", st.Price));
            stock.add(map("Id", st.ProductStyleId, "ProductStyle_Id", st.ProductStyleId, "Warehouse_Id", 1, "StockNum", st.Stock,
                    "AlertNum", 0, "UsableNum", st.Stock));
        }
        List<Object> paras = new ArrayList<>();
        for (Para g : p.Paras) {
            List<Object> values = new ArrayList<>();
            for (Option o : g.Values) values.add(map("ParaId", o.Id, "ParaValue", o.Name));
            paras.add(map("ParentParaId", g.Id, "ParentParaValue", g.Name, "ParaZModelList", values));
        }
        List<Object> comments = new ArrayList<>();
        for (Comment c : comments(store, p.Id, true)) {
            comments.add(map("UserName", c.UserName, "ProductScore", c.ProductScore, "PJInfoFirstTime", c.PJInfoFirstTime,
                    "PJInfoFirst", c.PJInfoFirst, "PJInfoSecondTime", c.PJInfoSecondTime, "PJInfoSecond", c.PJInfoSecond,
                    "IsImg", c.Images.isEmpty() ? 0 : 1, "PJImage1", image(req, c, 0), "PJImage2", image(req, c, 1), "PJImage3", image(req, c, 2),
                    "PJImage4", image(req, c, 3), "PJImage5", image(req, c, 4), "ProductStyleName", c.StyleName));
        }
        List<Integer> path = new ArrayList<>();
        for (ProductClass c = store.classes.get(p.ClassId); c != null; c = store.classes.get(c.ParentId)) path.add(0, c.Id);
        Map<String, Object> product = map("PFCloudProductId", p.Id, "PFProductId", p.ProductId, "Name", p.Name, "SubTitle", p.SubTitle,
                "LowSalePrice", low(p), "Details", p.Details, "FirstCloudProuctStyleId", first.Id, "FirstProuctStyleId", first.ProductStyleId,
                "PriceType", p.PriceType, "QuDaoPriceFlag", 1, "WapProUri", req.base() + "/wap/product/wapinfo?PFCloudProductId=" + p.Id,
                "Shop", map("ShopId", shop.Id, "ShopName", shop.Name, "Summary", shop.Summary, "Tel", shop.Tel, "Email", shop.Mail,
                        "QQ", shop.QQ, "QRCode", img(req, shop.Logo)),
                "IsRZ", shop.IsRZ, "IsDL", shop.IsDL, "QuDaoPriceList", ladder, "Imgs", images, "ParaList", paras,
                "ProductStockList", stock, "LogIn", u == null ? 0 : 1, "XSQuDaoPriceList", retail,
                "PingJiaList", comments, "PingJiaTotalCount", comments.size());
        for (int i = 0; i < path.size(); i++) {
            product.put("Class" + (i + 1), path.get(i));
            product.put("ClassName" + (i + 1), store.classes.get(path.get(i)).Name);
        }
        return map("QuDaoProduct", product,
                "ShouChangFlg", u != null && store.favourites(store.channelFavourites, u).contains(p.Id) ? 1 : 0);
    }

    /** Channel collect/uncollect: Message "ok" with Data "1" done, "2" failed, "-1" not logged in. */
    private static Object channelCollect(Req req, boolean add) {
        User u = req.store.userByToken(req.token());
        if (u == null) {
            return new Ok("ok", "-1");
        }
        CloudProduct p = req.store.channelProducts.get(req.getInt("pfcloudproductid", 0));
        if (p == null) {
            return new Ok("ok", "2");
        }
        Set<Integer> set = req.store.favourites(req.store.channelFavourites, u);
        if (add) set.add(p.Id);
        else set.remove(p.Id);
        return new Ok("ok", "1");
    }

    // endregion
}
