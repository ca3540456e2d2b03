/*
 * Runs the member's order flows end to end. Each test opens the order list through orderList,
 * finds an order row by product name and taps an action. It then checks both what the app shows
 * (alert, toast, started intent) and the order state or comment that store() holds. Orders are
 * compared by their serialised OrderState integers, and serverOrder expects exactly one stored
 * order in any state it is asked for. page waits for the shown tab's first load, row scrolls each
 * position into view before matching, and buttons reports which actions a row offers; logIn's
 * token feeds the payment intent checks.
 */
package net.miriria.retail;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import cn.finalteam.galleryfinal.PhotoPickActivity;
import net.miriria.retail.activity.member.AppendCommentProductActivity;
import net.miriria.retail.activity.member.CommentProductActivity;
import net.miriria.retail.activity.member.ExpressActivity;
import net.miriria.retail.activity.member.OrderInfoActivity;
import net.miriria.retail.activity.member.OrderListActivity;
import net.miriria.retail.activity.member.OrderReturnApplyProductListActivity;
import net.miriria.retail.bean.result.OrderListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.MainActivity;
import net.miriria.sansixian.activity.WebActivity;
import net.miriria.sansixian.util.IntentUtils;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order list and its actions, the order detail, parcel tracking and reviews, from the member centre. */
public class OrderJobsTest extends MemberJobsBase {

    /**
     * The OrderState integers the tests compare; every action is checked by the stored state
     * moving, for example SHIPPED 8 to RECEIVED 9 after a receipt.
     */
    private static final int UNPAID = 1, CANCELLED = 2, REFUNDED = 3, PAID = 5, SHIPPED = 8, RECEIVED = 9;

    /** The 待付款 badge opens that tab; the unpaid order is cancelled there and the server puts its stock back. */
    @Test
    public void cancelAnUnpaidOrderFromTheToPayTab() {
        // The 待付款 entry opens the pager on page 1.
        OrderListActivity list = orderList(R.id.to_pay_id);
        assertEquals(1, ((ViewPager) list.findViewById(R.id.view_pager_id)).getCurrentItem());
        JsonObject unpaid = serverOrder(UNPAID);
        // The test expects the cancel to add one unit back, so the unpaid order must hold one unit
        // of this first style of product 112.
        Store.Style style = store().retailProducts.get(112).Styles.get(0);
        int stock = style.Stock;
        ListView orders = page(list);
        assertEquals(1, orders.getCount());
        View row = row(orders, productName(112));
        // buttons lists the visible actions in its own fixed id order, not in their order on
        // screen.
        assertEquals("申请退款,取消订单,去支付", buttons(row));

        // Cancel asks first; the server's answer is a second alert, and once that is confirmed the
        // tab reloads and shows its empty tip.
        row.findViewById(R.id.cancel_id).performClick();
        assertEquals("是否取消订单?", alert());
        confirmAlert();
        waitFor("the answer", () -> "订单取消成功".equals(alert()));
        confirmAlert();
        waitFor("the emptied tab", () -> current(list).findViewById(R.id.tips_id).getVisibility() == View.VISIBLE);
        assertEquals(0, orders.getCount());
        // unpaid was serialised before the cancel, so its Id finds the order again now that its
        // state has changed.
        assertEquals(CANCELLED, serverOrder(unpaid.get("Id").getAsInt()).get("OrderState").getAsInt());
        assertEquals(stock + 1, style.Stock);
    }

    /** Refund: 申请退款 on the paid order of the 待发货 tab, once confirmed, has the server refund it. */
    @Test
    public void refundAPaidOrderFromTheToShipTab() {
        OrderListActivity list = orderList(R.id.to_send_id);
        // The single PAID order is the one on the 待发货 tab, holding product 108.
        JsonObject paid = serverOrder(PAID);
        ListView orders = page(list);
        row(orders, productName(108)).findViewById(R.id.apply_return_id).performClick();
        assertEquals("是否申请退款?", alert());
        confirmAlert();
        waitFor("the answer", () -> "订单退款成功".equals(alert()));
        confirmAlert();
        // Confirming the answer reloads the tab, which is then empty because its only order left
        // the PAID state.
        waitFor("the emptied tab", () -> current(list).findViewById(R.id.tips_id).getVisibility() == View.VISIBLE);
        assertEquals(0, orders.getCount());
        assertEquals(REFUNDED, serverOrder(paid.get("Id").getAsInt()).get("OrderState").getAsInt());
    }

