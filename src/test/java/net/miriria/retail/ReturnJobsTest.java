/*
 * Drives the member return screens under Robolectric and checks them against the server store that
 * store() exposes. Each test logs in, opens a screen by intent or by a tap, and waits for text the
 * screen loads. It then acts on rows and dialogs and asserts both what the screens show and the
 * return records the store holds. The screen helpers dig the filled ListView out of a refresh
 * view, build a row even when it is not laid out, and tick entries in the choice dialogs. The
 * server helpers read the store as JSON through Gson and apply for a return over the same API
 * paths the app uses.
 */
package net.miriria.retail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import net.miriria.pulltorefresh.PullToRefreshBase;
import net.miriria.retail.activity.member.OrderListActivity;
import net.miriria.retail.activity.member.OrderReturnApplyActivity;
import net.miriria.retail.activity.member.OrderReturnApplyProductListActivity;
import net.miriria.retail.activity.member.OrderReturnInfoActivity;
import net.miriria.retail.activity.member.OrderReturnListActivity;
import net.miriria.retail.activity.member.WriteExpressActivity;
import net.miriria.retail.activity.qrcode.MipcaActivityCapture;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.MainActivity;
import net.miriria.sansixian.activity.WebAlbumActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.util.IntentUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Apply for a return, the return list and detail with cancelling, and the return shipment. */
public class ReturnJobsTest extends MemberJobsBase {

    @Test
    public void applyForAReturnWithReasonRemarkAndPhoto() throws Exception {
        token = logIn();
        OrderListActivity orders = start(OrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra(IntentUtils.ExtraKey.Token.name(), token).putExtra(IntentUtils.ExtraKey.Id.name(), 3));
        waitFor("the order to receive", () -> texts(orders).contains("茉莉花茶饮料|"));
        // The order list sits inside a view pager, so inner() searches it for the first ListView
        // that has rows. Row 0 is the order just waited for, and its return link opens the product
        // list.
        row(inner(orders.findViewById(R.id.view_pager_id)), 0).findViewById(R.id.sale_return_tv_id).performClick();

        // Kept as a controller, not just an activity, so the test can pause and resume this screen
        // further down and see it load again.
        ActivityController<OrderReturnApplyProductListActivity> products = controller(orders, OrderReturnApplyProductListActivity.class);
        waitFor("the order's products", () -> texts(products.get()).contains("鲜榨橙汁"));
        // Before any application, both products of the order offer the apply link.
        assertTrue(texts(products.get()).contains("茉莉花茶饮料|规格：500ml|￥4.5|x6|申请退货|鲜榨橙汁|规格：1L|￥15.8|x1|申请退货|"));
        // Row 1 is the second product, the one at 15.8 with quantity 1.
        row(list(products.get()), 1).findViewById(R.id.apply_return_tv_id).performClick();

        OrderReturnApplyActivity apply = arrived(products.get(), OrderReturnApplyActivity.class);
        waitFor("the product", () -> texts(apply).contains("|鲜榨橙汁|1L|"));
        // Index 1 ticks the second reason in the dialog, and the next line checks the text it
        // leaves.
        pick(apply, R.id.select_reason_id, 1);
        assertEquals("商品质量问题", text(apply, R.id.select_reason_id));
        ((EditText) apply.findViewById(R.id.reason_et_id)).setText("瓶身漏液");
        pickPhoto(apply);
        // One picked photo must show as one child inside the first child of the photo strip.
        assertEquals(1, ((ViewGroup) ((ViewGroup) apply.findViewById(R.id.lv_photo)).getChildAt(0)).getChildCount());
        apply.findViewById(R.id.commit_btn_id).performClick();
        waitFor("the answer", () -> alert().equals("退货申请已提交，请等待商家审核!"));
        confirmAlert();
        assertTrue(apply.isFinishing());

        // The record just created is the last one in the store, so newest() finds it.
        JsonObject sale = newest();
        // A pending return carries state "3"; the other tests see it become "2" after a cancel,
        // and the accepted seed holds "5".
        assertEquals("3", sale.get("ReturnsaleState").getAsString());
        assertEquals("商品质量问题", sale.get("Reason").getAsString());
        assertEquals("瓶身漏液", sale.get("ReasonRemark").getAsString());
        // The requested money is price times quantity of the chosen line: 15.8 × 1 = 15.8.
        assertEquals(15.8, sale.get("ReturnMoneyC").getAsDouble(), 0.001);
        String image = sale.get("ImgList").getAsString();
        assertTrue(image, image.startsWith(App.baseUrl + "/upload/"));
        // The file name after the last '/' must be a stored upload with bytes. For example,
        // ".../upload/x.jpg" is looked up as "x.jpg", which shows the photo was actually sent.
        assertTrue(store().files.get(image.substring(image.lastIndexOf('/') + 1)).length > 0);

        // The test relies on the list reloading on resume: the returned product now reads as
        // awaiting review and offers the detail link instead of the apply link.
        products.pause().resume();
        waitFor("the product's return", () -> texts(products.get()).contains("|申请退货|鲜榨橙汁|规格：1L|￥15.8|x1|待审核|查看详情|"));
        row(list(products.get()), 1).findViewById(R.id.look_info_tv_id).performClick();
        OrderReturnInfoActivity info = arrived(products.get(), OrderReturnInfoActivity.class);
        waitFor("the return", () -> texts(info).contains("待审核|您已提交退款申请，请等待商家审核处理|"));
        assertTrue(texts(info).contains("|鲜榨橙汁|退款原因：商品质量问题|"));
    }

