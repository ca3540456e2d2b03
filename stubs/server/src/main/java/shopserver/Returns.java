/*
 * Return endpoints of the shop server stand-in: an order's products with their return state, the
 * return application, the member's return list and detail, cancelling a return, and the return
 * shipment the member writes once the shop accepted the return (state 5).
 */
package shopserver;

import shopserver.Orders.Line;
import shopserver.Orders.Order;
import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Ok;
import shopserver.ShopServer.Req;
import shopserver.Store.Shop;
import shopserver.Store.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static shopserver.Catalog.map;
import static shopserver.Catalog.where;

final class Returns {

    private Returns() {
    }

    /**
     * A return sale of one order product; the public fields are the keys of LSReturnsale.
     * ReturnsaleState: 1 商家取消, 2 用户取消, 3 待审核, 4 审核不通过, 5 审核通过, 6 已收到退货, 7 商家同意退款, 8 已完成.
     */
    static class Sale {
        public int id, LSOrder_Id, Shop_Id, User_Id, ReturnPoint, DBState, CourierCompanyId, PFShop_Id;
        public String ReturnNumber, OrderMNumber, OrderNumber, ShopName, UserName, UserRemark = "", Reason, ReasonRemark,
                ReturnType = "退货退款", PingJu = "", IsReturn = "1", IsRPrice = "0", ReturnMoneyNumber = "", Remark = "",
                RPriceTime = "", ReturnsaleState, CreateTime, CourierCompany = "", CourierNumber = "", Type, ImgList;
        public double OrderPrice, ReturnMoneyC, ReturnMoneyG, TotalCommission;
        transient Line line;
        transient Deliver deliver;
        transient List<String> shopMessages = new ArrayList<>();
    }

    /** The shipment the member sends the goods back with (the keys of the return-delivery answer). */
    static class Deliver {
        public String DeliverCompany, DeliverNo, Name, Phone, Remark;
    }

    static void register(ShopServer s) {
        s.route("GET", "/api/myreturnorder/getreturnproduct", req -> Orders.full(req, Orders.order(req, req.getInt("orderid", 0))));
        s.route("POST", "/api/myreturnorder/addlsreturnsale", req -> {
            User u = req.user();
            Order o = Orders.order(req, req.getInt("lsorder_id", 0));
            Line l = Orders.line(o, req.get("ProductId"));
            if (o.OrderState != Orders.SHIPPED && o.OrderState != Orders.RECEIVED) {
                throw new ApiError("该订单当前不能申请退货");
            }
            if (!returnable(l)) {
                throw new ApiError("该商品已申请退货");
            }
            if (req.get("Reason").isEmpty()) {
                throw new ApiError("请选择退货原因");
            }
            apply(req.store, u, o, l, req.get("Reason"), req.get("ReasonRemark"), req.get("imglist"), Orders.now());
            return new Ok("退货申请已提交", null);
        });
        s.route("GET", "/api/myreturnorder/getreturnorderlist", req -> {
            User u = req.user();
            List<Sale> list = where(req.store.returnSales, x -> x.User_Id == u.Id);
            Collections.reverse(list);
            return Catalog.page(req, list, x -> full(req, x));
        });
        s.route("GET", "/api/myreturnorder/getdetail", req -> full(req, sale(req, req.getInt("returnsale_id", 0))));
        s.route("GET", "/api/myreturnorder/cannel", req -> {
            Sale x = sale(req, req.getInt("returnsale_id", 0));
            if (!x.ReturnsaleState.equals("3") && !x.ReturnsaleState.equals("4")) {
                throw new ApiError("该退货申请当前不能取消");
            }
            state(x, "2", Orders.now());
            return new Ok("取消成功", null);
        });
        s.route("GET", "/api/myreturnorder/getdeliver", req -> sale(req, req.getInt("returnsale_id", 0)).deliver);
        s.route("POST", "/api/myreturnorder/addpfiwreturnsaledeliver", req -> {
            Sale x = sale(req, req.getInt("pfiwreturnsale_id", 0));
            if (!x.ReturnsaleState.equals("5")) {
                throw new ApiError("商家审核通过后才能填写退货物流");
            }
            if (req.get("delivercompany").isEmpty()) {
                throw new ApiError("请选择物流公司");
            }
            if (req.get("deliverno").isEmpty()) {
                throw new ApiError("请填写物流单号");
            }
            Deliver d = new Deliver();
            d.DeliverCompany = req.get("delivercompany");
            d.DeliverNo = req.get("deliverno");
            d.Name = req.get("name");
            d.Phone = req.get("phone");
            d.Remark = req.get("remark");
            x.deliver = d;
            x.CourierCompany = d.DeliverCompany;
            x.CourierNumber = d.DeliverNo;
            return new Ok("退货物流已提交，请等待商家收货", null);
        });
    }

