/*
 * Home screen endpoints of the shop server stand-in: the retail home and the channel shop-template home
 * (ad places from the seed, resolved against the catalogue), the three channel app homes, hot news and
 * the announcement list.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import shopserver.ShopServer.Req;
import shopserver.Store.Brand;
import shopserver.Store.CloudProduct;
import shopserver.Store.News;
import shopserver.Store.Product;
import shopserver.Store.ProductClass;
import shopserver.Store.Shop;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static shopserver.Catalog.img;
import static shopserver.Catalog.map;
import static shopserver.Catalog.top;
import static shopserver.Catalog.where;

/**
 * Serves the shop's home-screen GET routes, which register binds to index, appData, appDataZc,
 * channelIndex and inline lambdas. Each handler reads req.store and builds nested maps and lists
 * for its reply. Ad places, banners, rentals and second-hand items come from arrays in the seed,
 * and ad() resolves each item's Product, CloudProduct or Shop id against the catalogue. Product,
 * brand and class lists are ranked by sales, newest or favourite counts through Catalog.top, while
 * announcements come from anns, newest first.
 */
final class Home {

    private Home() {
    }

    static void register(ShopServer s) {
        s.route("GET", "/api/home/index", req -> index(req, "RetailHomeAds", false));
        s.route("GET", "/api/shop/base/shoptemplateindex", req -> index(req, "ChannelHomeAds", true));
        s.route("GET", "/api/home/hotnews", req -> {
            List<News> hot = where(req.store.news, n -> "news".equals(n.Kind));
            hot.sort(Comparator.comparingInt((News n) -> -n.Hits).thenComparing(n -> n.CreateTime, Comparator.reverseOrder()));
            List<Object> rows = new ArrayList<>();
            for (News n : top(hot, 5, (a, b) -> 0)) rows.add(map("Id", n.Id, "ClassId", n.ClassId, "Title", n.Title, "CreateTime", n.CreateTime));
            return rows;
        });
        s.route("GET", "/api/ann/news/getannlist", req -> {
            String key = req.get("keywords").toLowerCase();
            List<News> list = where(anns(req.store, 0), n -> key.isEmpty() || (n.Title + n.Contents).toLowerCase().contains(key));
            return Catalog.page(req, list, n -> news(req, n));
        });
        s.route("GET", "/api/sys/home/getappdata", Home::appData);
        s.route("GET", "/api/sys/home/getappdataforzc", Home::appDataZc);
        s.route("GET", "/api/channel/chome/indexmin", Home::channelIndex);
    }

    /** Announcements of a class (0 for all), newest first. */
    static List<News> anns(Store store, int classId) {
        List<News> list = where(store.news, n -> "ann".equals(n.Kind) && (classId == 0 || n.ClassId == classId));
        list.sort((a, b) -> b.CreateTime.compareTo(a.CreateTime));
        return list;
    }

    private static Map<String, Object> news(Req req, News n) {
        return map("Id", n.Id, "ClassId", n.ClassId, "Title", n.Title, "Subtitle", n.Subtitle, "Contents", n.Contents,
                "ShowImgUrl", img(req, n.Img), "CreateTime", n.CreateTime, "CreateUserId", n.ShopId);
    }

    /** An ad item of the seed resolved against the catalogue: {ImgUrl (absolute), Title, Url, Price}. */
    private static Map<String, Object> ad(Req req, JsonObject it) {
        Map<String, Object> a;
        if (it.has("Product")) {
            Product p = req.store.retailProducts.get(it.get("Product").getAsInt());
            a = map("ImgUrl", img(req, p.Images.get(0)), "Title", p.Name, "Url", "/product/info?spu=" + p.SPU, "Price", Catalog.price(Catalog.low(p)));
        } else if (it.has("CloudProduct")) {
            CloudProduct p = req.store.channelProducts.get(it.get("CloudProduct").getAsInt());
            a = map("ImgUrl", img(req, p.Images.get(0)), "Title", p.Name, "Url", "/wap/product/wapinfo?pfcloudproductid=" + p.Id, "Price", Catalog.price(Catalog.low(p)));
        } else if (it.has("Shop")) {
            Shop x = req.store.shops.get(it.get("Shop").getAsInt());
            a = map("ImgUrl", img(req, x.Logo), "Title", x.Name, "Url", "/wap/shop/index/" + x.Id, "Price", "");
        } else {
            a = map("ImgUrl", img(req, it.get("Img").getAsString()), "Title", "", "Url", it.get("Url").getAsString(), "Price", "");
        }
        if (it.has("Title")) a.put("Title", it.get("Title").getAsString());
        return a;
    }

