/*
 * Member endpoints of the shop server stand-in: delivery addresses, the invoice qualification,
 * the favourite product and shop lists and the user centre counts. Also loads seed-member.json:
 * the region names, and the demo member's addresses, invoice record and orders.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Ok;
import shopserver.Store.CloudProduct;
import shopserver.Store.Product;
import shopserver.Store.Shop;
import shopserver.Store.User;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopserver.Catalog.img;
import static shopserver.Catalog.map;
import static shopserver.Catalog.where;

final class Member {

    private Member() {
    }

    /** A delivery address; the public fields are the keys of the address answers. IsDefault 1 default, 2 not. */
    static class Address {
        public int Id, Province, City, District, IsDefault;
        public String TrueName, Mobile, ProvinceName, CityName, DistrictName, Address;
        transient int userId;
    }

    /** A member's invoice qualification (unit invoice data); the public fields are the keys of the invoice answer. */
    static class Invoice {
        public int Id, MemberId, FaPiaoType = 2, FaPiaoEntityType = 2, Type = 1, DBState;
        public String FaPiaoEntity1UserName = "", FaPiaoEntity1UserID = "", FaPiaoEntity2DWName, FaPiaoEntity2DWSbh,
                FaPiaoEntity2DWAddress, FaPiaoEntity2DWTel, FaPiaoEntity2DWBank, FaPiaoEntity2DWBankNumber, FaPiaoEntityMX = "",
                FaPiaoEntityMoney = "", FaPiaoInfo = "", FaPiaoInfoRemark = "", CreateTime;
    }

    /** Region names by id (province, city, district), as the app's region picker numbers them. */
    static final Map<Integer, String> REGIONS = new HashMap<>();

    static void register(ShopServer s) {
        s.route("GET", "/api/address/getaddress", req -> {
            Set<Integer> ids = Catalog.ids(req.get("ids"));
            return where(addresses(req.store, req.user()), a -> ids.isEmpty() || ids.contains(a.Id));
        });
        s.route("GET", "/api/address/setdefault", req -> {
            Address a = address(req.store, req.user(), req.getInt("id", 0));
            makeDefault(req.store, a);
            return new Ok("设置成功", true);
        });
        s.route("GET", "/api/address/delbyid", req -> {
            User u = req.user();
            req.store.addresses.remove(address(req.store, u, req.getInt("id", 0)));
            keepOneDefault(req.store, u, null);
            return new Ok("删除成功", true);
        });
        s.route("POST", "/api/address/editaddress", req -> {
            User u = req.user();
            int id = req.getInt("id", 0);
            Address a = id == 0 ? new Address() : address(req.store, u, id);
            if (req.get("truename").isEmpty()) {
                throw new ApiError("请输入收货人姓名");
            }
            if (!req.get("mobile").matches("1\\d{10}")) {
                throw new ApiError("请输入正确的手机号");
            }
            int province = req.getInt("province", 0), city = req.getInt("city", 0), district = req.getInt("district", 0);
            if (!REGIONS.containsKey(province) || !REGIONS.containsKey(city) || !REGIONS.containsKey(district)) {
                throw new ApiError("请选择地区");
            }
            if (req.get("address").isEmpty()) {
                throw new ApiError("请输入详细地址");
            }
            a.TrueName = req.get("truename");
            a.Mobile = req.get("mobile");
            a.Province = province;
            a.City = city;
            a.District = district;
            a.ProvinceName = REGIONS.get(province);
            a.CityName = REGIONS.get(city);
            a.DistrictName = REGIONS.get(district);
            a.Address = req.get("address");
            if (id == 0) {
                a.Id = req.store.newId();
                a.userId = u.Id;
                req.store.addresses.add(a);
            }
            if (req.getInt("isdefault", 2) == 1) {
                makeDefault(req.store, a);
            } else {
                a.IsDefault = 2;
                keepOneDefault(req.store, u, a);
            }
            return new Ok("保存成功", true);
        });

        s.route("GET", "/api/fapiao/getdetail", req -> req.store.invoices.get(req.user().Id));
        s.route("POST", "/api/fapiao/dofapiao", req -> {
            User u = req.user();
            String[] keys = {"fapiaoentity2dwname", "fapiaoentity2dwsbh", "fapiaoentity2dwaddress", "fapiaoentity2dwtel",
                    "fapiaoentity2dwbank", "fapiaoentity2dwbanknumber"};
            int filled = 0;
            for (String k : keys) {
                if (!req.get(k).isEmpty()) filled++;
            }
            if (filled == 0) {
                if (req.store.invoices.remove(u.Id) == null) {
                    throw new ApiError("暂无发票信息");
                }
                return new Ok("删除成功", true);
            }
            if (filled < keys.length) {
                throw new ApiError("请填写完整的发票信息");
            }
            Invoice inv = req.store.invoices.get(u.Id);
            if (inv == null) {
                inv = new Invoice();
                inv.Id = req.store.newId();
                inv.MemberId = u.Id;
                inv.CreateTime = Orders.now();
                req.store.invoices.put(u.Id, inv);
            }
            inv.FaPiaoEntity2DWName = req.get(keys[0]);
            inv.FaPiaoEntity2DWSbh = req.get(keys[1]);
            inv.FaPiaoEntity2DWAddress = req.get(keys[2]);
            inv.FaPiaoEntity2DWTel = req.get(keys[3]);
            inv.FaPiaoEntity2DWBank = req.get(keys[4]);
            inv.FaPiaoEntity2DWBankNumber = req.get(keys[5]);
            return new Ok("保存成功", true);
        });

        // A favourite product's CId is its id times ten plus its ProjectType (0 retail, 1 channel).
        s.route("GET", "/api/collection/getcollectionproduct", req -> {
            User u = req.user();
            List<Object> rows = new ArrayList<>(), channel = new ArrayList<>();
            for (int id : req.store.favourites(req.store.retailFavourites, u)) {
                Product p = req.store.retailProducts.get(id);
                Map<String, Object> row = Catalog.likeRow(req, p);
                row.putAll(map("CId", id * 10, "ProjectType", 0, "ProductImage", img(req, p.Images.get(0)), "Company_Id", p.ShopId,
                        "Class_Id", p.ClassId, "ShowPrice", Catalog.low(p), "IsOnSale", 1, "DHasYH", !p.Discounts.isEmpty()));
                rows.add(0, row);
            }
            for (int id : req.store.favourites(req.store.channelFavourites, u)) {
                CloudProduct p = req.store.channelProducts.get(id);
                Map<String, Object> row = Catalog.likeRow(req, p);
                row.putAll(map("CId", id * 10 + 1, "ProjectType", 1, "ProductImage", img(req, p.Images.get(0)), "Company_Id", p.ShopId,
                        "Class_Id", p.ClassId, "ShowPrice", Catalog.low(p), "IsOnSale", 1));
                channel.add(0, row);
            }
            rows.addAll(channel);
            return Catalog.page(req, rows, r -> r);
        });
        s.route("GET", "/api/collection/deletecollectionproduct", req -> {
            User u = req.user();
            Set<Integer> cids = Catalog.ids(req.get("idlist"));
            if (cids.isEmpty()) {
                throw new ApiError("请选择要删除的收藏");
            }
            for (int cid : cids) {
                req.store.favourites(cid % 10 == 1 ? req.store.channelFavourites : req.store.retailFavourites, u).remove(cid / 10);
            }
            return new Ok("删除成功", true);
        });
        s.route("GET", "/api/collection/getcollectionshop", req -> {
            List<Integer> ids = new ArrayList<>(req.store.favourites(req.store.shopFavourites, req.user()));
            java.util.Collections.reverse(ids);
            return Catalog.page(req, ids, id -> {
                Shop x = req.store.shops.get(id);
                return map("Id", x.Id, "CId", x.Id, "PFCompany_Id", x.Id, "ShopName", x.Name, "ShopTitel", x.Titel,
                        "ShopKeyWord", x.Summary, "Province", x.Province, "City", x.City, "Address", x.Address, "QQ", x.QQ,
                        "Mail", x.Mail, "Tel", x.Tel, "IsClosed", 0, "Logo", img(req, x.Logo), "Notice", x.Notice,
                        "CreateTime", x.CreateTime, "ShopDetail", x.Summary,
                        "SCCount", req.store.favouriteCount(req.store.shopFavourites, x.Id));
            });
        });
        s.route("GET", "/api/collection/deletecollectionshop", req -> {
            Set<Integer> ids = Catalog.ids(req.get("idlist"));
            if (ids.isEmpty()) {
                throw new ApiError("请选择要删除的收藏");
            }
            req.store.favourites(req.store.shopFavourites, req.user()).removeAll(ids);
            return new Ok("删除成功", true);
        });

        s.route("GET", "/api/usercenter/getuserinfo", req -> {
            User u = req.user();
            int toPay = 0, toShip = 0, toReceive = 0, toComment = 0, returning = 0;
            for (Orders.Order o : req.store.orders) {
                if (o.User_Id != u.Id) continue;
                if (o.OrderState == Orders.UNPAID) toPay++;
                if (o.OrderState == Orders.PAID) toShip++;
                if (o.OrderState == Orders.SHIPPED) toReceive++;
                if (Orders.toComment(o)) toComment++;
            }
            for (Returns.Sale x : req.store.returnSales) {
                if (x.User_Id == u.Id && "3567".contains(x.ReturnsaleState)) returning++;
            }
            return map("HeadPhoto", u.HeadPhoto, "NickName", u.NickName,
                    "CollectionProductCount", req.store.favourites(req.store.retailFavourites, u).size()
                            + req.store.favourites(req.store.channelFavourites, u).size(),
                    "CollectionShopCount", req.store.favourites(req.store.shopFavourites, u).size(),
                    "DaiFuKuan", toPay, "DaiFaHuo", toShip, "DaiShouHuo", toReceive, "DaiPingJia", toComment, "DaiTuiHuo", returning,
                    "Integral", u.Integral, "AnQuanLevel", u.IsMobileBinDing + u.IsEmailBinDing);
        });
    }

    /** The user's addresses, in the order they were added. */
    static List<Address> addresses(Store store, User u) {
        return where(store.addresses, a -> a.userId == u.Id);
    }

    static Address address(Store store, User u, int id) throws ApiError {
        for (Address a : addresses(store, u)) {
            if (a.Id == id) return a;
        }
        throw new ApiError(id == 0 ? "请选择收货地址" : "收货地址不存在");
    }

    private static void makeDefault(Store store, Address a) {
        for (Address x : store.addresses) {
            if (x.userId == a.userId) x.IsDefault = 2;
        }
        a.IsDefault = 1;
    }

    /** Keeps exactly one default among the user's addresses: the first one other than the given one takes over if none is left. */
    private static void keepOneDefault(Store store, User u, Address not) {
        List<Address> list = addresses(store, u);
        for (Address a : list) {
            if (a.IsDefault == 1) return;
        }
        for (Address a : list) {
            if (a != not) {
                a.IsDefault = 1;
                return;
            }
        }
        if (not != null) not.IsDefault = 1;
    }

    /** Loads seed-member.json into the store: regions, addresses, invoice records, then the orders. */
    static void seed(Store s) {
        JsonObject seed;
        try (InputStreamReader r = new InputStreamReader(Member.class.getResourceAsStream("seed-member.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("Regions").entrySet()) {
                REGIONS.put(Integer.parseInt(e.getKey()), e.getValue().getAsString());
            }
            Gson g = new Gson();
            for (JsonElement e : seed.getAsJsonArray("Addresses")) {
                Address a = g.fromJson(e, Address.class);
                a.Id = s.newId();
                a.userId = s.userByMobile(e.getAsJsonObject().get("User").getAsString()).Id;
                a.ProvinceName = REGIONS.get(a.Province);
                a.CityName = REGIONS.get(a.City);
                a.DistrictName = REGIONS.get(a.District);
                s.addresses.add(a);
            }
            for (JsonElement e : seed.getAsJsonArray("Invoices")) {
                Invoice inv = g.fromJson(e, Invoice.class);
                inv.Id = s.newId();
                inv.MemberId = s.userByMobile(e.getAsJsonObject().get("User").getAsString()).Id;
                s.invoices.put(inv.MemberId, inv);
            }
            Orders.seed(s, seed.getAsJsonArray("Orders"));
        } catch (Exception e) {
            throw new IllegalStateException("seed-member.json", e);
        }
    }
}
