/*
 * Robolectric tests of channel checkout, from the cart tab of the zc, dz and channel screens,
 * through the confirm order screen, to payment. Each test logs in, fills the server cart with
 * `addChannel`, opens the cart tab or goes straight to confirm order with the cart ids, and drives
 * the screen. Results are checked twice: on screen through `texts`, and on the server through
 * `cart` and `order`. Screens opened for a result hand back to confirm order through `result`. The
 * totals are worked sums: product 201 at 2 pieces is 136 for shop 1, product 204 at 1 piece is 72
 * for shop 2, and the courier fees are 10 and 8.
 */
package net.miriria.sansixian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import net.miriria.retail.activity.member.AddAddressActivity;
import net.miriria.retail.activity.member.AddressManagementActivity;
import net.miriria.retail.activity.member.InvoiceAptitudeActivity;
import net.miriria.sansixian.activity.MainZcActivity;
import net.miriria.sansixian.activity.WebActivity;
import net.miriria.sansixian.activity.channel.ChannelActivity;
import net.miriria.sansixian.activity.channel.DzChannelActivity;
import net.miriria.sansixian.activity.order.ConfirmOrderActivity;
import net.miriria.sansixian.activity.order.InvoiceActivity;
import net.miriria.sansixian.activity.order.SelectAddressActivity;
import net.miriria.sansixian.activity.order.ToPayActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.util.IntentUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Channel checkout: the channel cart tab of the zc, dz and channel main screens, confirm order with
 * delivery, coupons, remarks and invoice, choosing the address, and paying.
 */
public class CheckoutJobsTest extends CheckoutTestBase {

    /** The zc cart tab lists the rows; checking, a count reaching the ladder price and deleting change screen and server. */
    @Test
    public void channelCart_zc_job() {
        // "zc" makes the main screen `MainZcActivity`, whose tab 2 is the channel cart.
        App.accountType = "zc";
        token = logIn();
        addChannel(201, 0, 2);
        addChannel(204, 0, 1);
        final MainZcActivity main = start(MainZcActivity.class, null);
        tab(main, 2);
        waitForRow(main, "茉莉花茶饮料（整箱）");
        // The badge counts pieces, not rows: 2 of product 201 plus 1 of product 204 make 3.
        waitFor("the badge", () -> "3".equals(badge(main, 2)));

        // Rows start unchecked, so after this check only 五香瓜子 is counted: 2 pieces at 68 make 136.
        check(main, "五香瓜子（批发装）");
        assertTrue(texts(main), texts(main).contains("合计：￥136.00|结算(2件)"));

        // Ten pieces reach the ladder price of 61.20, so the total becomes 10 × 61.20 = 612.00,
        // and the badge becomes 10 + 1 = 11.
        typeCount(main, "五香瓜子（批发装）", 10);
        waitFor("the ladder price", () -> texts(main).contains("合计：￥612.00|结算(10件)"));
        assertTrue(texts(row(main, "五香瓜子（批发装）")).contains("￥61.20"));
        waitFor("the badge", () -> "11".equals(badge(main, 2)));
        // The count must also reach the server cart row.
        assertEquals(10, cart("channel").get(1).getAsJsonObject().get("Count").getAsInt());

        // Edit mode shows the collection button, and checking a row there toggles its delete mark.
        click(main, "编辑商品");
        assertEquals(View.VISIBLE, main.findViewById(R.id.collection_btn_id).getVisibility());
        check(main, "五香瓜子（批发装）"); // unchecks it
        check(main, "茉莉花茶饮料（整箱）");
        click(main, "删除");
        assertEquals("是否要删除商品？", alert());
        confirmAlert();
        // Only 茉莉花茶饮料 was marked, so the server keeps the single row of product 201, and the badge
        // falls to 10.
        waitFor("the delete", () -> "删除成功".equals(alert()));
        assertFalse(texts(main).contains("茉莉花茶饮料（整箱）"));
        JsonArray rows = cart("channel");
        assertEquals(1, rows.size());
        assertEquals(201, rows.get(0).getAsJsonObject().get("Product_Id").getAsInt());
        waitFor("the badge", () -> "10".equals(badge(main, 2)));
    }