    /** A product row of the 待收货 tab opens the order; its number is copied and the receipt confirmed. */
    @Test
    public void orderDetailCopiesTheNumberAndConfirmsReceipt() {
        OrderListActivity list = orderList(R.id.to_receive_id);
        JsonObject shipped = serverOrder(SHIPPED);
        View row = row(page(list), productName(105));
        ListView products = (ListView) row.findViewById(R.id.list_view_id);
        // Tapping product row 1, the second product, still opens the whole order, so the detail
        // must list both of its products.
        products.performItemClick(products.getChildAt(1), 1, 1);
        OrderInfoActivity info = next(list, OrderInfoActivity.class);
        waitFor("the order", () -> texts(info).contains(shipped.get("OrderNumber").getAsString()));
        String shown = texts(info);
        // The total is appended through Java's double formatting, so a total of 30 must show on
        // screen as 实付：￥30.0.
        assertTrue(shown, shown.contains("待收货|") && shown.contains(productName(105)) && shown.contains(productName(106))
                && shown.contains("实付：￥" + shipped.get("OrderTotalPrice").getAsDouble()));

        info.findViewById(R.id.copy_btn_id).performClick();
        assertEquals("复制成功", toast());
        // The copy button puts the order number in the first item of the primary clip.
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shipped.get("OrderNumber").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The shipped order's detail shows 确认收货; pressing it sends at once, with no confirm
        // dialog.
        assertEquals(View.VISIBLE, info.findViewById(R.id.confirm_btn_id).getVisibility());
        info.findViewById(R.id.confirm_btn_id).performClick();
        waitFor("the answer", () -> "确认收货成功".equals(alert()));
        assertEquals(RECEIVED, serverOrder(shipped.get("Id").getAsInt()).get("OrderState").getAsInt());
    }

    /** 查看物流 of the shipped order shows its courier, waybill and the trace the tracking host keeps. */
    @Test
    public void trackTheParcelOfAShippedOrder() {
        OrderListActivity list = orderList(R.id.more_tv_id);
        // The courier expected on screen is the first entry of the Courier array in the detail the
        // endpoint returns for the shipped order.
        JsonObject courier = detail(serverOrder(SHIPPED).get("Id").getAsInt()).getAsJsonArray("Courier").get(0).getAsJsonObject();
        row(page(list), productName(105)).findViewById(R.id.out_record_id).performClick();
        ExpressActivity express = arrived(list, ExpressActivity.class);
        waitFor("the trace", () -> texts(express).contains("已揽收"));
        assertEquals(courier.get("CourierCompany").getAsString(), text(express, R.id.express_company_id));
        assertEquals(courier.get("CourierNumber").getAsString(), text(express, R.id.express_num_id));
        // A trace containing 已揽收 shows the status 揽件.
        assertEquals("揽件", text(express, R.id.express_status_id));
    }

    /** 评价晒单 on the 待评价 tab; level, text, three ratings and a photo go to the product's comments. */
    @Test
    public void reviewAProductWithAPhoto() throws Exception {
        OrderListActivity list = orderList(R.id.order_comment_id);
        View row = row(page(list), productName(103));
        // Product 102 of this order already has a comment, so its button reads 追加评价, while 103's
        // button opens a first review.
        assertEquals("追加评价", commentButton(row, productName(102)).getText().toString());
        commentButton(row, productName(103)).performClick();
        CommentProductActivity comment = arrived(list, CommentProductActivity.class);
        waitFor("the product", () -> texts(comment).contains(productName(103)));

        // The middle level is what the store records as PJ 2.
        comment.findViewById(R.id.middle_tv_id).performClick();
        ((EditText) comment.findViewById(R.id.edit_comment_id)).setText("口味一般，包装完好。");
        ((RatingBar) comment.findViewById(R.id.desc_star_id)).setRating(4);
        ((RatingBar) comment.findViewById(R.id.servcie_star_id)).setRating(5);
        ((RatingBar) comment.findViewById(R.id.express_star_id)).setRating(3);
        pickPhoto(comment);
        comment.findViewById(R.id.commit_btn_id).performClick();
        waitFor("the answer", () -> "评价成功".equals(alert()));

        Store.Comment c = demoComment(103);
        assertEquals("口味一般，包装完好。", c.PJInfoFirst);
        // The values joined in order come from the level, then the desc, service and express
        // ratings: 2 4 5 3.
        assertEquals("2 4 5 3", c.PJ + " " + c.ProductScore + " " + c.ServiceScore + " " + c.CourierScore);
        assertEquals(1, c.Images.size());
        // The stored image path's file name, after its last '/', must be a key in store().files,
        // so the photo itself was uploaded.
        assertNotNull(store().files.get(c.Images.get(0).substring(c.Images.get(0).lastIndexOf('/') + 1)));
        // The product info endpoint lists this comment first in CommentList, with the same first
        // text.
        JsonObject shown = call("GET", "/api/product/info", "productid", 103).getAsJsonObject("Data").getAsJsonArray("CommentList").get(0).getAsJsonObject();
        assertEquals(c.PJInfoFirst, shown.get("PJInfoFirst").getAsString());
    }

