/*
 * Drives the retail checkout screens end to end against the shop server's store. Each test logs
 * in, seeds the cart through addRetail, clicks real views, then waits for screen text, the cart
 * badge, a toast or an alert, and finally reads the server's cart or order records to prove what
 * the app sent. texts joins the visible strings with "|", so one assertion can match a whole run
 * of labels, such as the total and the settle button together. The figures below work out to 五香瓜子
 * at 9.9 each, 茉莉花茶饮料 style 1051 at 4.5 each, and a courier fee of 10 on each shop's order.
 */
package net.miriria.sansixian;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import net.miriria.retail.activity.RetailActivity;
import net.miriria.retail.activity.member.InvoiceAptitudeActivity;
import net.miriria.retail.activity.member.OrderListActivity;
import net.miriria.retail.activity.order.ConfirmOrderActivity;
import net.miriria.retail.activity.order.InvoiceActivity;
import net.miriria.retail.activity.order.SelectAddressActivity;
import net.miriria.retail.activity.order.ToPayActivity;
import net.miriria.retail.activity.product.ProductInfoActivity;
import net.miriria.sansixian.activity.WebActivity;
import net.miriria.sansixian.util.IntentUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Retail checkout: the retail cart tab, buy now, confirm order with delivery, address and one
 * invoice for the order, and the pay screen it leads to.
 */
public class RetailCheckoutJobsTest extends CheckoutTestBase {

    /** The retail cart tab lists the rows; checking, a count change and moving to favourites change screen and server. */
    @Test
    public void retailCart_job() {
        token = logIn();
        // Two rows of 2 and 3 pieces; the cart tab badge must show their sum, 5.
        addRetail(101, 1011, 2);
        addRetail(105, 1051, 3);
        final RetailActivity retail = start(RetailActivity.class, null);
        // Index 2 is RetailActivity's cart tab, the same index the product screen sends as its
        // Position extra.
        tab(retail, 2);
        // Rows load asynchronously, so the test waits for a row before it reads totals or the
        // badge.
        waitForRow(retail, "茉莉花茶饮料");
        waitFor("the badge", () -> "5".equals(badge(retail, 2)));

        check(retail, "五香瓜子");
        // Only the seeds row is checked, so the total is 2 × 9.9 = 19.8 for 2 pieces. The message
        // prints the whole screen text if the check fails.
        assertTrue(texts(retail), texts(retail).contains("合计：￥19.8|结算(2件)"));
        row(retail, "五香瓜子").findViewById(R.id.num_plus_id).performClick();
        // One press of plus makes 3 pieces, 3 × 9.9 = 29.7, and the settle button now counts 3.
        waitFor("the new count", () -> texts(retail).contains("合计：￥29.7|结算(3件)"));
        // The new count must reach the server; the seeds row is at index 1 in the server's cart
        // list.
        assertEquals(3, cart("").get(1).getAsJsonObject().get("Count").getAsInt());
        // The badge follows the count: 3 seeds plus 3 tea = 6.
        waitFor("the badge", () -> "6".equals(badge(retail, 2)));

        // The move-to-favourites button is used only after switching the cart into edit mode.
        click(retail, "编辑商品");
        retail.findViewById(R.id.collection_btn_id).performClick();
        assertEquals("是否要移至收藏？", alert());
        confirmAlert();
        // The move is reported with the same "删除成功" alert as a delete, because the row leaves the
        // cart.
        waitFor("the move", () -> "删除成功".equals(alert()));
        assertFalse(texts(retail).contains("五香瓜子"));
        // Only the tea row is left on the server. Product 101 is now among this member's retail
        // favourites, and the badge drops back to the tea's 3 pieces.
        assertEquals(1, cart("").size());
        assertTrue(store().favourites(store().retailFavourites, store().userByMobile("13800000000")).contains(101));
        waitFor("the badge", () -> "3".equals(badge(retail, 2)));
    }