    @Test
    public void returnListDetailAndCancelFromTheList() throws Exception {
        token = logIn();
        // Makes a pending return for product 1 with two image URLs, comma-joined as the app sends
        // them. The seeded accepted return also stays in the store.
        int pending = applyOnServer(1, "发错货", App.baseUrl + "/upload/a.png," + App.baseUrl + "/upload/b.png");
        ActivityController<MainActivity> main = memberCentre();
        centre(main).findViewById(R.id.return_back_id).performClick();
        OrderReturnListActivity returns = arrived(main.get(), OrderReturnListActivity.class);
        // Waiting for the accepted row's state means both rows have loaded before they are read.
        waitFor("the returns", () -> texts(returns).contains("审核通过"));
        // The return number is TH plus 14 digits, and only the pending row offers the cancel link;
        // the accepted row below has none.
        assertTrue(texts(row(list(returns), 0)).matches("退货申请单号：TH\\d{14}\\|待审核\\|鲜榨橙汁\\|￥15.8\\|x1\\|.*\\|查看详情\\|撤销申请\\|"));
        assertTrue(texts(row(list(returns), 1)).matches("退货申请单号：TH\\d{14}\\|审核通过\\|不锈钢炒锅\\|.*\\|查看详情\\|"));

        row(list(returns), 0).findViewById(R.id.info_tv_id).performClick();
        OrderReturnInfoActivity info = arrived(returns, OrderReturnInfoActivity.class);
        waitFor("the return", () -> texts(info).contains("待审核|您已提交退款申请，请等待商家审核处理|"));
        // While a return is pending, nothing has been refunded yet (0.0) and the shipment block is
        // hidden.
        assertTrue(texts(info).contains("|鲜榨橙汁|退款原因：发错货|申请金额： ￥15.8|实际退回： ￥0.0|"));
        assertEquals(View.GONE, info.findViewById(R.id.send_container_id).getVisibility());
        GridView images = info.findViewById(R.id.image_gv_id);
        assertTrue(images.isShown());
        // A view from the adapter for position 1 stands in for the tapped second image.
        images.performItemClick(images.getAdapter().getView(1, null, images), 1, 1);
        WebAlbumActivity album = arrived(info, WebAlbumActivity.class);
        JsonObject shown = JsonParser.parseString(album.getIntent().getStringExtra(IntentUtils.ExtraKey.Data.name())).getAsJsonObject();
        assertEquals(App.baseUrl + "/upload/b.png", shown.get("current").getAsString());
        // The album receives JSON naming the tapped image as current, along with the whole
        // comma-joined list exactly as it was applied.
        assertEquals(App.baseUrl + "/upload/a.png," + App.baseUrl + "/upload/b.png", shown.get("urls").getAsString());

        // Cancelling from the list takes two alerts: a question, then a success note. After that
        // the list reloads, the row loses its cancel link, and the store marks the return "2".
        row(list(returns), 0).findViewById(R.id.sale_return_tv_id).performClick();
        assertEquals("是否取消订单?", alert());
        confirmAlert();
        waitFor("the answer", () -> alert().equals("取消成功"));
        confirmAlert();
        waitFor("the reloaded list", () -> texts(returns).contains("用户取消审核"));
        assertEquals("2", sale(pending).get("ReturnsaleState").getAsString());
        assertFalse(texts(row(list(returns), 0)).contains("撤销申请"));
    }