    /** Whether an order has a product the member can still return (shipped or received, no open return). */
    static boolean returnable(Order o) {
        if (o.OrderState != Orders.SHIPPED && o.OrderState != Orders.RECEIVED) return false;
        for (Line l : o.lines) {
            if (returnable(l)) return true;
        }
        return false;
    }

    private static boolean returnable(Line l) {
        return l.DBState == -1 || l.DBState == 1 || l.DBState == 2 || l.DBState == 4;
    }

    static Sale apply(Store store, User u, Order o, Line l, String reason, String remark, String images, String time) {
        Sale x = new Sale();
        x.id = store.newId();
        x.ReturnNumber = "TH" + time.substring(0, 10).replace("-", "") + String.format("%06d", x.id);
        x.LSOrder_Id = o.Id;
        x.OrderMNumber = o.OrderMNumber;
        x.OrderNumber = o.OrderNumber;
        x.Shop_Id = o.Shop_Id;
        x.PFShop_Id = o.Shop_Id;
        x.ShopName = o.ShopName;
        x.OrderPrice = o.OrderTotalPrice;
        x.User_Id = u.Id;
        x.UserName = u.UserName;
        x.Reason = reason;
        x.ReasonRemark = remark;
        x.ImgList = images;
        x.ReturnMoneyC = l.TotalPrice;
        x.Type = o.Type;
        x.CreateTime = time;
        x.line = l;
        l.ReturnOrderId = x.id;
        store.returnSales.add(x);
        state(x, "3", time);
        Orders.record(o, "申请退货：" + l.ProductName, time);
        return x;
    }

    /** Moves a return to a state; the product's DBState follows, and the refund is paid from state 7 on. */
    static void state(Sale x, String state, String time) {
        x.ReturnsaleState = state;
        x.line.DBState = Integer.parseInt(state);
        x.ReturnMoneyG = state.equals("7") || state.equals("8") ? x.ReturnMoneyC : 0;
        x.IsRPrice = x.ReturnMoneyG > 0 ? "1" : "0";
        x.RPriceTime = x.ReturnMoneyG > 0 ? time : "";
    }

    private static Sale sale(Req req, int id) throws ApiError {
        User u = req.user();
        for (Sale x : req.store.returnSales) {
            if (x.id == id && x.User_Id == u.Id) return x;
        }
        throw new ApiError("退货单不存在");
    }

    /** A return with its product, the shop's return address and the shop's messages, as the return list and detail read it. */
    private static Map<String, Object> full(Req req, Sale x) {
        Shop shop = req.store.shops.get(x.Shop_Id);
        Line l = x.line;
        List<Object> messages = new ArrayList<>();
        for (String m : x.shopMessages) {
            messages.add(map("id", x.id * 10 + messages.size(), "LSReturnsale_Id", x.id, "ReturnNumber", x.ReturnNumber,
                    "LSOrder_Id", x.LSOrder_Id, "OrderMNumber", x.OrderMNumber, "OrderNumber", x.OrderNumber, "Message", m,
                    "ImageUrl", "", "UpFlag", "1", "CreateTime", x.CreateTime, "DBState", 0));
        }
        Map<String, Object> product = map("id", l.Id, "LSReturnsale_Id", x.id, "ReturnNumber", x.ReturnNumber, "LSOrder_Id", x.LSOrder_Id,
                "OrderMNumber", x.OrderMNumber, "OrderNumber", x.OrderNumber, "Shop_Id", x.Shop_Id, "ShopName", x.ShopName,
                "ProductId", Integer.parseInt(l.ProductId), "ProductImage", Catalog.img(req, l.image), "ProductName", l.ProductName,
                "Unit", l.Unit, "Count", l.Count, "ProductSalePrice", l.ProductPrice, "GivePoint", 0,
                "ProductReturnMoney", x.ReturnMoneyC, "CreateTime", x.CreateTime, "DBState", 0);
        return map("LSReturnsale", x, "PFDeliverAddressVM", map("Id", shop.Id, "CompanyId", shop.Id, "Name", shop.Name + "售后",
                        "Mobile", shop.Tel, "Phone", shop.Tel, "Province", 0, "City", 0, "Borough", 0, "Address", shop.Address,
                        "Zip", "", "Type", 1, "Remark", "", "DBState", 0, "CreateTime", shop.CreateTime,
                        "ShengShiQu", shop.Province + shop.City),
                "LSReturnsaleFj", messages, "LSReturnsaleProduct", Collections.singletonList(product),
                "LSOrderOperaterecord", new ArrayList<>());
    }

    /** A seed step "return:<state>": the member returns the order's first product and the shop answers up to that state. */
    static void seed(Store store, User u, Order o, String step, String time) {
        Sale x = apply(store, u, o, o.lines.get(0), "质量问题", "包装破损", "", time);
        String state = step.substring(step.indexOf(':') + 1);
        if (!state.equals("3")) {
            x.shopMessages.add(state.equals("4") ? "商品无质量问题，不支持退货" : "同意退货，请将商品寄回并填写退货物流");
            state(x, state, time);
        }
    }
}