    /** Retail: buy now; delivery, another address and the default invoice go into the order; the pay screen follows. */
    @Test
    public void confirmOrder_retail_job() {
        token = logIn();
        final ProductInfoActivity info = start(ProductInfoActivity.class, new Intent().putExtra(IntentUtils.ExtraKey.Id.name(), 101));
        waitFor("the product", () -> texts(info).contains("五香瓜子"));
        // Buy now opens a style dialog with its own plus and buy buttons. Its one plus press makes
        // 2 pieces, 19.8 of goods.
        info.findViewById(R.id.buy_btn_id).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.num_plus_id).performClick();
        dialog.findViewById(R.id.buy_btn_id).performClick();
        waitFor("the order", () -> shadowOf(info).peekNextStartedActivity() != null);
        final ConfirmOrderActivity confirm = next(info, ConfirmOrderActivity.class);
        // 张小明 is the default address. Once his name shows, the order data has loaded, including
        // the default 普票 made out to him.
        waitFor("the order", () -> texts(confirm).contains("张小明"));
        assertTrue(texts(confirm), texts(confirm).contains("普票-张小明"));
        // 19.8 of goods plus the 10 courier fee.
        assertTrue(texts(confirm).contains("应付总额：￥29.80"));
        // Choosing 自提 on the product row drops the courier fee, so the total falls back to the
        // goods' 19.80.
        find(row(confirm, "五香瓜子"), "自提").performClick();
        waitFor("the courier fee", () -> texts(confirm).contains("应付总额：￥19.80"));

        confirm.findViewById(R.id.select_add_id).performClick();
        final SelectAddressActivity select = next(confirm, SelectAddressActivity.class);
        waitFor("the addresses", () -> texts(select).contains("李华"));
        click(select, "李华");
        // result hands the address screen's result back to the confirm screen, as the system would
        // on return.
        result(confirm, select);
        waitFor("the address", () -> "李华".equals(text(confirm, R.id.name_id)));
        // Changing the address must leave the 自提 total unchanged.
        assertTrue(texts(confirm).contains("应付总额：￥19.80"));

        confirm.findViewById(R.id.commit_order_id).performClick();
        waitFor("the pay page", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        // order(1) is shop 1's order as the server stored it. The 普票 name follows the newly chosen
        // address, not the default one.
        JsonObject o = order(1);
        assertEquals("李华", o.get("ShPeopleName").getAsString());
        assertEquals("自提", o.get("CourierType").getAsString());
        assertEquals(1, o.get("FaPiaoType").getAsInt());
        assertEquals("李华", o.get("FaPiaoEntity1UserName").getAsString());
        assertEquals(19.8, o.get("OrderTotalPrice").getAsDouble(), 0.001);

        // Committing starts WebActivity, which in turn starts the pay screen, so next is chained
        // twice.
        final ToPayActivity pay = next(next(confirm, WebActivity.class), ToPayActivity.class);
        // The pay screen loads the order itself; it is ready once the server's order number shows.
        waitFor("the order to pay", () -> texts(pay).contains(o.get("OrderNumber").getAsString()));
        assertTrue(texts(pay).contains("￥19.8"));
        pay.findViewById(R.id.we_pay_id).performClick();
        pay.findViewById(R.id.confirm_btn_id).performClick();
        // The we_pay button leads to the offline payment: the order list opens and the server
        // records "线下支付".
        waitFor("the offline payment", () -> shadowOf(pay).peekNextStartedActivity() != null);
        next(pay, OrderListActivity.class);
        assertEquals("线下支付", order(1).get("PayType").getAsString());
    }