    @Test
    public void enterTheReturnShipmentWithAScannedWaybill() throws Exception {
        token = logIn();
        ActivityController<MainActivity> main = memberCentre();
        centre(main).findViewById(R.id.return_back_id).performClick();
        OrderReturnListActivity returns = arrived(main.get(), OrderReturnListActivity.class);
        // With only the seeded return, the one accepted return is row 0.
        waitFor("the returns", () -> texts(returns).contains("审核通过"));
        row(list(returns), 0).findViewById(R.id.info_tv_id).performClick();
        OrderReturnInfoActivity info = arrived(returns, OrderReturnInfoActivity.class);
        waitFor("the return", () -> texts(info).contains("审核通过|商家已同意退款，请将退款商品发货给商家|"));
        // An accepted return shows where to send the goods, a button to enter the shipment, and
        // the shop's note.
        assertTrue(texts(info).contains("|收件人：家家乐日用售后  0757-82000003|广东省佛山市顺德区示例街3号|填写物流|卖家留言：同意退货，请将商品寄回并填写退货物流|"));

        info.findViewById(R.id.send_btn_id).performClick();
        WriteExpressActivity express = arrived(info, WriteExpressActivity.class);
        // Index 0 ticks the first courier company.
        pick(express, R.id.select_express_tv_id, 0);
        assertEquals("顺丰速运", text(express, R.id.select_express_tv_id));
        Intent request = scan(express);
        // The scanner screen is built from a copy of the request, only to check its hint text.
        assertTrue(texts(capture(request)).contains("请将条码/二维码置于取景框内"));
        // The result is built as the scanner library builds it, with a CODE_128 code. The shipment
        // screen fills the waybill field from it and also toasts it.
        shadowOf(express).receiveResult(request, Activity.RESULT_OK,
                CaptureManager.resultIntent(new BarcodeResult(new Result("SF1234567890", null, null, BarcodeFormat.CODE_128), null), null));
        assertEquals("SF1234567890", text(express, R.id.express_num_et_id));
        assertEquals("SF1234567890", toast());
        ((EditText) express.findViewById(R.id.name_et_id)).setText("张三");
        ((EditText) express.findViewById(R.id.mobile_et_id)).setText("13900000000");
        ((EditText) express.findViewById(R.id.remark_et_id)).setText("周一寄出");
        express.findViewById(R.id.commit_btn_id).performClick();
        waitFor("the answer", () -> alert().equals("退货物流已提交，请等待商家收货"));
        JsonObject sale = newest();
        assertEquals("顺丰速运", sale.get("CourierCompany").getAsString());
        assertEquals("SF1234567890", sale.get("CourierNumber").getAsString());

        // A new screen started with the same intent loads the saved shipment from the server, so
        // every field comes back filled. The name field is awaited because it fills only after
        // that load.
        WriteExpressActivity again = start(WriteExpressActivity.class, express.getIntent());
        waitFor("the shipment", () -> text(again, R.id.name_et_id).equals("张三"));
        assertEquals("顺丰速运", text(again, R.id.select_express_tv_id));
        assertEquals("SF1234567890", text(again, R.id.express_num_et_id));
        assertEquals("13900000000", text(again, R.id.mobile_et_id));
        assertEquals("周一寄出", text(again, R.id.remark_et_id));
    }

