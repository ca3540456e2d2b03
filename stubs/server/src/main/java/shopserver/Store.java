/*
 * In-memory state of the shop server stand-in: users, tokens, image and SMS codes, and the catalogue,
 * shops, news and coupon plans read from the seed data file seed.json at start, with the favourites,
 * claimed coupons and comments that users add.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    /** A member; the fields are the keys of the person-info answer. */
    public static class User {
        public int Id;
        public String UserName;
        public transient String PassWord;
        public String NickName;
        public String HeadPhoto = "";
        public String Mobile;
        public int IsMobileBinDing = 1;
        public String Email = "";
        public int IsEmailBinDing;
        public String MemberLevel_Name = "普通会员";
        public int Integral;
    }

    /** A class of the catalogue tree: level 1 (a category, ParentId 0), level 2 or level 3. */
    public static class ProductClass {
        public int Id;
        public int ParentId;
        public String Name;
        public String Img;
    }

    public static class Brand {
        public int Id;
        public String Name;
        public String Letter;
        public String Img;
    }

    /** An id and a name: a filter value or a product parameter value. */
    public static class Option {
        public int Id;
        public String Name;
    }

    /** A filter (attribute) group with its values; ClassId is the level-1 class it belongs to, 0 for all. */
    public static class Filter {
        public int Id;
        public int ClassId;
        public String Name;
        public List<Option> Values;
    }

    /** A shop's own product class, with its sub-classes. */
    public static class ShopClass {
        public int Id;
        public String Name;
        public List<ShopClass> Children = new ArrayList<>();
    }

    public static class Shop {
        public int Id;
        public String Name, Titel, Logo, QQ, Tel, Mail, Province, City, Address, CreateTime, Summary, Notice;
        public int IsRZ, IsDL;
        public List<ShopClass> Classes = new ArrayList<>();
    }

    /** A price from a minimum count on: a member price of a retail style or a ladder price of a channel style. */
    public static class Tier {
        public String LevelName;
        public int Number;
        public double Price;
    }

    /** A style (SKU) of a retail product. */
    public static class Style {
        public int Id;
        public String Name;
        public double Price, MarketPrice;
        public int Stock;
        public List<Tier> Tiers = new ArrayList<>();
    }

    public static class Discount {
        public String Name, Info;
    }

    /** A retail product: Id is the LS product id the app sends as productid. */
    public static class Product {
        public int Id, Product_Id, ClassId, BrandId, ShopId, SalesVolume;
        public String SPU, Name, SubTitle, Unit, Details, CreateTime;
        public List<Integer> Filters = new ArrayList<>();
        public List<String> Images = new ArrayList<>();
        public List<Style> Styles = new ArrayList<>();
        public List<Discount> Discounts = new ArrayList<>();
    }

    /** A parameter group of a channel product (e.g. 规格) with its values. */
    public static class Para {
        public int Id;
        public String Name;
        public List<Option> Values;
    }

    /** A style of a channel product: Id is the cloud style id, ProductStyleId the style id carts use; Paras its parameter values. */
    public static class CloudStyle {
        public int Id, ProductStyleId, Stock;
        public List<Integer> Paras = new ArrayList<>();
        public double Price, MarketPrice;
        public List<Tier> Tiers = new ArrayList<>();
    }

    /** A channel (wholesale) product: Id is the PFCloudProductId, ProductId the PFProductId. */
    public static class CloudProduct {
        public int Id, ProductId, ClassId, BrandId, ShopId, ShopClassId, SalesVolume, PriceType;
        public String Name, SubTitle, Unit, Details, CreateTime;
        public List<String> Tags = new ArrayList<>();
        public List<String> Images = new ArrayList<>();
        public List<Integer> Filters = new ArrayList<>();
        public List<Para> Paras = new ArrayList<>();
        public List<CloudStyle> Styles = new ArrayList<>();
    }

    /** A news item: Kind "news" (site news), "ann" (announcement, ClassId 1-3) or "shop" (shop news of ShopId, ClassId 11 = 系统公告). */
    public static class News {
        public int Id, ClassId, ShopId, Hits;
        public String Kind, Title, Subtitle, Contents, CreateTime, Img;
    }

    /** A coupon plan of a shop: Count coupons to give away between StartTime and EndTime. */
    public static class CouponPlan {
        public int PlanId, ShopId, Count;
        public String Name, StartTime, EndTime;
        public double Price, OrderPrice;
    }

    /** A coupon a user claimed from a plan. */
    public static class CouponCard {
        public int Id, PlanId, UserId;
        public boolean Used;
        public String GetTime;
    }

    /** A product comment: ProductId is a retail product id, or a PFCloudProductId when Channel. */
    public static class Comment {
        public int ProductId, OrderId, UserId, PJ, ProductScore, ServiceScore, CourierScore;
        public boolean Channel;
        public String UserName, StyleName, PJInfoFirst, PJInfoFirstTime, PJInfoSecond, PJInfoSecondTime;
        public List<String> Images = new ArrayList<>();
    }

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    public final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    /** Image codes by code key (register, forgotten password) or by "token:" + token (logged-in screens). */
    public final Map<String, String> imageCodes = new HashMap<>();
    /** SMS codes by purpose + ":" + mobile. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Short-lived tokens that allow a password change, by token. */
    final Map<String, User> phoneTokens = new HashMap<>();
    /** Mobiles whose forgotten-password SMS code was checked. */
    final Map<String, Boolean> verifiedMobiles = new HashMap<>();
    /** Uploaded files by name. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The seed data: catalogue, shops, news. */
    public JsonObject seed = new JsonObject();
    /** The catalogue, by id in seed order. */
    public final Map<Integer, ProductClass> classes = new LinkedHashMap<>();
    public final Map<Integer, Brand> brands = new LinkedHashMap<>();
    public final List<Filter> filters = new ArrayList<>();
    public final Map<Integer, Shop> shops = new LinkedHashMap<>();
    public final Map<Integer, Product> retailProducts = new LinkedHashMap<>();
    public final Map<Integer, CloudProduct> channelProducts = new LinkedHashMap<>();
    public final List<News> news = new ArrayList<>();
    public final Map<Integer, CouponPlan> couponPlans = new LinkedHashMap<>();
    public final List<CouponCard> couponCards = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    /** Favourites by user id, in the order they were added: retail product ids, PFCloudProductIds, shop ids. */
    public final Map<Integer, Set<Integer>> retailFavourites = new HashMap<>();
    public final Map<Integer, Set<Integer>> channelFavourites = new HashMap<>();
    public final Map<Integer, Set<Integer>> shopFavourites = new HashMap<>();
    /** Member side: rows of both carts, orders, return sales, addresses, invoice records by user id (see Carts, Orders, Returns, Member). */
    public final List<Carts.Row> cartRows = new ArrayList<>();
    public final List<Orders.Order> orders = new ArrayList<>();
    public final List<Returns.Sale> returnSales = new ArrayList<>();
    public final List<Member.Address> addresses = new ArrayList<>();
    public final Map<Integer, Member.Invoice> invoices = new HashMap<>();

    public static Store seeded() {
        Store s = new Store();
        try (InputStreamReader r = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            s.seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
        Gson g = new Gson();
        for (ProductClass c : g.fromJson(s.seed.get("Classes"), ProductClass[].class)) s.classes.put(c.Id, c);
        for (Brand b : g.fromJson(s.seed.get("Brands"), Brand[].class)) s.brands.put(b.Id, b);
        s.filters.addAll(Arrays.asList(g.fromJson(s.seed.get("Filters"), Filter[].class)));
        for (Shop x : g.fromJson(s.seed.get("Shops"), Shop[].class)) s.shops.put(x.Id, x);
        for (Product p : g.fromJson(s.seed.get("RetailProducts"), Product[].class)) s.retailProducts.put(p.Id, p);
        for (CloudProduct p : g.fromJson(s.seed.get("ChannelProducts"), CloudProduct[].class)) s.channelProducts.put(p.Id, p);
        s.news.addAll(Arrays.asList(g.fromJson(s.seed.get("News"), News[].class)));
        for (CouponPlan c : g.fromJson(s.seed.get("CouponPlans"), CouponPlan[].class)) s.couponPlans.put(c.PlanId, c);
        s.comments.addAll(Arrays.asList(g.fromJson(s.seed.get("Comments"), Comment[].class)));
        for (com.google.gson.JsonElement e : s.seed.getAsJsonArray("Users")) {
            JsonObject o = e.getAsJsonObject();
            User u = s.addUser(o.get("Mobile").getAsString(), o.get("PassWord").getAsString());
            u.NickName = o.get("NickName").getAsString();
            u.Integral = o.get("Integral").getAsInt();
        }
        for (Comment c : s.comments) {
            for (User u : s.users) {
                if (u.NickName.equals(c.UserName)) c.UserId = u.Id;
            }
        }
        Member.seed(s);
        return s;
    }

    public int newId() {
        return ++nextId;
    }

    public User addUser(String mobile, String password) {
        User u = new User();
        u.Id = newId();
        u.UserName = mobile;
        u.Mobile = mobile;
        u.PassWord = password;
        u.NickName = mobile;
        users.add(u);
        return u;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (u.Mobile.equals(mobile) || u.UserName.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    /** A new code of the given number of digits. */
    public String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** Sends an SMS code: the stand-in writes it to its console, where a run reads it back. */
    public String sendSms(String purpose, String mobile) {
        String c = code(6);
        smsCodes.put(purpose + ":" + mobile, c);
        System.out.println("[sms] " + purpose + " code for " + mobile + ": " + c);
        return c;
    }

    /** Checks an SMS code; a used code is gone. */
    public boolean checkSms(String purpose, String mobile, String code) {
        String c = smsCodes.get(purpose + ":" + mobile);
        if (c != null && c.equals(code)) {
            smsCodes.remove(purpose + ":" + mobile);
            return true;
        }
        return false;
    }

    public String newPhoneToken(User u) {
        String t = UUID.randomUUID().toString();
        phoneTokens.put(t, u);
        return t;
    }

    /** The user's favourites set of one of the three maps, created on first use. */
    public Set<Integer> favourites(Map<Integer, Set<Integer>> byUser, User u) {
        return byUser.computeIfAbsent(u.Id, k -> new LinkedHashSet<>());
    }

    /** How many users have the id among their favourites of one of the three maps. */
    public int favouriteCount(Map<Integer, Set<Integer>> byUser, int id) {
        int n = 0;
        for (Set<Integer> ids : byUser.values()) {
            if (ids.contains(id)) n++;
        }
        return n;
    }

    /** The retail product that has the style, or null. */
    public Product productOfStyle(int styleId) {
        for (Product p : retailProducts.values()) {
            for (Style st : p.Styles) {
                if (st.Id == styleId) return p;
            }
        }
        return null;
    }

    /** The style of a channel product by its ProductStyleId (the id carts use), or null. */
    public CloudStyle cloudStyle(CloudProduct p, int productStyleId) {
        for (CloudStyle st : p.Styles) {
            if (st.ProductStyleId == productStyleId) return st;
        }
        return null;
    }
}