    /** Retail: the 专票 takes the member's qualification, with its amount check, into the order. */
    @Test
    public void invoice_retail_job() {
        token = logIn();
        // addRetail returns the new cart row's id; the confirm screen takes the ids comma-joined
        // as its Id extra. The two products come from two shops, so two orders result.
        final ConfirmOrderActivity confirm = retailConfirm(addRetail(101, 1011, 2) + "," + addRetail(105, 1051, 2));
        confirm.findViewById(R.id.invoice_rl_id).performClick();
        final InvoiceActivity invoice = next(confirm, InvoiceActivity.class);
        waitFor("the qualification", () -> text(invoice, R.id.company_unit_id).equals("广州示例贸易有限公司"));
        // The invoice amount is prefilled with the goods total, 19.8 + 9.0 = 28.8, without courier
        // fees.
        assertEquals("28.8", text(invoice, R.id.invoice_money_id));
        invoice.findViewById(R.id.special_btn_id).performClick();
        // Picking the 专票 shows the bank details from the member's qualification.
        assertTrue(texts(invoice).contains("示例银行广州天河支行"));
        ((EditText) invoice.findViewById(R.id.invoice_money_id)).setText("30");
        invoice.findViewById(R.id.confirm_btn_id).performClick();
        // 30 exceeds the 28.8 goods total and is refused.
        assertEquals("发票金额不能大于商品总金额", toast());
        ((EditText) invoice.findViewById(R.id.invoice_money_id)).setText(".");
        invoice.findViewById(R.id.confirm_btn_id).performClick();
        // "." is not a number and counts as no amount; the refused screen stays open.
        assertEquals("请输入发票金额", toast());
        assertFalse(invoice.isFinishing());
        ((EditText) invoice.findViewById(R.id.invoice_money_id)).setText("28.8");
        invoice.findViewById(R.id.confirm_btn_id).performClick();
        result(confirm, invoice);
        // The exact total is accepted, and the confirm screen summarises the invoice as its type
        // and company.
        assertEquals("专票-广州示例贸易有限公司", text(confirm, R.id.fill_in_tv_id));
        // 19.8 + 快递 10 and 9.0 + 快递 10
        assertTrue(texts(confirm).contains("应付总额：￥48.80"));

        confirm.findViewById(R.id.commit_order_id).performClick();
        waitFor("the order", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        // Both shops' orders carry the same 专票 data: type 2, the company and its bank number.
        for (int shop : new int[]{1, 2}) {
            JsonObject o = order(shop);
            assertEquals(2, o.get("FaPiaoType").getAsInt());
            assertEquals("广州示例贸易有限公司", o.get("FaPiaoEntity2DWName").getAsString());
            assertEquals("6222000011112222", o.get("FaPiaoEntity2DWBankNumber").getAsString());
        }
    }

    /** Retail: an invoice amount below the goods total stays the order's after a delivery change; the invoice screen still takes the full total. */
    @Test
    public void invoiceAmount_retail_keptAfterDeliveryChange() {
        token = logIn();
        final ConfirmOrderActivity confirm = retailConfirm(String.valueOf(addRetail(101, 1011, 2)));
        confirm.findViewById(R.id.invoice_rl_id).performClick();
        final InvoiceActivity invoice = next(confirm, InvoiceActivity.class);
        waitFor("the qualification", () -> text(invoice, R.id.company_unit_id).equals("广州示例贸易有限公司"));
        ((EditText) invoice.findViewById(R.id.invoice_money_id)).setText("10");
        invoice.findViewById(R.id.confirm_btn_id).performClick();
        result(confirm, invoice);
        // Changing the delivery after the invoice is set must not reset the invoice amount.
        find(row(confirm, "五香瓜子"), "自提").performClick();
        waitFor("the courier fee", () -> texts(confirm).contains("应付总额：￥19.80"));

        confirm.findViewById(R.id.commit_order_id).performClick();
        waitFor("the pay page", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        // The server stores the partial amount, not the goods total.
        assertEquals(10, order(1).get("FaPiaoEntityMoney").getAsDouble(), 0.001);

        // back from the pay page, the invoice screen offers and takes the whole goods total
        started(confirm, WebActivity.class);
        confirm.findViewById(R.id.invoice_rl_id).performClick();
        final InvoiceActivity again = next(confirm, InvoiceActivity.class);
        waitFor("the qualification", () -> text(again, R.id.company_unit_id).equals("广州示例贸易有限公司"));
        // Reopened, the invoice screen prefills the full 19.8 again rather than the 10 stored on
        // the order.
        assertEquals("19.8", text(again, R.id.invoice_money_id));
        again.findViewById(R.id.confirm_btn_id).performClick();
        // The screen finishing shows that the full total was accepted.
        assertTrue(again.isFinishing());
    }

    /** Retail test pay: the paid order opens the order list and the pay screen closes. */
    @Test
    public void testPay_retail() {
        token = logIn();
        final ConfirmOrderActivity confirm = retailConfirm(String.valueOf(addRetail(101, 1011, 2)));
        confirm.findViewById(R.id.commit_order_id).performClick();
        waitFor("the pay page", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        final String number = order(1).get("OrderNumber").getAsString();
        final ToPayActivity pay = next(next(confirm, WebActivity.class), ToPayActivity.class);
        waitFor("the order to pay", () -> texts(pay).contains(number));
        // test_we_pay_id marks the order paid with "测试支付" instead of the offline route.
        pay.findViewById(R.id.test_we_pay_id).performClick();
        pay.findViewById(R.id.confirm_btn_id).performClick();
        waitFor("the order list", () -> shadowOf(pay).peekNextStartedActivity() != null);
        next(pay, OrderListActivity.class);
        // After paying, the pay screen closes itself, so back does not return to it.
        assertTrue(pay.isFinishing());
        assertEquals("测试支付", order(1).get("PayType").getAsString());
    }

    /** Retail checks: nothing selected, a count over the stock, no address, a 专票 without a qualification. */
    @Test
    public void retail_checks() {
        token = logIn();
        // 50 pieces of style 1052 reach that style's stock, so any increase must be refused.
        addRetail(105, 1052, 50);
        final RetailActivity retail = start(RetailActivity.class, null);
        tab(retail, 2);
        waitForRow(retail, "茉莉花茶饮料");
        retail.findViewById(R.id.settle_btn_id).performClick();
        // Settling with no row checked is refused before any screen starts.
        assertEquals("请选择要结算的商品", toast());
        row(retail, "茉莉花茶饮料").findViewById(R.id.num_plus_id).performClick();
        waitFor("the stock check", () -> "库存不足".equals(alert()));
        // After the refused increase, both the field and the server row still hold 50.
        assertEquals("50", ((EditText) row(retail, "茉莉花茶饮料").findViewById(R.id.num_value_id)).getText().toString());
        assertEquals(50, cart("").get(0).getAsJsonObject().get("Count").getAsInt());

        // Emptying the store's addresses and invoices leaves the confirm screen with no default
        // address and no qualification.
        store().addresses.clear();
        store().invoices.clear();
        check(retail, "茉莉花茶饮料");
        retail.findViewById(R.id.settle_btn_id).performClick();
        final ConfirmOrderActivity confirm = next(retail, ConfirmOrderActivity.class);
        waitFor("the order", () -> "请添加收货地址".equals(alert()));
        confirm.findViewById(R.id.commit_order_id).performClick();
        // Committing is refused with a toast while there is still no address.
        assertEquals("请添加收货地址", toast());

        confirm.findViewById(R.id.invoice_rl_id).performClick();
        final InvoiceActivity invoice = next(confirm, InvoiceActivity.class);
        // The invoice screen's load finds no qualification; idling lets it finish before the 专票 is
        // tried.
        idle();
        invoice.findViewById(R.id.special_btn_id).performClick();
        invoice.findViewById(R.id.confirm_btn_id).performClick();
        assertEquals("请添加发票资质", alert());
        confirmAlert();
        // Confirming the "请添加发票资质" alert sends the member to the qualification screen.
        assertEquals(InvoiceAptitudeActivity.class.getName(),
                shadowOf(invoice).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the confirm screen directly with comma-joined cart row ids, as the cart's settle
     * button would. The default address's name showing means the order data has loaded.
     */
    private ConfirmOrderActivity retailConfirm(String cartIds) {
        final ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class,
                new Intent().putExtra(IntentUtils.ExtraKey.Id.name(), cartIds));
        waitFor("the order", () -> texts(confirm).contains("张小明"));
        return confirm;
    }
}