    @Test
    public void applyNeedsAReasonPickedOnItsOwnScreen() throws Exception {
        token = logIn();
        OrderReturnApplyProductListActivity products = start(OrderReturnApplyProductListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderReturnApplyProductListActivity.class)
                        .putExtra(IntentUtils.ExtraKey.Id.name(), shippedOrder()));
        waitFor("the order's products", () -> texts(products).contains("鲜榨橙汁"));
        row(list(products), 1).findViewById(R.id.apply_return_tv_id).performClick();
        OrderReturnApplyActivity first = arrived(products, OrderReturnApplyActivity.class);
        // Submitting with no reason stops at a toast before any call is made.
        first.findViewById(R.id.commit_btn_id).performClick();
        assertEquals("请选择退货原因", toast());
        // Index 4 ticks the fifth reason.
        pick(first, R.id.select_reason_id, 4);
        assertEquals("发错货", text(first, R.id.select_reason_id));
        first.finish();

        // a later application starts without a reason, also when its list is closed without a tick
        ShadowToast.reset();
        row(list(products), 1).findViewById(R.id.apply_return_tv_id).performClick();
        OrderReturnApplyActivity second = arrived(products, OrderReturnApplyActivity.class);
        second.findViewById(R.id.select_reason_id).performClick();
        // Closes the reason list without ticking anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.close_btn_id).performClick();
        second.findViewById(R.id.commit_btn_id).performClick();
        assertEquals("请选择退货原因", toast());
        // The earlier pick must not carry over, so the reason text stays empty.
        assertEquals("", text(second, R.id.select_reason_id));
        idle();
        // Only the seeded return is in the store, so neither submit reached the server.
        assertEquals(1, store().returnSales.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPullUpUnderALongOrderAddsNoRowTwice() throws Exception {
        token = logIn();
        // the shipped order, made two pages long (11 products)
        for (Object order : store().orders) {
            // State 8 is the same state shippedOrder() selects.
            if (new Gson().toJsonTree(order).getAsJsonObject().get("OrderState").getAsInt() == 8) {
                // The order's private product lines are reached by reflection. Row 1 is repeated
                // until there are 11, which the comment above takes as two pages.
                Field lines = order.getClass().getDeclaredField("lines");
                lines.setAccessible(true);
                List<Object> rows = (List<Object>) lines.get(order);
                while (rows.size() < 11) rows.add(rows.get(1));
            }
        }
        OrderReturnApplyProductListActivity products = start(OrderReturnApplyProductListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderReturnApplyProductListActivity.class)
                        .putExtra(IntentUtils.ExtraKey.Id.name(), shippedOrder()));
        // Checks for null first, because inner() answers null while the list is still empty.
        waitFor("the order's products", () -> list(products) != null && list(products).getCount() == 11);
        // the pull-up at the end of the list, as the list reports it
        products.onPullUpToRefresh((PullToRefreshBase) products.findViewById(R.id.list_view_id));
        // 300 ms of main-looper time lets delayed work run before the test waits for calls and the
        // looper to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor("the pull-up", () -> !callsOut() && shadowOf(Looper.getMainLooper()).isIdle());
        // After the pull-up the count must still be 11; rows appended a second time would raise
        // it.
        assertEquals(11, list(products).getCount());
    }