    /** The channel screen's cart settles two shops' rows; delivery and remark go into the two orders placed. */
    @Test
    public void confirmOrder_channel_job() {
        App.accountType = "tm";
        token = logIn();
        addChannel(201, 0, 2);
        addChannel(204, 0, 1);
        final ChannelActivity channel = start(ChannelActivity.class, null);
        tab(channel, 3);
        waitForRow(channel, "茉莉花茶饮料（整箱）");
        waitFor("the badge", () -> "3".equals(badge(channel, 3)));
        // 全选 checks both rows: 136 + 72 = 208 for 3 pieces.
        channel.findViewById(R.id.all_check_id).performClick();
        idle();
        assertTrue(texts(channel).contains("合计：￥208.00|结算(3件)"));
        channel.findViewById(R.id.settle_btn_id).performClick();

        final ConfirmOrderActivity confirm = next(channel, ConfirmOrderActivity.class);
        // The address name shows once the order data has come.
        waitFor("the order", () -> texts(confirm).contains("张小明"));
        // 136 + 快递 10 and 72 + 快递 8
        assertTrue(texts(confirm), texts(confirm).contains("应付总额：￥226.00"));
        String shop2 = store().shops.get(2).Name;
        // Switching shop 2 to 自提 removes its fee of 8: 226 − 8 = 218.
        chooseDelivery(confirm, shop2, "自提");
        waitFor("the courier fee", () -> texts(confirm).contains("应付总额：￥218.00"));
        ((EditText) row(confirm, store().shops.get(1).Name).findViewById(R.id.remark_et_id)).setText("请尽快发货");
        confirm.findViewById(R.id.commit_order_id).performClick();
        waitFor("the pay screen", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        // Placing the order goes through `WebActivity`, which opens `ToPayActivity` in turn.
        next(next(confirm, WebActivity.class), ToPayActivity.class);

        JsonObject o1 = order(1), o2 = order(2);
        assertEquals(store().shops.get(1).Name, o1.get("ShopName").getAsString());
        assertEquals("请尽快发货", o1.get("OrderRemark").getAsString());
        assertEquals("快递", o1.get("CourierType").getAsString());
        // Shop 1's order carries its courier fee: 136 + 10 = 146. Shop 2's, with pickup, stays at
        // 72 and waits for payment.
        assertEquals(146.0, o1.get("OrderTotalPrice").getAsDouble(), 0.001);
        assertEquals("自提", o2.get("CourierType").getAsString());
        assertEquals(72.0, o2.get("OrderTotalPrice").getAsDouble(), 0.001);
        assertEquals("待付款", o2.get("UserOrderStateStr").getAsString());
        // Placing the orders empties the channel cart.
        assertEquals(0, cart("channel").size());
    }

    /** Shop 1 picks 自提, then shop 2 快递 before shop 1's fee came: each shop shows and orders its own type and fee. */
    @Test
    public void confirmOrder_deliveryOfTwoShopsPickedBeforeTheFeesCame() {
        token = logIn();
        final ConfirmOrderActivity confirm = channelConfirm(addChannel(201, 0, 2) + "," + addChannel(204, 0, 1));
        String shop1 = store().shops.get(1).Name, shop2 = store().shops.get(2).Name;
        chooseDelivery(confirm, shop2, "自提");
        waitFor("the courier fee", () -> texts(confirm).contains("应付总额：￥218.00"));

        // `pickDelivery` does not idle, so both picks are made before shop 1's fee answer arrives.
        // Each shop must still keep its own type: shop 1 shows 0 and shop 2 shows 8, making 136 +
        // 72 + 8 = 216.
        pickDelivery(confirm, shop1, "自提");
        pickDelivery(confirm, shop2, "快递");
        waitFor("the courier fees", () -> !callsOut());
        idle();
        assertTrue(texts(row(confirm, shop1)), texts(row(confirm, shop1)).contains("自提|￥0.0"));
        assertTrue(texts(row(confirm, shop2)), texts(row(confirm, shop2)).contains("快递|￥8.0"));
        assertTrue(texts(confirm), texts(confirm).contains("应付总额：￥216.00"));

        confirm.findViewById(R.id.commit_order_id).performClick();
        waitFor("the order", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals("自提", order(1).get("CourierType").getAsString());
        assertEquals(136.0, order(1).get("OrderTotalPrice").getAsDouble(), 0.001);
        assertEquals("快递", order(2).get("CourierType").getAsString());
        // The orders hold the same split: shop 1 at 136, and shop 2 at 72 + 8 = 80.
        assertEquals(80.0, order(2).get("OrderTotalPrice").getAsDouble(), 0.001);
    }

    /** Totals: the coupon, the courier fee and the invoice tax of each shop add up to the 应付总额 the orders hold. */
    @Test
    public void confirmOrder_totals() {
        token = logIn();
        // The member first claims the plan 602 coupon of shop 1, so the confirm screen can offer
        // it.
        call("GET", "/api/channel/coupon/getcoupon", "shopid", 1, "planid", 602);
        final ConfirmOrderActivity confirm = channelConfirm(addChannel(201, 0, 2) + "," + addChannel(204, 0, 1));
        String shop1 = store().shops.get(1).Name;
        CheckBox coupon = (CheckBox) find(row(confirm, shop1), "百味满100减15");
        // Checking the coupon takes 15 off shop 1: 226 − 15 = 211.
        coupon.performClick();
        waitFor("the discount", () -> texts(confirm).contains("应付总额：￥211.00"));
        assertTrue(texts(row(confirm, shop1)).contains("-￥15.0"));
        // Unchecking is asserted without a wait, so the total must go back to 226 at once;
        // checking again waits for the discount.
        coupon.performClick();
        assertTrue(texts(confirm).contains("应付总额：￥226.00"));
        coupon.performClick();
        waitFor("the discount", () -> texts(confirm).contains("应付总额：￥211.00"));

        InvoiceActivity invoice = openInvoice(confirm, shop1);
        invoice.findViewById(R.id.normal_btn_id).performClick();
        invoice.findViewById(R.id.confirm_btn_id).performClick();
        result(confirm, invoice);
        // tax 6% of 136
        assertTrue(texts(row(confirm, shop1)).contains("普票-张小明|￥8.16"));
        // 6% tax on 136 is 8.16, so the total is 211 + 8.16 = 219.16.
        assertTrue(texts(confirm).contains("应付总额：￥219.16"));

        confirm.findViewById(R.id.commit_order_id).performClick();
        waitFor("the order", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        // The two orders must add up to the shown total of 219.16.
        assertEquals(219.16, order(1).get("OrderTotalPrice").getAsDouble() + order(2).get("OrderTotalPrice").getAsDouble(), 0.001);
        assertEquals("百味满100减15", order(1).get("CouponName").getAsString());
        assertEquals(8.16, order(1).get("InvoicePrice").getAsDouble(), 0.001);
    }

    /** Channel: a unit 普票 with its amount check comes back to the order and is placed with it. */
    @Test
    public void invoice_channel_job() {
        token = logIn();
        final ConfirmOrderActivity confirm = channelConfirm("" + addChannel(201, 0, 2));
        String shop1 = store().shops.get(1).Name;
        assertTrue(texts(row(confirm, shop1)).contains("不开发票"));
        final InvoiceActivity invoice = openInvoice(confirm, shop1);
        // The invoice amount starts at the shop's product total of 136.00.
        assertEquals("136.00", text(invoice, R.id.invoice_money_id));
        invoice.findViewById(R.id.normal_btn_id).performClick();
        invoice.findViewById(R.id.unit_btn_id).performClick();
        // the unit fields come filled from the member's invoice qualification
        waitFor("the qualification", () -> text(invoice, R.id.unit_et_id).equals("广州示例贸易有限公司"));
        ((EditText) invoice.findViewById(R.id.unit_et_id)).setText("广州某某商行");
        ((EditText) invoice.findViewById(R.id.unit_code_id)).setText("91440101MA5YYYYY1Y");
        ((EditText) invoice.findViewById(R.id.invoice_money_id)).setText("200");
        // An amount of 200 exceeds 136, so confirm is refused with a toast and the invoice screen
        // stays open.
        invoice.findViewById(R.id.confirm_btn_id).performClick();
        assertEquals("发票金额不能大于商品总金额", toast());
        assertFalse(invoice.isFinishing());
        ((EditText) invoice.findViewById(R.id.invoice_money_id)).setText("100");
        invoice.findViewById(R.id.confirm_btn_id).performClick();
        result(confirm, invoice);
        // The tax stays 8.16 for an amount of 100, so the total is 136 + 10 + 8.16 = 154.16.
        assertTrue(texts(row(confirm, shop1)).contains("普票-广州某某商行|￥8.16"));
        assertTrue(texts(confirm).contains("应付总额：￥154.16"));

        confirm.findViewById(R.id.commit_order_id).performClick();
        waitFor("the order", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        JsonObject o = order(1);
        // The order must record the 普票 type, the unit entity type, and the unit's name, number and
        // amount entered above.
        assertEquals(1, o.get("FaPiaoType").getAsInt());
        assertEquals(2, o.get("FaPiaoEntityType").getAsInt());
        assertEquals("广州某某商行", o.get("FaPiaoEntity2DWName").getAsString());
        assertEquals("91440101MA5YYYYY1Y", o.get("FaPiaoEntity2DWSbh").getAsString());
        assertEquals(100, o.get("FaPiaoEntityMoney").getAsDouble(), 0.001);
        assertEquals(154.16, o.get("OrderTotalPrice").getAsDouble(), 0.001);
    }

    /** 普票, 个人, 专票, then 普票 again and confirm: a personal 普票 comes back, no demand for a unit name. */
    @Test
    public void invoice_channel_personalAgainAfterSpecial() {
        token = logIn();
        // With no invoice qualification stored, the 专票 step has nothing to fill in.
        store().invoices.clear();
        final ConfirmOrderActivity confirm = channelConfirm("" + addChannel(201, 0, 2));
        String shop1 = store().shops.get(1).Name;
        InvoiceActivity invoice = openInvoice(confirm, shop1);
        invoice.findViewById(R.id.normal_btn_id).performClick();
        invoice.findViewById(R.id.person_btn_id).performClick();
        invoice.findViewById(R.id.special_btn_id).performClick();
        invoice.findViewById(R.id.normal_btn_id).performClick();
        // Going back to 普票 must show the personal name field again, and confirming must succeed
        // without asking for a unit name.
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.name_et_id).getVisibility());
        invoice.findViewById(R.id.confirm_btn_id).performClick();
        assertTrue("refused: " + toast(), invoice.isFinishing());
        result(confirm, invoice);
        assertTrue(texts(row(confirm, shop1)), texts(row(confirm, shop1)).contains("普票-张小明|￥8.16"));
    }

    /** Invoice checks: an empty name, no invoice chosen and opened again, a 专票 without a qualification. */
    @Test
    public void invoice_channel_checks() {
        token = logIn();
        final ConfirmOrderActivity confirm = channelConfirm("" + addChannel(201, 0, 2));
        String shop1 = store().shops.get(1).Name;
        InvoiceActivity invoice = openInvoice(confirm, shop1);
        invoice.findViewById(R.id.normal_btn_id).performClick();
        invoice.findViewById(R.id.person_btn_id).performClick();
        ((EditText) invoice.findViewById(R.id.name_et_id)).setText("");
        invoice.findViewById(R.id.confirm_btn_id).performClick();
        assertEquals("请输入个人姓名", toast());
        // 不开发票 needs no fields, so the same screen now confirms and returns.
        invoice.findViewById(R.id.not_btn_id).performClick();
        invoice.findViewById(R.id.confirm_btn_id).performClick();
        result(confirm, invoice);
        assertTrue(texts(row(confirm, shop1)).contains("不开发票|￥0.00"));

        // Clearing the stored qualification makes 专票 fail with an alert; accepting the alert opens
        // the qualification screen.
        store().invoices.clear();
        invoice = openInvoice(confirm, shop1);
        // The amount field starts again from 136.00.
        assertEquals("136.00", text(invoice, R.id.invoice_money_id));
        invoice.findViewById(R.id.special_btn_id).performClick();
        invoice.findViewById(R.id.confirm_btn_id).performClick();
        assertEquals("请添加发票资质", alert());
        confirmAlert();
        assertEquals(InvoiceAptitudeActivity.class.getName(),
                shadowOf(invoice).getNextStartedActivity().getComponent().getClassName());
    }

    /** The address row lists the member's addresses; the one tapped is shown and the order goes there. */
    @Test
    public void chooseAddress_channel_job() {
        token = logIn();
        final ConfirmOrderActivity confirm = channelConfirm("" + addChannel(201, 0, 2));
        confirm.findViewById(R.id.select_add_id).performClick();
        final SelectAddressActivity select = next(confirm, SelectAddressActivity.class);
        waitFor("the addresses", () -> texts(select).contains("李华"));
        assertTrue(texts(select).contains("张小明"));
        // 地址管理 opens the retail address management screen, which is read and discarded here.
        click(select, "地址管理");
        assertEquals(AddressManagementActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        click(select, "李华");
        result(confirm, select);
        // The address change reloads the fees, and the total is 136 + 10 = 146.
        waitFor("the courier fees", () -> texts(confirm).contains("应付总额：￥146.00"));
        assertEquals("李华", text(confirm, R.id.name_id));
        assertTrue(text(confirm, R.id.address_id).contains("世纪大道200号15楼"));
        // The default marker is hidden, which shows that the tapped address, not the default one,
        // is displayed.
        assertEquals(View.GONE, confirm.findViewById(R.id.default_id).getVisibility());

        confirm.findViewById(R.id.commit_order_id).performClick();
        waitFor("the order", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals("李华", order(1).get("ShPeopleName").getAsString());
    }

    /** No address: the screen asks to add one, and delivery and submit are refused. */
    @Test
    public void confirmOrder_noAddress_checks() {
        token = logIn();
        // With no address stored, the screen opens with the add address alert; accepting it starts
        // `AddAddressActivity`.
        store().addresses.clear();
        String ids = String.valueOf(addChannel(201, 0, 2));
        final ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class,
                new Intent().putExtra(IntentUtils.ExtraKey.Id.name(), ids));
        waitFor("the order", () -> "请添加收货地址".equals(alert()));
        confirmAlert();
        assertEquals(AddAddressActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertTrue(texts(confirm).contains("添加收货地址"));
        chooseDelivery(confirm, store().shops.get(1).Name, "自提");
        assertEquals("请添加收货地址", toast());
        confirm.findViewById(R.id.commit_order_id).performClick();
        assertEquals("请添加收货地址", toast());
        // The refused submit leaves the cart row in place.
        assertEquals(1, cart("channel").size());
    }

    /** The order submitted opens the pay screen; test pay marks it paid and it moves on to shipping. */
    @Test
    public void pay_job() {
        // "dz" makes the channel screen `DzChannelActivity`, whose cart is tab 2.
        App.accountType = "dz";
        token = logIn();
        addChannel(201, 0, 2);
        final DzChannelActivity dz = start(DzChannelActivity.class, null);
        tab(dz, 2);
        waitForRow(dz, "五香瓜子（批发装）");
        waitFor("the badge", () -> "2".equals(badge(dz, 2)));
        check(dz, "五香瓜子（批发装）");
        dz.findViewById(R.id.settle_btn_id).performClick();
        final ConfirmOrderActivity confirm = next(dz, ConfirmOrderActivity.class);
        // 136 + 10 = 146.
        waitFor("the order", () -> texts(confirm).contains("应付总额：￥146.00"));
        confirm.findViewById(R.id.commit_order_id).performClick();
        waitFor("the pay page", () -> shadowOf(confirm).peekNextStartedActivity() != null);

        final String number = order(1).get("OrderNumber").getAsString();
        final ToPayActivity pay = next(next(confirm, WebActivity.class), ToPayActivity.class);
        waitFor("the order to pay", () -> texts(pay).contains(number));
        assertTrue(texts(pay).contains("￥146.0"));
        // Confirming without a pay method is refused; the test pay option must be chosen first.
        pay.findViewById(R.id.confirm_btn_id).performClick();
        assertEquals("请选择测试支付", toast());
        pay.findViewById(R.id.test_we_pay_id).performClick();
        pay.findViewById(R.id.confirm_btn_id).performClick();
        waitFor("the payment", () -> "测试支付".equals(order(1).get("PayType").getAsString()));
        assertEquals("待收货", order(1).get("UserOrderStateStr").getAsString());

        // Opening the pay screen again for the paid order number is answered with the not payable
        // alert.
        start(ToPayActivity.class, new Intent().putExtra(IntentUtils.ExtraKey.Id.name(), number));
        waitFor("the answer", () -> "此订单不可支付".equals(alert()));
    }

    /** Cart checks: nothing selected, a count over the stock, a stock that fell before checkout. */
    @Test
    public void channelCart_checks() {
        App.accountType = "zc";
        // Logged out, the cart tab shows its empty image.
        final MainZcActivity loggedOut = start(MainZcActivity.class, null);
        tab(loggedOut, 2);
        idle();
        assertEquals(View.VISIBLE, loggedOut.findViewById(R.id.empty_image_id).getVisibility());

        token = logIn();
        addChannel(201, 0, 2);
        final MainZcActivity main = start(MainZcActivity.class, null);
        tab(main, 2);
        waitForRow(main, "五香瓜子（批发装）");
        main.findViewById(R.id.settle_btn_id).performClick();
        assertEquals("请选择要结算的商品", toast());
        click(main, "编辑商品");
        click(main, "删除");
        assertEquals("请选择要删除的商品", toast());

        // 101 exceeds the stock, so the alert is shown and the count reverts to 2, on screen and
        // on the server.
        typeCount(main, "五香瓜子（批发装）", 101);
        waitFor("the stock check", () -> "库存不足".equals(alert()));
        assertEquals("2", ((EditText) row(main, "五香瓜子（批发装）").findViewById(R.id.num_value_id)).getText().toString());
        assertEquals(2, cart("channel").get(0).getAsJsonObject().get("Count").getAsInt());

        // The stock falls to 1 after the row was added with 2, so the check at confirm order
        // fails, naming the product.
        store().channelProducts.get(201).Styles.get(0).Stock = 1;
        // 完成 leaves edit mode, so the next check selects the row for checkout instead of marking
        // it for delete.
        click(main, "完成");
        check(main, "五香瓜子（批发装）");
        main.findViewById(R.id.settle_btn_id).performClick();
        next(main, ConfirmOrderActivity.class);
        waitFor("the stock check", () -> "五香瓜子（批发装） 库存不足".equals(alert()));
    }

    // region helpers

    private ConfirmOrderActivity channelConfirm(String cartIds) {
        // The cart ids join with ',' as `addChannel` returned them; the screen is returned once
        // the address name shows, i.e. the order has loaded.
        final ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class,
                new Intent().putExtra(IntentUtils.ExtraKey.Id.name(), cartIds));
        waitFor("the order", () -> texts(confirm).contains("张小明"));
        return confirm;
    }

    private InvoiceActivity openInvoice(ConfirmOrderActivity confirm, String shop) {
        row(confirm, shop).findViewById(R.id.invoice_container_id).performClick();
        final InvoiceActivity invoice = next(confirm, InvoiceActivity.class);
        // `idle` lets the invoice screen finish its first loads before the caller taps on it.
        idle();
        return invoice;
    }

    /** Taps the shop's delivery row and picks the type in the list it shows. */
    private void chooseDelivery(Activity a, String shop, String type) {
        // `idle` lets the fee answer for the chosen type arrive.
        pickDelivery(a, shop, type);
        idle();
    }

    /** Picks the type as {@link #chooseDelivery} does, without letting any answer arrive. */
    private void pickDelivery(Activity a, String shop, String type) {
        row(a, shop).findViewById(R.id.delivery_tv_id).performClick();
        // The delivery row opens a support `AlertDialog`; its list holds the types as plain
        // strings.
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = ((android.support.v7.app.AlertDialog) d).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (type.equals(list.getAdapter().getItem(i))) {
                // The item click needs no view; position and id are both i. Returning here skips
                // the failure below, which fires only when no entry equals the type.
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no delivery type " + type);
    }

    // endregion
}