    /** The home of ad places (retail home or, with channel, the shop-template home of the channel mall). */
    private static Object index(Req req, String key, boolean channel) {
        Store store = req.store;
        List<Object> places = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray(key)) {
            JsonObject place = e.getAsJsonObject();
            String view = place.get("View").getAsString();
            String title = place.has("Title") ? place.get("Title").getAsString() : "";
            String more = "";
            List<Map<String, Object>> items = new ArrayList<>();
            if (place.has("Class")) {
                ProductClass c = store.classes.get(place.get("Class").getAsInt());
                title = c.Name;
                more = "/wap/product/list?classid=" + c.Id;
                for (CloudProduct p : top(where(store.channelProducts.values(), p -> Catalog.under(store, p.ClassId, c.Id)), 4, Catalog.channelBySales(store))) {
                    JsonObject it = new JsonObject();
                    it.addProperty("CloudProduct", p.Id);
                    items.add(ad(req, it));
                }
            } else if (place.has("Items")) {
                for (JsonElement it : place.getAsJsonArray("Items")) items.add(ad(req, it.getAsJsonObject()));
            }
            int placeId = places.size() + 1;
            List<Object> contents = new ArrayList<>();
            for (Map<String, Object> a : items) {
                contents.add(map("Id", placeId * 100 + contents.size() + 1, "AdPlace_Id", placeId, "AdContent", Catalog.INNER.toJson(a),
                        "AdUrl", a.get("Url"), "DBIndex", contents.size()));
            }
            places.add(map("Id", placeId, "AdKey", view, "AdTitle", title, "AdPlaceTitle", title,
                    "AdPlaceContent", Catalog.INNER.toJson(map("Title", title, "MoreUrl", more)),
                    "AdPartialView", view, "AdCount", contents.size(), "AdContentList", contents));
        }
        List<News> shopNews = where(store.news, n -> "shop".equals(n.Kind));
        shopNews.sort((a, b) -> b.CreateTime.compareTo(a.CreateTime));
        List<Object> newsRows = new ArrayList<>(), likes = new ArrayList<>();
        for (News n : top(shopNews, 5, (a, b) -> 0)) newsRows.add(news(req, n));
        if (channel) {
            for (CloudProduct p : top(store.channelProducts.values(), 6, Catalog.channelBySales(store))) likes.add(Catalog.likeRow(req, p));
        } else {
            for (Product p : top(store.retailProducts.values(), 6, Catalog.retailBySales(store))) likes.add(Catalog.likeRow(req, p));
        }
        return map("ImgWebUri", "", "IndexAd", places, "NewList", newsRows, "LikeProductList", likes);
    }

    // region channel app homes

    private static List<Object> banners(Req req) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : req.store.seed.getAsJsonArray("ChannelBanners")) {
            Map<String, Object> a = ad(req, e.getAsJsonObject());
            list.add(map("Id", list.size() + 1, "ImgUrl", a.get("ImgUrl"), "ShowImgUrl", a.get("ImgUrl"),
                    "LinkUrl", req.base() + a.get("Url"), "Title", a.get("Title"), "Remark", a.get("Price"), "DBIndex", list.size()));
        }
        return list;
    }

    /** An ad that links to a channel product's web page. */
    private static Map<String, Object> productAd(Req req, CloudProduct p, String remark) {
        return map("Id", p.Id, "ImgUrl", p.Images.get(0), "ShowImgUrl", img(req, p.Images.get(0)),
                "LinkUrl", req.base() + "/wap/product/wapinfo?PFCloudProductId=" + p.Id, "Title", p.Name, "Remark", remark, "ProductClassId", p.ClassId);
    }

    private static List<Object> productAds(Req req, List<CloudProduct> products, boolean priceRemark) {
        List<Object> list = new ArrayList<>();
        for (CloudProduct p : products) list.add(productAd(req, p, priceRemark ? Catalog.price(Catalog.low(p)) : p.SubTitle));
        return list;
    }

    /** Ads of brands that link to the brand's channel products page. */
    private static List<Object> brandAds(Req req, List<Brand> brands) {
        List<Object> list = new ArrayList<>();
        for (Brand b : brands) {
            int count = where(req.store.channelProducts.values(), p -> p.BrandId == b.Id).size();
            list.add(map("Id", b.Id, "ImgUrl", b.Img, "ShowImgUrl", img(req, b.Img), "LinkUrl", req.base() + "/wap/product/list?brandid=" + b.Id,
                    "Title", b.Name, "Remark", count + "款商品"));
        }
        return list;
    }

    private static List<Object> annRows(Req req, int classId, int max) {
        List<Object> rows = new ArrayList<>();
        for (News n : top(anns(req.store, classId), max, (a, b) -> 0)) rows.add(news(req, n));
        return rows;
    }

    private static int brandSales(Store store, Brand b) {
        return where(store.channelProducts.values(), p -> p.BrandId == b.Id).stream().mapToInt(p -> p.SalesVolume).sum();
    }

    private static Object appData(Req req) {
        Store store = req.store;
        List<CloudProduct> newest = top(store.channelProducts.values(), 4, Catalog.NEWEST);
        List<CloudProduct> promo = where(store.channelProducts.values(), p -> p.Tags.contains("promotion"));
        List<Shop> wholesalers = where(store.shops.values(), x -> !Shops.channelOf(store, x.Id).isEmpty());
        List<Object> pfAds = new ArrayList<>(), companies = new ArrayList<>(), brands = new ArrayList<>();
        for (Shop x : top(wholesalers, 3, Comparator.comparingInt(x -> -x.IsRZ))) {
            pfAds.add(map("Id", x.Id, "ImgUrl", x.Logo, "ShowImgUrl", img(req, x.Logo), "LinkUrl", req.base() + "/wap/shop/index/" + x.Id, "Title", x.Name));
        }
        for (Shop x : where(store.shops.values(), x -> !Shops.retailOf(store, x.Id).isEmpty())) {
            companies.add(map("Id", x.Id, "PFCompany_Id", x.Id, "ShopName", x.Name, "ShopTitel", x.Titel, "Logo", img(req, x.Logo),
                    "ShowImage", img(req, x.Logo), "ProductCount", Shops.productCount(store, x.Id),
                    "SCCount", store.favouriteCount(store.shopFavourites, x.Id), "Tel", x.Tel, "Address", x.Address));
        }
        for (Brand b : store.brands.values()) {
            brands.add(map("Id", b.Id, "Name", b.Name, "Image", b.Img, "ShowImage", img(req, b.Img), "Letter", b.Letter));
        }
        List<Object> categories = new ArrayList<>();
        for (Object o : top(Catalog.categories(req, false), 4, (a, b) -> 0)) {
            @SuppressWarnings("unchecked") Map<String, Object> cat = (Map<String, Object>) o;
            List<Object> first = new ArrayList<>();
            for (ProductClass c : Catalog.children(store, (Integer) ((Map<?, ?>) cat.get("Category")).get("Id"))) {
                first.add(map("Id", c.Id, "Name", c.Name, "ParentId", c.ParentId, "Lv", 2, "ShowImage", img(req, c.Img)));
            }
            cat.put("ClassList_First", first);
            categories.add(cat);
        }
        Map<String, Object> data = map("PFCount", wholesalers.size(), "CGCount", where(store.shops.values(), x -> x.IsDL == 1).size(),
                "BannerList", banners(req), "Announcement1List", annRows(req, 1, 2), "Announcement2List", annRows(req, 2, 2),
                "Announcement3List", annRows(req, 3, 2), "AdModel", promo.isEmpty() ? null : productAd(req, promo.get(0), promo.get(0).SubTitle),
                "PFAdList", pfAds, "CategoryClassVM", categories,
                "ProductList", Shops.rows(req, top(store.channelProducts.values(), 6, Catalog.channelBySales(store))),
                "LSCompanyList", companies, "BrandList", brands);
        for (int i = 0; i < newest.size(); i++) {
            data.put("AdCenter" + (i + 1) + "Model", productAd(req, newest.get(i), Catalog.price(Catalog.low(newest.get(i)))));
        }
        return data;
    }

    private static Object appDataZc(Req req) {
        Store store = req.store;
        List<Object> shops = new ArrayList<>(), rentals = new ArrayList<>(), secondHand = new ArrayList<>(), floors = new ArrayList<>(), guess = new ArrayList<>();
        for (Shop x : where(store.shops.values(), x -> !Shops.channelOf(store, x.Id).isEmpty())) shops.add(Shops.company(req, x));
        for (JsonElement e : store.seed.getAsJsonArray("Rentals")) {
            JsonObject o = e.getAsJsonObject();
            rentals.add(map("Id", o.get("Id").getAsInt(), "Name", o.get("Name").getAsString(), "SubName", o.get("SubName").getAsString(),
                    "DJPrice", o.get("DJPrice").getAsDouble(), "Price", o.get("Price").getAsDouble(), "Info", o.get("Info").getAsString(),
                    "ShopId", o.get("ShopId").getAsInt(), "Img", o.get("Img").getAsString(), "ShowImg", img(req, o.get("Img").getAsString())));
        }
        for (JsonElement e : store.seed.getAsJsonArray("SecondHand")) {
            JsonObject o = e.getAsJsonObject();
            secondHand.add(map("Id", o.get("Id").getAsInt(), "Title", o.get("Title").getAsString(), "People", o.get("People").getAsString(),
                    "Tel", o.get("Tel").getAsString(), "Info", o.get("Info").getAsString(), "CreateTime", o.get("CreateTime").getAsString(),
                    "Img", o.get("Img").getAsString(), "ShowImg", img(req, o.get("Img").getAsString())));
        }
        for (ProductClass c : Catalog.children(store, 0)) {
            floors.add(map("ADModel", map("Id", c.Id, "ImgUrl", c.Img, "ShowImgUrl", img(req, c.Img), "Title", c.Name, "ProductClassId", c.Id,
                            "LinkUrl", req.base() + "/wap/product/list?classid=" + c.Id),
                    "pageClassVM", map("ClassList", List.of(map("Id", c.Id, "Name", c.Name, "ParentId", 0, "Lv", 1,
                            "ShowImage", img(req, c.Img), "Children", Catalog.classTree(req, c.Id)))),
                    "FenLeiProductList", Shops.rows(req, top(where(store.channelProducts.values(), p -> Catalog.under(store, p.ClassId, c.Id)), 4, Catalog.channelBySales(store)))));
        }
        Comparator<CloudProduct> liked = Comparator.comparingInt((CloudProduct p) -> -store.favouriteCount(store.channelFavourites, p.Id));
        for (CloudProduct p : top(store.channelProducts.values(), 6, liked.thenComparing(Catalog.channelBySales(store)))) guess.add(Catalog.likeRow(req, p));
        List<CloudProduct> all = new ArrayList<>(store.channelProducts.values());
        List<Brand> promoBrands = where(store.brands.values(), b -> all.stream().anyMatch(p -> p.BrandId == b.Id && p.Tags.contains("promotion")));
        return map("BannerList", banners(req), "ZiXunList", annRows(req, 0, 4),
                "RMTJList", productAds(req, top(all, 4, Catalog.channelBySales(store)), false),
                "XPSJList", productAds(req, top(all, 4, Catalog.NEWEST), false),
                "YXHHList", productAds(req, where(all, p -> p.Tags.contains("commend")), false),
                "ZKJPList", productAds(req, top(where(all, p -> p.Tags.contains("promotion")), 4, Catalog.channelBySales(store)), false),
                "PPHDList", brandAds(req, top(promoBrands, 4, (a, b) -> 0)),
                "RMPPList", brandAds(req, top(store.brands.values(), 4, Comparator.comparingInt(b -> -brandSales(store, b)))),
                "ProductList", Shops.rows(req, top(all, 6, Catalog.channelBySales(store))), "ShopList", shops,
                "ErShouList", secondHand, "ZhuLinList", rentals,
                "SHProductList", Shops.rows(req, where(all, p -> p.Tags.contains("二手"))),
                "ADClassProductList", floors, "GuessLikeList", guess);
    }

    private static Object channelIndex(Req req) {
        Store store = req.store;
        List<Object> companies = new ArrayList<>(), hot = new ArrayList<>();
        for (Shop x : where(store.shops.values(), x -> !Shops.channelOf(store, x.Id).isEmpty())) companies.add(Shops.company(req, x));
        List<ProductClass> leaves = where(store.classes.values(), c -> Catalog.level(store, c) == 3);
        leaves.sort(Comparator.comparingInt(c -> -classSales(store, c)));
        for (ProductClass c : top(where(leaves, c -> classSales(store, c) > 0), 8, (a, b) -> 0)) {
            hot.add(map("ClassId", c.Id, "ClassName", c.Name, "ShowImg", img(req, c.Img)));
        }
        return map("banner", banners(req), "message", annRows(req, 0, 5), "company", companies,
                "product", Shops.rows(req, top(store.channelProducts.values(), 6, Catalog.channelBySales(store))),
                "hotclass", hot, "class", map("LCat", Catalog.categories(req, true), "ClassList", Catalog.classTree(req, 0)));
    }

    private static int classSales(Store store, ProductClass c) {
        return where(store.channelProducts.values(), p -> Catalog.under(store, p.ClassId, c.Id)).stream().mapToInt(p -> p.SalesVolume).sum();
    }

    // endregion
}