    @Test
    public void cancelFromTheDetailOnlyWhileAwaitingReview() throws Exception {
        token = logIn();
        // Read before applying, so this is the seeded accepted return rather than the new one.
        int accepted = newest().get("id").getAsInt();
        int pending = applyOnServer(0, "其他", "");
        OrderReturnInfoActivity info = start(OrderReturnInfoActivity.class, detailIntent(pending));
        waitFor("the return", () -> texts(info).contains("待审核|"));
        info.findViewById(R.id.cancel_btn_id).performClick();
        assertEquals("是否取消退单?", alert());
        // Declining the question leaves the return pending at "3".
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("3", sale(pending).get("ReturnsaleState").getAsString());
        info.findViewById(R.id.cancel_btn_id).performClick();
        confirmAlert();
        waitFor("the answer", () -> alert().equals("取消成功"));
        assertEquals("2", sale(pending).get("ReturnsaleState").getAsString());
        confirmAlert();
        // A successful cancel closes the detail screen once the note is confirmed.
        assertTrue(info.isFinishing());

        // the shop has accepted this one: the server refuses and the screen stays
        OrderReturnInfoActivity acceptedInfo = start(OrderReturnInfoActivity.class, detailIntent(accepted));
        waitFor("the return", () -> texts(acceptedInfo).contains("审核通过|"));
        acceptedInfo.findViewById(R.id.cancel_btn_id).performClick();
        confirmAlert();
        waitFor("the answer", () -> alert().equals("该退货申请当前不能取消"));
        // The server's refusal leaves the accepted state "5" unchanged, and the screen stays open.
        assertEquals("5", sale(accepted).get("ReturnsaleState").getAsString());
        assertFalse(acceptedInfo.isFinishing());
    }