    /** Follow-up: 追加评价 on the reviewed product adds the text to its comment and closes the screen. */
    @Test
    public void followUpAReview() {
        OrderListActivity list = orderList(R.id.order_comment_id);
        commentButton(row(page(list), productName(102)), productName(102)).performClick();
        AppendCommentProductActivity append = arrived(list, AppendCommentProductActivity.class);
        waitFor("the product", () -> texts(append).contains(productName(102)));

        ((EditText) append.findViewById(R.id.edit_comment_id)).setText("用了一周，依然好用。");
        append.findViewById(R.id.commit_btn_id).performClick();
        waitFor("the answer", () -> "评价成功".equals(alert()));
        confirmAlert();
        assertTrue(append.isFinishing());
        // demoComment reads the user's last stored comment on 102, and its second text must now
        // hold the follow-up.
        assertEquals("用了一周，依然好用。", demoComment(102).PJInfoSecond);
    }

    /** Each order action by the server's operate codes: pay (list and detail) opens the pay page, a declined or refused cancel leaves the order, 确认收货 needs no confirm, 申请退货 opens the return flow. */
    @Test
    public void orderActionsFollowTheOperateCodes() {
        OrderListActivity list = orderList(R.id.more_tv_id);
        ListView orders = page(list);
        JsonObject unpaid = serverOrder(UNPAID), shipped = serverOrder(SHIPPED);

        View row = row(orders, productName(112));
        row.findViewById(R.id.to_pay_id).performClick();
        // Paying from the list starts WebActivity with the PayOrder path for this order number,
        // and the login token as a second extra.
        Intent pay = shadowOf(list).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("/Order/PayOrder?Order_Number=" + unpaid.get("OrderNumber").getAsString(), pay.getStringExtra(IntentUtils.ExtraKey.Url.name()));
        assertEquals(token, pay.getStringExtra(IntentUtils.ExtraKey.Token.name()));
        ListView products = (ListView) row.findViewById(R.id.list_view_id);
        // Product row 0 opens the unpaid order's detail, which hides 确认收货 and pays through the
        // same URL as the list.
        products.performItemClick(products.getChildAt(0), 0, 0);
        OrderInfoActivity info = next(list, OrderInfoActivity.class);
        waitFor("the order", () -> texts(info).contains("待付款|"));
        assertEquals(View.GONE, info.findViewById(R.id.confirm_btn_id).getVisibility());
        info.findViewById(R.id.to_pay_btn_id).performClick();
        assertEquals(pay.getStringExtra(IntentUtils.ExtraKey.Url.name()), shadowOf(info).getNextStartedActivity().getStringExtra(IntentUtils.ExtraKey.Url.name()));

        row.findViewById(R.id.cancel_id).performClick();
        // Declining the cancel dialog with its negative button sends nothing, so the order stays
        // UNPAID.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(UNPAID, serverOrder(unpaid.get("Id").getAsInt()).get("OrderState").getAsInt());
        // paid meanwhile (another device): the server refuses the cancel and says why
        call("GET", "/api/order/payorder", "order_number", unpaid.get("OrderNumber").getAsString());
        // The row was loaded before that payment, so it still offers cancel; the refusal text
        // comes from the server, which now holds the order as SHIPPED.
        row.findViewById(R.id.cancel_id).performClick();
        confirmAlert();
        waitFor("the refusal", () -> "该订单当前不能取消".equals(alert()));
        assertEquals(SHIPPED, serverOrder(unpaid.get("Id").getAsInt()).get("OrderState").getAsInt());
        confirmAlert();

        row = row(orders, productName(105));
        // The shipped order offers tracking, refund, return and receipt.
        assertEquals("查看物流,申请退款,申请退货,确认收货", buttons(row));
        // 确认收货 in the list sends at once, unlike cancel and refund, which ask first.
        row.findViewById(R.id.confirm_btn_id).performClick();
        waitFor("the answer", () -> "确认收货成功".equals(alert()));
        assertEquals(RECEIVED, serverOrder(shipped.get("Id").getAsInt()).get("OrderState").getAsInt());
        confirmAlert();
        // The row is looked up again after the reload because the list's child views are rebuilt,
        // and the order now shows 待评价.
        waitFor("the reloaded list", () -> orders.getCount() > 0 && texts(row(orders, productName(105))).contains("待评价|"));

        row(orders, productName(105)).findViewById(R.id.sale_return_tv_id).performClick();
        // 申请退货 starts the return product list and passes the order Id as an int extra.
        Intent returns = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderReturnApplyProductListActivity.class.getName(), returns.getComponent().getClassName());
        assertEquals(shipped.get("Id").getAsInt(), returns.getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));
    }

    /** Tracking: a self-pickup order answers "自提没有物流信息！", an order not shipped offers no 查看物流, a received one shows 签收. */
    @Test
    public void trackingBranches() {
        token = logIn();
        // Builds a fresh order through the API: adds product 109 to the cart, takes the first
        // stored address, places the order with peisongids 2 and pays it; the order number comes
        // back in Data.Msg.
        int row = call("GET", "/api/cart/add", "productid", 109, "productstyleid", 1091, "count", 1, "type", 0).get("Data").getAsInt();
        int address = call("GET", "/api/address/getaddress").getAsJsonArray("Data").get(0).getAsJsonObject().get("Id").getAsInt();
        String number = call("POST", "/api/order/addorder", "cartids", row, "shaddressid", address, "peisongids", 2).getAsJsonObject("Data").get("Msg").getAsString();
        call("GET", "/api/order/payorder", "order_number", number);
        OrderListActivity list = orderList(R.id.more_tv_id);
        ListView orders = page(list);

        // Tracking this order answers with an alert and starts no activity.
        row(orders, productName(109)).findViewById(R.id.out_record_id).performClick();
        assertEquals("自提没有物流信息！", alert());
        assertNull(shadowOf(list).getNextStartedActivity());
        confirmAlert();
        // Product 104's order offers only refund, so it has no 查看物流 to tap.
        assertEquals("申请退款", buttons(row(orders, productName(104))));

        // Product 103's order was received, so its trace holds 快件已签收 and the status reads 签收.
        row(orders, productName(103)).findViewById(R.id.out_record_id).performClick();
        ExpressActivity express = arrived(list, ExpressActivity.class);
        waitFor("the trace", () -> texts(express).contains("快件已签收"));
        assertEquals("签收", text(express, R.id.express_status_id));
    }

    /** The ratings are checked product, service, courier, and nothing is sent while one is missing; a refused camera permission says so; an empty follow-up shows the hint. */
    @Test
    public void reviewChecks() {
        OrderListActivity list = orderList(R.id.order_comment_id);
        View row = row(page(list), productName(103));
        commentButton(row, productName(103)).performClick();
        CommentProductActivity comment = arrived(list, CommentProductActivity.class);
        waitFor("the product", () -> texts(comment).contains(productName(103)));
        // The comment count before any submit; every refused submit below must leave it unchanged.
        int comments = store().comments.size();

        // Ratings are checked product, service, courier, with one toast per submit, so three
        // submits walk through all three hints.
        comment.findViewById(R.id.commit_btn_id).performClick();
        assertEquals("请选择商品评分", toast());
        ((RatingBar) comment.findViewById(R.id.desc_star_id)).setRating(3);
        comment.findViewById(R.id.commit_btn_id).performClick();
        assertEquals("请选择服务评分", toast());
        ((RatingBar) comment.findViewById(R.id.servcie_star_id)).setRating(2);
        comment.findViewById(R.id.commit_btn_id).performClick();
        assertEquals("请选择发货评分", toast());
        // idle lets any queued work run before the count is compared.
        idle();
        assertEquals(comments, store().comments.size());

        comment.findViewById(R.id.upload_iv_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_id).performClick();
        // Feeds a camera refusal straight into the permission callback with request code 1; the
        // screen must toast and start no photo picker.
        comment.onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("你拒绝了此权限", toast());
        // Drains every intent the application started and fails if any targets PhotoPickActivity;
        // an intent without a component is compared as null.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(i.toString(), PhotoPickActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName()));
        }

        commentButton(row, productName(102)).performClick();
        AppendCommentProductActivity append = arrived(list, AppendCommentProductActivity.class);
        waitFor("the product", () -> texts(append).contains(productName(102)));
        // An empty follow-up is refused with a hint, and the comment's second text stays null.
        append.findViewById(R.id.commit_btn_id).performClick();
        assertEquals("请输入追加评价内容", toast());
        idle();
        assertNull(demoComment(102).PJInfoSecond);
    }

    /** Tapping an order row (its container) or its 订单详情 opens that order's detail. */
    @Test
    public void orderRowOpensTheOrderDetail() {
        OrderListActivity list = orderList(R.id.to_pay_id);
        JsonObject unpaid = serverOrder(UNPAID);
        View row = row(page(list), productName(112));
        // Both the row's container and its 订单详情 open the detail; for the second, only the started
        // intent is checked, and it must carry this order's Id.
        row.findViewById(R.id.container_id).performClick();
        OrderInfoActivity info = next(list, OrderInfoActivity.class);
        waitFor("the order", () -> texts(info).contains(unpaid.get("OrderNumber").getAsString()));
        row.findViewById(R.id.info_tv_id).performClick();
        assertEquals(unpaid.get("Id").getAsInt(), started(list, OrderInfoActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));
    }

    /** An order the server does not know: its detail shows the server's error, and 去支付 then opens nothing. */
    @Test
    public void payOnAnOrderThatDidNotLoadOpensNothing() {
        token = logIn();
        // The store knows no order with Id 9999, so the detail load fails with 订单不存在, and 去支付 then
        // has no order to pay.
        OrderInfoActivity info = start(OrderInfoActivity.class, new Intent().putExtra(IntentUtils.ExtraKey.Id.name(), 9999));
        waitFor("the answer", () -> "订单不存在".equals(alert()));
        confirmAlert();
        info.findViewById(R.id.to_pay_btn_id).performClick();
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    /** A review of a product whose info did not load (unknown order): with all three ratings, 提交 says so and sends nothing. */
    @Test
    public void reviewOfAProductThatDidNotLoad() {
        token = logIn();
        // A bare product bean with order id 9999 and product 103 goes in as the Data extra; its
        // info request fails, so the submit is refused even with all three ratings set.
        OrderListBean.DataBean.OrderTotalListBean.OrderProductBean product = new OrderListBean.DataBean.OrderTotalListBean.OrderProductBean();
        product.setLSOrder_Id(9999);
        product.setProductId("103");
        CommentProductActivity comment = start(CommentProductActivity.class, new Intent().putExtra(IntentUtils.ExtraKey.Data.name(), product));
        waitFor("the answer", () -> "订单不存在".equals(alert()));
        confirmAlert();
        int comments = store().comments.size();

        ((RatingBar) comment.findViewById(R.id.desc_star_id)).setRating(4);
        ((RatingBar) comment.findViewById(R.id.servcie_star_id)).setRating(5);
        ((RatingBar) comment.findViewById(R.id.express_star_id)).setRating(3);
        comment.findViewById(R.id.commit_btn_id).performClick();
        assertEquals("商品信息加载失败", toast());
        idle();
        assertEquals(comments, store().comments.size());
    }

    // ---------------------------------------------------------------------------------------

    /** Logs in, opens the member centre (tab 4 of the main screen) and taps one of its order entries. */
    private OrderListActivity orderList(int entry) {
        // Sets the token field the payment checks compare against; the entry id is looked up in
        // the member centre's view.
        token = logIn();
        ActivityController<MainActivity> main = memberCentre();
        centre(main).findViewById(entry).performClick();
        OrderListActivity list = next(main.get(), OrderListActivity.class);
        // idle lets the list screen settle before page is asked for its list.
        idle();
        return list;
    }

    /** The view of the tab's page that is shown. */
    private static View current(OrderListActivity a) {
        ViewPager pager = (ViewPager) a.findViewById(R.id.view_pager_id);
        // Asks the pager's adapter for the item at the current position and returns that
        // fragment's view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The order list of the tab shown, once its first page is in. */
    private static ListView page(OrderListActivity a) {
        // list_view_id here is a container wrapping the ListView; the loop keeps its last ListView
        // child.
        ViewGroup refresh = (ViewGroup) current(a).findViewById(R.id.list_view_id);
        ListView list = null;
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof ListView) list = (ListView) refresh.getChildAt(i);
        }
        final ListView orders = list;
        // Waits until either the container is hidden, meaning an empty tab, or the list has rows;
        // on an empty tab the list returned has count 0.
        waitFor("the orders", () -> refresh.getVisibility() == View.GONE || orders.getCount() > 0);
        return orders;
    }

    /** The order row that shows the text, scrolled into view as a user does. */
    private static View row(ListView list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            // A ListView only holds views for rows on screen, so each position is selected and a
            // measure and layout pass forced before child i - firstVisible is read; for example,
            // with rows 3 to 6 shown, position 5 is child 2.
            list.setSelection(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            View v = list.getChildAt(i - list.getFirstVisiblePosition());
            if (v != null && texts(v).contains(text)) return v;
        }
        throw new AssertionError("no order shows " + text);
    }

    /** The review button of the product row that shows the name, in an order row. */
    private static TextView commentButton(View orderRow, String name) {
        // Searches only the product rows laid out inside the order row, and fails if the matching
        // row's review button is hidden.
        ViewGroup products = (ViewGroup) orderRow.findViewById(R.id.list_view_id);
        for (int i = 0; i < products.getChildCount(); i++) {
            if (texts(products.getChildAt(i)).contains(name)) {
                TextView b = (TextView) products.getChildAt(i).findViewById(R.id.comment_tv_id);
                assertEquals(View.VISIBLE, b.getVisibility());
                return b;
            }
        }
        throw new AssertionError("no product " + name);
    }

    /** The action buttons the order row shows besides 订单详情. */
    private static String buttons(View row) {
        StringBuilder sb = new StringBuilder();
        // Each of these ids must exist in the row, since its view is read without a null check;
        // the result lists them tracking, refund, cancel, return, receipt, pay.
        for (int id : new int[]{R.id.out_record_id, R.id.apply_return_id, R.id.cancel_id, R.id.sale_return_tv_id, R.id.confirm_btn_id, R.id.to_pay_id}) {
            TextView b = (TextView) row.findViewById(id);
            if (b.getVisibility() == View.VISIBLE) sb.append(sb.length() > 0 ? "," : "").append(b.getText());
        }
        return sb.toString();
    }

    private String productName(int id) {
        // Names come from the retail product map keyed by product id, so the tests match rows by
        // the same text the list shows.
        return store().retailProducts.get(id).Name;
    }

    /** The demo user's newest comment on the retail product. */
    private Store.Comment demoComment(int productId) {
        Store.Comment found = null;
        for (Store.Comment c : store().comments) {
            // Skips comments with Channel set and comments by other users; the loop keeps the last
            // match in list order.
            if (c.ProductId == productId && !c.Channel && c.UserId == store().userByMobile("13800000000").Id) found = c;
        }
        assertNotNull("no comment on " + productId, found);
        return found;
    }

    /** The demo user's order as the server holds it: the only one in the state, or the one with the id. */
    private JsonObject serverOrder(int stateOrId) {
        JsonObject found = null;
        // Serialises every stored order with Gson and tests the integer against Id before
        // OrderState.
        for (JsonElement e : new Gson().toJsonTree(store().orders).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            // An Id match returns at once, even after a state match; a second state match fails
            // the test, so a state lookup needs exactly one order in that state.
            if (o.get("Id").getAsInt() == stateOrId) return o;
            if (o.get("OrderState").getAsInt() == stateOrId) {
                assertNull("one order in state " + stateOrId, found);
                found = o;
            }
        }
        assertNotNull("no order " + stateOrId, found);
        return found;
    }

    /** The order detail the server answers the app. */
    private JsonObject detail(int id) {
        // Data of the detail endpoint, the same answer the app receives, so the tracking test
        // compares the screen with the same courier entry.
        return call("GET", "/api/myorder/getmyorderdetail", "id", id).getAsJsonObject("Data");
    }

}
