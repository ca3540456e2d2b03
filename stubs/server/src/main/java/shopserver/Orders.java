/*
 * Order endpoints of the shop server stand-in: checkout of both carts (preview per shop, courier
 * fees, channel coupon cards, placing the orders), payment (test pay, offline pay), the member's
 * order list and detail, cancel and confirm receipt, comments on order products, and the
 * parcel-tracking query the app sends to its tracking host. A paid order is shipped at once.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import shopserver.Carts.Goods;
import shopserver.Carts.Row;
import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Raw;
import shopserver.ShopServer.Req;
import shopserver.Store.Comment;
import shopserver.Store.CouponCard;
import shopserver.Store.CouponPlan;
import shopserver.Store.User;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.Catalog.map;
import static shopserver.Catalog.where;

final class Orders {

    private Orders() {
    }

    static final int UNPAID = 1, CANCELLED = 2, REFUNDED = 3, PAID = 5, SHIPPED = 8, RECEIVED = 9;
    /** Delivery types by PeiSongTypeId: 1 快递 (8.00 for the first item, 2.00 for each further one), 2 自提 (free). */
    static final List<Integer> DELIVERY_IDS = Arrays.asList(1, 2);
    static final List<String> DELIVERY_NAMES = Arrays.asList("快递", "自提");
    /** Couriers the shops ship with: name, waybill prefix, the tracking host's company code. */
    static final String[][] COURIERS = {{"顺丰速运", "SF", "shunfeng"}, {"圆通速递", "YT", "yuantong"}, {"中通快递", "ZT", "zhongtong"}};
    /** Tax on channel orders with an invoice, as a share of the goods total. */
    static final double CHANNEL_TAX = 0.06;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** An order of one shop; the public fields are the keys of the Order object the order screens read. */
    static class Order {
        public int Id, Shop_Id, User_Id, ShProvinceId, ShCityId, ShCountyId, PayTypeFlag, IsInvoice, FaPiaoType, FaPiaoEntityType;
        public String OrderNumber, OrderMNumber, ShopName, UserName, ShProvince, ShCity, ShCounty, ShAddress, ShPeopleName, ShTel;
        public String ShCode = "", PayType = "", CourierType, OrderRemark, InvoiceRemark, UserRemark = "", CreateTime, Type;
        public String FaPiaoEntity1UserName, FaPiaoEntity2DWName, FaPiaoEntity2DWSbh, FaPiaoEntity2DWAddress, FaPiaoEntity2DWTel,
                FaPiaoEntity2DWBank, FaPiaoEntity2DWBankNumber, FaPiaoInfo;
        public double CourierPrice, ProductTotalPrice, YhMoney, InvoicePrice, OrderTotalPrice, MOrderTotalPrice, FaPiaoEntityMoney;
        public String CouponName = "", CouponGuiZe = "";
        public int OrderState, OrderTotalProductCount, OrderTotalProductWeight, IsReturn, DBState;
        public String UserOrderStateStr, PJState = "0";
        transient boolean channel;
        transient int peiSongId, couponCardId;
        transient List<Line> lines = new ArrayList<>();
        transient List<Courier> couriers = new ArrayList<>();
        transient List<Map<String, Object>> records = new ArrayList<>();
    }

    /** A product line of an order (OrderProduct); DBState is its return state, -1 none. IsPJ 0 to comment, 1 commented, 2 comment appended. */
    static class Line {
        public int Id, LSOrder_Id, Shop_Id, Count, DeliveryCount, RemainingCount, DBState = -1, IsPJ, CartId, ReturnOrderId, PFCloudProductId;
        public String OrderNumber, OrderMNumber, ShopName, ProductId, ProductImage, ProductName, ProductStyleName, Unit, CreateTime, Type;
        public double Weigth, TotalWeigth, ProductPrice, TotalPrice, TotalYhMoney;
        transient int productId, styleId;
        transient String image;
    }

    /** A shipment of an order (Courier); Cstate 1 once signed for. */
    static class Courier {
        public int Id, LSOrder_Id, IsCourier = 1, Cstate, Shop_Id, User_Id;
        public String OrderNumber, CourierType, CourierCompanyId, CourierCompany, CourierNumber, SignTime = "", Remark = "", CreateTime;
        public double CourierPrice;
        public String ShPeopleName, ShTel, ShAddress;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static double money(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static double fee(int type, int count) throws ApiError {
        if (type == 1) return count < 1 ? 0 : 8 + 2 * (count - 1);
        if (type == 2) return 0;
        throw new ApiError("请选择配送方式");
    }

    /** The values of a per-shop list such as "a,,c," (one entry per shop, each followed by a comma), or of a single value. */
    static List<String> parts(String list) {
        List<String> parts = new ArrayList<>(Arrays.asList(list.split(",", -1)));
        if (list.endsWith(",")) parts.remove(parts.size() - 1);
        parts.replaceAll(p -> p.trim().equals("null") ? "" : p.trim());
        return parts;
    }

    private static String part(List<String> parts, int i) {
        return i < parts.size() ? parts.get(i) : "";
    }

    private static int intPart(List<String> parts, int i) {
        return part(parts, i).matches("\\d+") ? Integer.parseInt(part(parts, i)) : 0;
    }

    static void register(ShopServer s) {
        s.route("POST", "/api/order/makeorder", req -> makeOrder(req, false));
        s.route("POST", "/api/channel/order/makeorder", req -> makeOrder(req, true));
        s.route("GET", "/api/order/getordercourier", Orders::courierFees);
        s.route("GET", "/api/channel/order/getordercourier", Orders::courierFees);
        s.route("GET", "/api/channel/order/setcoupon", req -> {
            User u = req.user();
            List<Row> rows = Carts.rows(req, u, true, req.get("cartids"));
            return (float) couponDiscount(req, u, req.getInt("cardids", 0), rows);
        });
        s.route("POST", "/api/order/addorder", req -> addOrder(req, false));
        s.route("POST", "/api/channel/order/addorder", req -> addOrder(req, true));

        s.route("GET", "/api/order/showpayorder", req -> {
            List<Order> list = byNumber(req);
            double total = 0;
            for (Order o : list) total += o.OrderTotalPrice;
            return map("Flag", payable(list) ? 1 : 0, "Order_Number", req.get("order_number"), "OrderPrice", money(total));
        });
        s.route("GET", "/api/order/outlinepayorder", req -> {
            List<Order> list = byNumber(req);
            if (!payable(list)) {
                return map("Err", 1, "Msg", "此订单不可支付");
            }
            for (Order o : list) {
                o.PayType = "线下支付";
                o.PayTypeFlag = 2;
                record(o, "选择线下支付", now());
            }
            return map("Err", 0, "Msg", "请按订单金额线下付款，到账后商家发货");
        });
        s.route("GET", "/api/order/payorder", req -> {
            List<Order> list = byNumber(req);
            if (!payable(list)) {
                return map("Err", 1, "Msg", "此订单不可支付");
            }
            for (Order o : list) {
                pay(o, "测试支付", now());
            }
            return new Ok("支付成功", map("Err", 0, "Msg", "支付成功"));
        });

        s.route("GET", "/api/myorder/getmyorder", req -> {
            User u = req.user();
            int type = req.getInt("type", 0);
            List<Order> list = where(req.store.orders, o -> o.User_Id == u.Id && (type == 0
                    || type == 1 && o.OrderState == UNPAID || type == 2 && o.OrderState == PAID
                    || type == 3 && o.OrderState == SHIPPED || type == 4 && toComment(o)));
            Collections.reverse(list);
            Map<String, Object> page = Catalog.page(req, list, o -> full(req, o));
            return map("Total", page.get("total"), "OrderTotalList", page.get("rows"));
        });
        s.route("GET", "/api/myorder/getmyorderdetail", req -> full(req, order(req, req.getInt("id", 0))));
        s.route("GET", "/api/order/cannelporderbyuser", req -> {
            Order o = order(req, req.getInt("lsorder_id", 0));
            if (o.OrderState != UNPAID && o.OrderState != PAID) {
                throw new ApiError("该订单当前不能取消");
            }
            boolean paid = o.OrderState == PAID;
            cancel(req.store, o, paid ? REFUNDED : CANCELLED, now());
            return new Ok(paid ? "订单已取消，款项将原路退回" : "订单取消成功", true);
        });
        s.route("GET", "/api/myorder/confirmorderproduct", req -> {
            Order o = order(req, req.getInt("lsorder_id", 0));
            if (o.OrderState != SHIPPED) {
                throw new ApiError("该订单当前不能确认收货");
            }
            receive(o, now());
            return new Ok("确认收货成功", true);
        });

        s.route("GET", "/api/myorder/getpjdata", req -> {
            Order o = order(req, req.getInt("lsorder_id", 0));
            Map<String, Object> m = full(req, o);
            m.put("OrderProduct", Collections.singletonList(line(o, req.get("productid"))));
            return m;
        });
        s.route("POST", "/api/myorder/addpj_m", req -> {
            User u = req.user();
            Order o = order(req, req.getInt("orderid", 0));
            Line l = line(o, req.get("productid"));
            if (o.OrderState != RECEIVED) {
                throw new ApiError("确认收货后才能评价");
            }
            if (l.IsPJ != 0) {
                throw new ApiError("该商品已评价");
            }
            comment(req.store, u, o, l, req.getInt("pj", 0), req.getInt("productscore", 0), req.getInt("servicescore", 0),
                    req.getInt("courierscore", 0), req.get("pjinfofirst"), req.get("imglist"), now());
            return new Ok("评价成功", null);
        });
        s.route("POST", "/api/myorder/addzpj_m", req -> {
            User u = req.user();
            Order o = order(req, req.getInt("orderid", 0));
            Line l = line(o, req.get("productid"));
            Comment c = commentOf(req.store, o, l);
            if (c == null || c.UserId != u.Id) {
                throw new ApiError("请先评价该商品");
            }
            if (c.PJInfoSecond != null) {
                throw new ApiError("已追加过评价");
            }
            if (req.get("pjinfosecond").isEmpty()) {
                throw new ApiError("请填写评价内容");
            }
            c.PJInfoSecond = req.get("pjinfosecond");
            c.PJInfoSecondTime = now();
            for (String img : req.get("imglist").split(",")) {
                if (!img.trim().isEmpty()) c.Images.add(img.trim());
            }
            l.IsPJ = 2;
            return new Ok("追加评价成功", null);
        });

        s.route("GET", "/query", Orders::track);
    }

    // region checkout

    /** Cart rows grouped per shop, shops in the order of their first row. */
    static Map<Integer, List<Row>> byShop(Store store, List<Row> rows) throws ApiError {
        Map<Integer, List<Row>> groups = new LinkedHashMap<>();
        for (Row r : rows) {
            groups.computeIfAbsent(Carts.goods(store, r).shopId(), k -> new ArrayList<>()).add(r);
        }
        return groups;
    }

    private static Object makeOrder(Req req, boolean channel) throws ApiError {
        User u = req.user();
        List<Object> shops = new ArrayList<>();
        for (Map.Entry<Integer, List<Row>> e : byShop(req.store, Carts.rows(req, u, channel, req.get("cartids"))).entrySet()) {
            List<Object> products = new ArrayList<>();
            int count = 0;
            double total = 0;
            for (Row r : e.getValue()) {
                Goods g = Carts.goods(req.store, r);
                if (r.count > g.stock()) {
                    throw new ApiError(g.name() + " 库存不足");
                }
                products.add(map("Product_Id", r.productId, "ProductName", g.name(), "ProductImage", Catalog.img(req, g.image()),
                        "ProductStyleName", g.styleName(), "ProductPrice", g.price(r.count), "Count", r.count));
                count += r.count;
                total += g.price(r.count) * r.count;
            }
            List<Object> cards = new ArrayList<>();
            for (CouponCard c : channel ? cards(req.store, u, e.getKey()) : new ArrayList<CouponCard>()) {
                CouponPlan plan = req.store.couponPlans.get(c.PlanId);
                cards.add(map("Id", c.Id, "Name", plan.Name, "Price", plan.Price, "OrderPrice", plan.OrderPrice,
                        "ShowFlag", total >= plan.OrderPrice));
            }
            shops.add(map("Shop_Id", e.getKey(), "ShopName", req.store.shops.get(e.getKey()).Name, "ProductList", products,
                    "PeiSongTypeId", DELIVERY_IDS, "PeiSongTypeName", DELIVERY_NAMES, "SavePeiSongId", DELIVERY_IDS.get(0),
                    "ProductTotalCount", count, "ProductTotalWeight", 0, "ProductTotalPrice", money(total), "TotalPrice", money(total),
                    "TotalYhMoney", 0, "TaxRate", channel ? CHANNEL_TAX : 0, "ShopCourierPrice", fee(DELIVERY_IDS.get(0), count),
                    "SaveRemark", "", "SaveInvoiceRemark", "", "Couponcard", cards));
        }
        return map("AllAddress", Member.addresses(req.store, u), "ShopProductVM", shops);
    }

    /** Courier fees for one shop or for a per-shop list: Msg "fee" or "fee1,fee2" in the order sent. */
    private static Object courierFees(Req req) throws ApiError {
        User u = req.user();
        Member.address(req.store, u, req.getInt("shid", 0));
        List<String> types = parts(req.get("peisongids")), shops = parts(req.get("shopids")), counts = parts(req.get("procount"));
        if (types.isEmpty() || shops.size() != types.size() || counts.size() != types.size()) {
            throw new ApiError("参数错误");
        }
        List<String> fees = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            if (!req.store.shops.containsKey(intPart(shops, i))) {
                throw new ApiError("店铺不存在");
            }
            if (!DELIVERY_IDS.contains(intPart(types, i))) {
                return map("Err", 1, "Msg", "请选择配送方式");
            }
            fees.add(Catalog.price(fee(intPart(types, i), intPart(counts, i))));
        }
        return map("Err", 0, "Msg", String.join(",", fees));
    }

    /** The user's unused coupon cards of a shop's plans. */
    static List<CouponCard> cards(Store store, User u, int shopId) {
        return where(store.couponCards, c -> c.UserId == u.Id && !c.Used && store.couponPlans.get(c.PlanId).ShopId == shopId);
    }

    /** The discount of one of the user's coupon cards on the rows of its shop among the given rows. */
    private static double couponDiscount(Req req, User u, int cardId, List<Row> rows) throws ApiError {
        CouponCard card = null;
        for (CouponCard c : req.store.couponCards) {
            if (c.Id == cardId && c.UserId == u.Id && !c.Used) card = c;
        }
        if (card == null) {
            throw new ApiError("优惠券不存在");
        }
        CouponPlan plan = req.store.couponPlans.get(card.PlanId);
        List<Row> shopRows = byShop(req.store, rows).get(plan.ShopId);
        double total = 0;
        for (Row r : shopRows == null ? new ArrayList<Row>() : shopRows) {
            total += Carts.goods(req.store, r).price(r.count) * r.count;
        }
        if (shopRows == null || total < plan.OrderPrice) {
            throw new ApiError("未达到优惠券使用条件");
        }
        return plan.Price;
    }

    /** Places one order per shop from the cart rows, takes the stock and empties those rows; Msg is the order number to pay. */
    private static Object addOrder(Req req, boolean channel) throws ApiError {
        User u = req.user();
        Store store = req.store;
        List<Row> rows = Carts.rows(req, u, channel, req.get("cartids"));
        Member.Address a = Member.address(store, u, req.getInt("shaddressid", 0));
        Map<Integer, List<Row>> groups = byShop(store, rows);
        for (Row r : rows) {
            Goods g = Carts.goods(store, r);
            if (r.count > g.stock()) {
                throw new ApiError(g.name() + " 库存不足");
            }
        }
        List<String> peiSong = parts(req.get("peisongids")), remarks = parts(req.get("orderremarks")),
                invoiceRemarks = parts(req.get("invoiceremarks"));
        String[] keys = {"fapiaotype", "fapiaoentitytype", "fapiaoentity1username", "fapiaoentity2dwname", "fapiaoentity2dwsbh",
                "fapiaoentity2dwaddress", "fapiaoentity2dwtel", "fapiaoentity2dwbank", "fapiaoentity2dwbanknumber", "fapiaoinfo", "fapiaoentitymoney"};
        List<List<String>> invoice = new ArrayList<>();
        for (String k : keys) {
            invoice.add(channel ? parts(req.get(k + "s")) : Collections.nCopies(groups.size(), req.get(k)));
        }
        Map<Integer, CouponCard> coupons = new LinkedHashMap<>();
        for (int cardId : Catalog.ids(req.get("couponcardids"))) {
            couponDiscount(req, u, cardId, rows);
            CouponCard card = where(store.couponCards, c -> c.Id == cardId).get(0);
            if (coupons.put(store.couponPlans.get(card.PlanId).ShopId, card) != null) {
                throw new ApiError("每个店铺只能使用一张优惠券");
            }
        }
        List<Integer> shopIds = new ArrayList<>(groups.keySet());
        for (int i = 0; i < shopIds.size(); i++) {
            if (!DELIVERY_IDS.contains(intPart(peiSong, i))) {
                throw new ApiError("请选择配送方式");
            }
        }
        String time = now(), master = "M" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + store.newId();
        List<Order> placed = new ArrayList<>();
        for (int i = 0; i < shopIds.size(); i++) {
            List<String> inv = new ArrayList<>();
            for (List<String> values : invoice) inv.add(part(values, i));
            Order o = place(store, u, a, channel, groups.get(shopIds.get(i)), intPart(peiSong, i), part(remarks, i),
                    part(invoiceRemarks, i), inv, coupons.get(shopIds.get(i)), master, time);
            placed.add(o);
        }
        store.cartRows.removeAll(rows);
        return map("Err", 0, "Msg", placed.size() == 1 ? placed.get(0).OrderNumber : master);
    }

    /** Makes an unpaid order of one shop's rows; inv holds the invoice type, entity type, person, unit fields, info and amount. */
    static Order place(Store store, User u, Member.Address a, boolean channel, List<Row> rows, int peiSongId, String remark,
                       String invoiceRemark, List<String> inv, CouponCard coupon, String master, String time) throws ApiError {
        Order o = new Order();
        o.Id = store.newId();
        o.OrderNumber = time.substring(0, 10).replace("-", "") + String.format("%06d", o.Id);
        o.OrderMNumber = master;
        o.channel = channel;
        o.Type = channel ? "PF" : "LS";
        o.User_Id = u.Id;
        o.UserName = u.UserName;
        o.ShProvinceId = a.Province;
        o.ShCityId = a.City;
        o.ShCountyId = a.District;
        o.ShProvince = a.ProvinceName;
        o.ShCity = a.CityName;
        o.ShCounty = a.DistrictName;
        o.ShAddress = a.Address;
        o.ShPeopleName = a.TrueName;
        o.ShTel = a.Mobile;
        o.peiSongId = peiSongId;
        o.CourierType = DELIVERY_NAMES.get(DELIVERY_IDS.indexOf(peiSongId));
        o.OrderRemark = remark;
        o.CreateTime = time;
        for (Row r : rows) {
            Goods g = Carts.goods(store, r);
            Line l = new Line();
            l.Id = store.newId();
            l.LSOrder_Id = o.Id;
            l.OrderNumber = o.OrderNumber;
            l.OrderMNumber = master;
            l.Shop_Id = g.shopId();
            l.ShopName = store.shops.get(g.shopId()).Name;
            l.productId = r.productId;
            l.styleId = r.styleId;
            l.ProductId = String.valueOf(r.productId);
            l.PFCloudProductId = channel ? r.productId : 0;
            l.image = g.image();
            l.ProductName = g.name();
            l.ProductStyleName = g.styleName();
            l.Unit = g.unit();
            l.Count = r.count;
            l.ProductPrice = g.price(r.count);
            l.TotalPrice = money(l.ProductPrice * l.Count);
            l.CartId = r.id;
            l.CreateTime = time;
            l.Type = o.Type;
            g.take(r.count);
            o.lines.add(l);
            o.Shop_Id = l.Shop_Id;
            o.ShopName = l.ShopName;
            o.OrderTotalProductCount += l.Count;
            o.ProductTotalPrice = money(o.ProductTotalPrice + l.TotalPrice);
        }
        if (coupon != null) {
            CouponPlan plan = store.couponPlans.get(coupon.PlanId);
            coupon.Used = true;
            o.couponCardId = coupon.Id;
            o.YhMoney = plan.Price;
            o.CouponName = plan.Name;
            o.CouponGuiZe = String.format("满%s元减%s元", Catalog.price(plan.OrderPrice), Catalog.price(plan.Price));
        }
        o.FaPiaoType = inv.get(0).matches("[12]") ? Integer.parseInt(inv.get(0)) : 0;
        o.IsInvoice = o.FaPiaoType == 0 ? 0 : 1;
        if (o.IsInvoice == 1) {
            o.FaPiaoEntityType = inv.get(1).matches("[12]") ? Integer.parseInt(inv.get(1)) : 1;
            o.FaPiaoEntity1UserName = inv.get(2);
            o.FaPiaoEntity2DWName = inv.get(3);
            o.FaPiaoEntity2DWSbh = inv.get(4);
            o.FaPiaoEntity2DWAddress = inv.get(5);
            o.FaPiaoEntity2DWTel = inv.get(6);
            o.FaPiaoEntity2DWBank = inv.get(7);
            o.FaPiaoEntity2DWBankNumber = inv.get(8);
            o.FaPiaoInfo = inv.get(9);
            o.InvoiceRemark = invoiceRemark;
            o.FaPiaoEntityMoney = money(inv.get(10).matches("\\d+(\\.\\d+)?") ? Double.parseDouble(inv.get(10)) : o.ProductTotalPrice - o.YhMoney);
            o.InvoicePrice = channel ? money(o.ProductTotalPrice * CHANNEL_TAX) : 0;
        }
        o.CourierPrice = fee(peiSongId, o.OrderTotalProductCount);
        o.OrderTotalPrice = money(o.ProductTotalPrice - o.YhMoney + o.CourierPrice + o.InvoicePrice);
        o.MOrderTotalPrice = o.OrderTotalPrice;
        state(o, UNPAID);
        record(o, "提交订单", time);
        store.orders.add(o);
        return o;
    }

    // endregion

    // region order states

    static void state(Order o, int state) {
        o.OrderState = state;
        switch (state) {
            case UNPAID:
                o.UserOrderStateStr = "待付款";
                break;
            case CANCELLED:
                o.UserOrderStateStr = "已取消";
                break;
            case REFUNDED:
                o.UserOrderStateStr = "已退款";
                break;
            case PAID:
                o.UserOrderStateStr = "待发货";
                break;
            case SHIPPED:
                o.UserOrderStateStr = "待收货";
                break;
            default:
                o.UserOrderStateStr = toComment(o) ? "待评价" : "交易完成";
        }
    }

    static boolean toComment(Order o) {
        if (o.OrderState != RECEIVED) return false;
        for (Line l : o.lines) {
            if (l.IsPJ == 0) return true;
        }
        return false;
    }

    static void record(Order o, String done, String time) {
        o.records.add(map("Id", o.Id * 100 + o.records.size(), "LSOrder_Id", o.Id, "OrderMNumber", o.OrderMNumber,
                "OrderNumber", o.OrderNumber, "UserName", o.UserName, "NickName", o.UserName, "User_Id", o.User_Id, "Done", done,
                "DoResult", "成功", "DoRemark", "", "LSReturnsale_Id", 0, "OrderType", o.Type, "CreateTime", time, "DBState", 0));
    }

    private static boolean payable(List<Order> list) {
        for (Order o : list) {
            if (o.OrderState != UNPAID) return false;
        }
        return true;
    }

    /** Marks the order paid and ships it at once: 快递 with a courier and waybill, 自提 ready for pick-up. */
    static void pay(Order o, String payType, String time) {
        markPaid(o, payType, time);
        o.PJState = "1";
        Courier c = new Courier();
        c.Id = o.Id;
        c.LSOrder_Id = o.Id;
        c.OrderNumber = o.OrderNumber;
        c.CourierType = o.CourierType;
        if (o.peiSongId == 1) {
            String[] company = COURIERS[o.Id % COURIERS.length];
            c.CourierCompanyId = company[2];
            c.CourierCompany = company[0];
            c.CourierNumber = company[1] + String.format("%010d", o.Id * 7919L);
        } else {
            c.CourierCompanyId = "";
            c.CourierCompany = "自提";
            c.CourierNumber = "";
        }
        c.CourierPrice = o.CourierPrice;
        c.Shop_Id = o.Shop_Id;
        c.User_Id = o.User_Id;
        c.ShPeopleName = o.ShPeopleName;
        c.ShTel = o.ShTel;
        c.ShAddress = o.ShProvince + o.ShCity + o.ShCounty + o.ShAddress;
        c.CreateTime = time;
        o.couriers.add(c);
        for (Line l : o.lines) l.DeliveryCount = l.Count;
        state(o, SHIPPED);
        record(o, "发货", time);
    }

    private static void markPaid(Order o, String payType, String time) {
        o.PayType = payType;
        o.PayTypeFlag = 1;
        state(o, PAID);
        record(o, "付款", time);
    }

    static void receive(Order o, String time) {
        for (Courier c : o.couriers) {
            c.Cstate = 1;
            c.SignTime = time;
        }
        state(o, RECEIVED);
        record(o, "确认收货", time);
    }

    /** Cancels an unpaid order, or a paid one not yet shipped (refunded); the stock and coupon come back. */
    static void cancel(Store store, Order o, int state, String time) throws ApiError {
        for (Line l : o.lines) {
            Carts.goods(store, o.channel, l.productId, l.styleId).take(-l.Count);
        }
        for (CouponCard c : store.couponCards) {
            if (c.Id == o.couponCardId) c.Used = false;
        }
        state(o, state);
        record(o, state == REFUNDED ? "取消订单并退款" : "取消订单", time);
    }

    static Comment comment(Store store, User u, Order o, Line l, int pj, int productScore, int serviceScore, int courierScore,
                           String text, String images, String time) throws ApiError {
        if (pj < 1 || pj > 3) {
            throw new ApiError("请选择评价等级");
        }
        if (productScore < 1 || productScore > 5) {
            throw new ApiError("请选择商品评分");
        }
        if (serviceScore < 1 || serviceScore > 5) {
            throw new ApiError("请选择服务评分");
        }
        if (courierScore < 1 || courierScore > 5) {
            throw new ApiError("请选择发货评分");
        }
        Comment c = new Comment();
        c.ProductId = l.productId;
        c.Channel = o.channel;
        c.OrderId = o.Id;
        c.UserId = u.Id;
        c.UserName = u.NickName;
        c.StyleName = l.ProductStyleName;
        c.PJ = pj;
        c.ProductScore = productScore;
        c.ServiceScore = serviceScore;
        c.CourierScore = courierScore;
        c.PJInfoFirst = text;
        c.PJInfoFirstTime = time;
        for (String img : images.split(",")) {
            if (!img.trim().isEmpty()) c.Images.add(img.trim());
        }
        store.comments.add(c);
        l.IsPJ = 1;
        state(o, o.OrderState);
        return c;
    }

    static Comment commentOf(Store store, Order o, Line l) {
        for (Comment c : store.comments) {
            if (c.OrderId == o.Id && c.ProductId == l.productId && c.Channel == o.channel) return c;
        }
        return null;
    }

    // endregion

    // region answers

    /** The user's order by id. */
    static Order order(Req req, int id) throws ApiError {
        User u = req.user();
        for (Order o : req.store.orders) {
            if (o.Id == id && o.User_Id == u.Id) return o;
        }
        throw new ApiError("订单不存在");
    }

    /** The user's orders with an order number or the number of the whole checkout. */
    private static List<Order> byNumber(Req req) throws ApiError {
        User u = req.user();
        String n = req.get("order_number");
        List<Order> list = where(req.store.orders, o -> o.User_Id == u.Id && (o.OrderNumber.equals(n) || o.OrderMNumber.equals(n)));
        if (list.isEmpty()) {
            throw new ApiError("订单不存在");
        }
        return list;
    }

    static Line line(Order o, String productId) throws ApiError {
        for (Line l : o.lines) {
            if (l.ProductId.equals(productId)) return l;
        }
        throw new ApiError("订单商品不存在");
    }

    /** The order's lines with their image URLs. */
    static List<Line> lines(Req req, Order o) {
        for (Line l : o.lines) l.ProductImage = Catalog.img(req, l.image);
        return o.lines;
    }

    /** An order with its products, shipments, records, invoice and comments, as the order list, detail, comment and return screens read it. */
    static Map<String, Object> full(Req req, Order o) {
        List<Object> operations = new ArrayList<>();
        if (o.OrderState == UNPAID) {
            operations.add(map("OperateText", "付款", "OperateType", 1, "OperateCode", "ZhiFu"));
            operations.add(map("OperateText", "取消订单", "OperateType", 2, "OperateCode", "QuXiao"));
        }
        if (o.OrderState == SHIPPED) {
            operations.add(map("OperateText", "确认收货", "OperateType", 3, "OperateCode", "QueRenShouHuo"));
        }
        if (Returns.returnable(o)) {
            operations.add(map("OperateText", "退货", "OperateType", 4, "OperateCode", "TuiHuo"));
        }
        List<Object> invoices = new ArrayList<>(), comments = new ArrayList<>();
        if (o.IsInvoice == 1) {
            invoices.add(map("id", o.Id, "LSOrder_Id", o.Id, "OrderMNumber", o.OrderMNumber, "OrderNumber", o.OrderNumber,
                    "User_Id", o.User_Id, "UserName", o.UserName, "FaPiaoType", o.FaPiaoType, "FaPiaoEntityType", o.FaPiaoEntityType,
                    "FaPiaoEntity1UserName", o.FaPiaoEntity1UserName, "FaPiaoEntity1UserID", "", "FaPiaoEntity2DWName", o.FaPiaoEntity2DWName,
                    "FaPiaoEntity2DWSbh", o.FaPiaoEntity2DWSbh, "FaPiaoEntity2DWAddress", o.FaPiaoEntity2DWAddress,
                    "FaPiaoEntity2DWTel", o.FaPiaoEntity2DWTel, "FaPiaoEntity2DWBank", o.FaPiaoEntity2DWBank,
                    "FaPiaoEntity2DWBankNumber", o.FaPiaoEntity2DWBankNumber, "FaPiaoEntityMoney", o.FaPiaoEntityMoney,
                    "FaPiaoInfo", o.FaPiaoInfo, "FaPiaoInfoRemark", o.InvoiceRemark, "DBState", 0, "CreateTime", o.CreateTime));
        }
        for (Line l : o.lines) {
            Comment c = commentOf(req.store, o, l);
            if (c == null) continue;
            comments.add(map("id", l.Id, "LSOrder_Id", o.Id, "OrderMNumber", o.OrderMNumber, "OrderNumber", o.OrderNumber,
                    "LSOrderProduct_Id", l.Id, "Shop_Id", o.Shop_Id, "ShopName", o.ShopName, "ProductId", l.productId,
                    "ProductImage", Catalog.img(req, l.image), "ProductName", l.ProductName, "ProductPrice", l.ProductPrice,
                    "User_Id", c.UserId, "UserName", c.UserName, "PJInfoFirst", c.PJInfoFirst, "PJInfoFirstTime", c.PJInfoFirstTime,
                    "PJInfoSecond", c.PJInfoSecond, "PJInfoSecondTime", c.PJInfoSecondTime, "ProductScore", c.ProductScore,
                    "ServiceScore", c.ServiceScore, "CourierScore", c.CourierScore, "PJ", c.PJ, "IsImg", c.Images.isEmpty() ? 0 : 1,
                    "IsSecondPJ", c.PJInfoSecond == null ? 0 : 1, "DBState", 0, "CreateTime", c.PJInfoFirstTime));
        }
        return map("Order", o, "OrderProduct", lines(req, o), "Courier", o.couriers,
                "User_LSOrederProcess", map("ProcessId", o.OrderState, "ProcessName", o.UserOrderStateStr, "OperateList", operations),
                "OrderOperaterecord", o.records, "OrderFaPiaoVM", invoices, "LSOrderProductPingJiaVM", comments,
                "OrderDProduct", new ArrayList<>(), "OrderFj", new ArrayList<>(), "OrderPayment", new ArrayList<>(),
                "OrderDiscount", new ArrayList<>(), "OrderDiscountProduct", new ArrayList<>());
    }

    /** The tracking host's answer for a waybill: status "200" with the trace, newest first, or "201" for an unknown one. */
    private static Object track(Req req) {
        for (Order o : req.store.orders) {
            for (Courier c : o.couriers) {
                if (!c.CourierNumber.isEmpty() && c.CourierNumber.equalsIgnoreCase(req.get("postid"))
                        && c.CourierCompanyId.equalsIgnoreCase(req.get("type"))) {
                    List<Object> data = new ArrayList<>();
                    data.add(map("time", c.CreateTime.replace("T", " "), "context", "【" + req.store.shops.get(o.Shop_Id).City
                            + "】" + c.CourierCompany + " 已揽收，商家已发货"));
                    if (c.Cstate == 1) {
                        data.add(0, map("time", c.SignTime.replace("T", " "), "context", "【" + o.ShCity + "】快件已签收，签收人："
                                + o.ShPeopleName + "，感谢使用" + c.CourierCompany));
                    }
                    return new Raw(map("message", "ok", "nu", c.CourierNumber, "com", c.CourierCompanyId, "status", "200",
                            "state", c.Cstate == 1 ? "3" : "1", "data", data));
                }
            }
        }
        return new Raw(map("message", "快递公司参数异常：单号不存在或者已经过期", "status", "201", "state", "0", "data", new ArrayList<>()));
    }

    // endregion

    /** Seed orders: each names a user, an address index, its lines, the delivery type and the steps it went through. */
    static void seed(Store store, JsonArray orders) throws ApiError {
        for (JsonElement e : orders) {
            JsonObject j = e.getAsJsonObject();
            User u = store.userByMobile(j.get("User").getAsString());
            boolean channel = j.has("Channel") && j.get("Channel").getAsBoolean();
            List<Row> rows = new ArrayList<>();
            for (JsonElement le : j.getAsJsonArray("Lines")) {
                JsonObject lj = le.getAsJsonObject();
                Row r = new Row();
                r.id = store.newId();
                r.userId = u.Id;
                r.channel = channel;
                r.productId = lj.get("ProductId").getAsInt();
                r.styleId = lj.get("StyleId").getAsInt();
                r.count = lj.get("Count").getAsInt();
                rows.add(r);
            }
            String time = j.get("CreateTime").getAsString();
            List<String> inv = new ArrayList<>(Collections.nCopies(11, ""));
            inv.set(0, "1");
            inv.set(1, "1");
            inv.set(2, u.NickName);
            Order o = place(store, u, Member.addresses(store, u).get(0), channel, rows, j.get("PeiSongId").getAsInt(),
                    "", "", inv, null, "M" + time.replaceAll("\\D", "") + store.newId(), time);
            String later = LocalDateTime.parse(time).plusHours(2).format(TIME), last = LocalDateTime.parse(time).plusDays(3).format(TIME);
            for (JsonElement step : j.getAsJsonArray("Steps")) {
                switch (step.getAsString()) {
                    case "cancel":
                        cancel(store, o, CANCELLED, later);
                        break;
                    case "pay":
                        pay(o, "测试支付", later);
                        break;
                    case "paid":
                        // paid and still waiting for the shop to ship it
                        markPaid(o, "测试支付", later);
                        break;
                    case "receive":
                        receive(o, last);
                        break;
                    case "comment":
                        comment(store, u, o, o.lines.get(0), 3, 5, 5, 5, "东西不错，物流也快。", "", last);
                        break;
                    default:
                        Returns.seed(store, u, o, step.getAsString(), last);
                }
            }
        }
    }
}