    @Test
    public void shipmentNeedsCompanyNumberNameAndMobile() throws Exception {
        token = logIn();
        WriteExpressActivity express = start(WriteExpressActivity.class, new Intent(RuntimeEnvironment.getApplication(), WriteExpressActivity.class)
                .putExtra(IntentUtils.ExtraKey.Id.name(), newest().get("id").getAsInt()));
        // Each submit toasts only the first missing field, in this order: company, number, contact
        // name, mobile.
        express.findViewById(R.id.commit_btn_id).performClick();
        assertEquals("请选择物流公司", toast());
        // Index 2 ticks the third courier company.
        pick(express, R.id.select_express_tv_id, 2);
        express.findViewById(R.id.commit_btn_id).performClick();
        assertEquals("请输入物流单号", toast());

        // a scan the user backs out of fills nothing
        Intent request = scan(express);
        MipcaActivityCapture capture = capture(request);
        capture.findViewById(R.id.back_btn_id).performClick();
        assertTrue(capture.isFinishing());
        // The capture screen's own result code and intent are handed back as the system would.
        // With no code inside, the shipment screen toasts and leaves the number empty.
        shadowOf(express).receiveResult(request, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("内容为空", toast());
        assertEquals("", text(express, R.id.express_num_et_id));

        ((EditText) express.findViewById(R.id.express_num_et_id)).setText("ZT778899");
        express.findViewById(R.id.commit_btn_id).performClick();
        assertEquals("请输入联系人", toast());
        ((EditText) express.findViewById(R.id.name_et_id)).setText("张三");
        express.findViewById(R.id.commit_btn_id).performClick();
        assertEquals("请输入联系电话", toast());
        idle();
        // The newest record is the seeded return, and its courier number is still empty, so no
        // shipment was submitted.
        assertEquals("", newest().get("CourierNumber").getAsString());
    }

    // region screens

    /** The list of a screen's pull-to-refresh view. */
    private static ListView list(Activity a) {
        // Answers null when the list has no rows yet.
        return inner(a.findViewById(R.id.list_view_id));
    }

    /**
     * Searches depth first and returns the first ListView with at least one row, skipping empty
     * ones. It answers null if none is found.
     */
    private static ListView inner(View v) {
        if (v instanceof ListView && ((ListView) v).getCount() > 0) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = inner(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A row as the list shows it, with its listeners. */
    private static View row(ListView list, int position) {
        // Adapter positions count header rows, while getChildAt counts from the first visible row.
        // With 1 header and nothing scrolled, product 0 is child 1.
        position += list.getHeaderViewsCount();
        View shown = list.getChildAt(position - list.getFirstVisiblePosition());
        // A row that is not laid out is built by the adapter, which also sets its click listeners.
        return shown != null ? shown : list.getAdapter().getView(position, null, list);
    }

    /** Opens the choice dialog by the view, ticks the entry and closes it with 确定. */
    private static void pick(Activity a, int id, int position) {
        a.findViewById(id).performClick();
        // The choice dialog is taken to be the latest one shown.
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = d.findViewById(R.id.list_view_id);
        // Ticks the row's check box in a row built by the adapter for that position; the close
        // button then applies the tick.
        list.getAdapter().getView(position, null, list).findViewById(R.id.check_box_id).performClick();
        d.findViewById(R.id.close_btn_id).performClick();
    }

    /** Taps the scan button; answers the capture screen's request, whose result the test hands back. */
    private static Intent scan(WriteExpressActivity express) {
        express.findViewById(R.id.sacn_iv_id).performClick();
        // The scan starts the capture screen for a result, so the request is read from the
        // started-for-result queue.
        Intent request = shadowOf(express).getNextStartedActivityForResult().intent;
        assertEquals(MipcaActivityCapture.class.getName(), request.getComponent().getClassName());
        return request;
    }

    private static MipcaActivityCapture capture(Intent request) {
        // Passes a copy of the request, so the intent the test hands back later is left as it was.
        return Robolectric.buildActivity(MipcaActivityCapture.class, new Intent(request)).setup().get();
    }

    private static Intent detailIntent(int returnId) {
        return new Intent(RuntimeEnvironment.getApplication(), OrderReturnInfoActivity.class).putExtra(IntentUtils.ExtraKey.Id.name(), returnId);
    }

    // endregion

    // region server

    /** The return the server made last (the seed makes the accepted one). */
    private JsonObject newest() {
        // The store's returns go through Gson to a JSON array, and the last element is taken. An
        // empty store has no last element, and the call throws.
        JsonArray all = new Gson().toJsonTree(store().returnSales).getAsJsonArray();
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** A return as the server holds it. */
    private JsonObject sale(int id) {
        for (JsonElement e : new Gson().toJsonTree(store().returnSales).getAsJsonArray()) {
            // Ids are compared as ints; a missing id fails the test with that id in the message.
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no return " + id);
    }

    /** The demo user's one shipped order (two products, none returned). */
    private int shippedOrder() {
        int orderId = -1;
        for (JsonElement o : new Gson().toJsonTree(store().orders).getAsJsonArray()) {
            // If several orders match, the last one wins; -1 means none is in the shipped state.
            if (o.getAsJsonObject().get("OrderState").getAsInt() == 8) orderId = o.getAsJsonObject().get("Id").getAsInt();
        }
        return orderId;
    }

    /** Applies on the server, as the app does, for a product of the shipped order (0 or 1); answers the return's id. */
    private int applyOnServer(int product, String reason, String images) throws Exception {
        int orderId = shippedOrder();
        // Reads the order's returnable lines as the app does and takes the line at the given
        // index.
        JsonObject line = call("GET", "/api/myreturnorder/getreturnproduct", "orderid", orderId)
                .getAsJsonObject("Data").getAsJsonArray("OrderProduct").get(product).getAsJsonObject();
        call("POST", "/api/myreturnorder/addlsreturnsale", "lsorder_id", orderId, "ProductId", line.get("ProductId").getAsString(),
                "Reason", reason, "ReasonRemark", "", "imglist", images);
        // Relies on the server appending the new return, so the newest record is the one just
        // made.
        return newest().get("id").getAsInt();
    }

    // endregion
}
