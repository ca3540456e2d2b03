/*
 * Shows one order's details and lets the user copy its number, pay it or confirm receipt. onReady
 * reads the order id from the intent and requests the detail; orderInfoCallback fills every view
 * from the reply and stores the order in a field. That stored order is what the pay and
 * confirm-receipt handlers act on, and the pay handler does nothing until it is set. The product
 * rows live in productList, which is shared with OrderProductAdapter and refilled in place on each
 * load. Confirming receipt posts the stored order's id and reports the outcome in an alert through
 * confirmCallback.
 */
package net.miriria.retail.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.miriria.retail.adapter.order.OrderProductAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.OrderInfoBean;
import net.miriria.retail.bean.result.OrderReceiveConfirmBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.ClipboardUtils;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.util.ToastUtils;

public class OrderInfoActivity extends BaseWithBackActivity {
    /**
     * Comes from the Id extra with -1 when that extra is absent, and is sent unchanged as the id
     * parameter of the detail request.
     */
    private int orderId;
    private TextView statusText;
    private TextView receiverNameText;
    private TextView mobileText;
    private TextView addressText;
    private TextView shopNameText;
    /**
     * The same list instance is handed to the adapter, so it must be cleared and refilled in place
     * and followed by notifyDataSetChanged, not replaced.
     */
    private List<OrderInfoBean.DataBean.OrderProductBean> productList;
    private OrderProductAdapter productAdapter;
    private TextView remarkText;
    private TextView orderNumberText;
    private TextView dateText;
    private TextView expressText;
    private TextView freightText;
    private TextView totalMoneyText;
    private TextView taxesText;
    private TextView discountsText;
    private TextView payTotalText;
    private Button toPayButton;
    private Button confirmButton;
    private TableRow discountRow;
    private TextView discountText;
    private TableRow discountRuleRow;
    private TextView discountRuleText;

    /**
     * Null until the detail request succeeds; the pay handler checks for that before building its
     * path.
     */
    private OrderInfoBean.DataBean.OrderBean order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("订单详情");

        statusText = findViewById(R.id.order_status_id);
        receiverNameText = findViewById(R.id.name_id);
        mobileText = findViewById(R.id.mobile_id);
        addressText = findViewById(R.id.address_id);
        shopNameText = findViewById(R.id.shop_name_id);

        ListView productListView = findViewById(R.id.list_view_id);
        productList = new ArrayList<>();
        productAdapter = new OrderProductAdapter(this, productList);
        productListView.setAdapter(productAdapter);

        remarkText = findViewById(R.id.remark_id);
        orderNumberText = findViewById(R.id.order_num_id);
        TextView copyButton = findViewById(R.id.copy_btn_id);
        copyButton.setOnClickListener(this);
        dateText = findViewById(R.id.date_id);
        expressText = findViewById(R.id.express_id);
        totalMoneyText = findViewById(R.id.total_money_id);
        freightText = findViewById(R.id.freight_id);
        discountsText = findViewById(R.id.discounts_id);
        taxesText = findViewById(R.id.taxes_tv_id);
        payTotalText = findViewById(R.id.pay_total_id);

        discountRow = findViewById(R.id.discount_tr_id);
        discountRuleRow = findViewById(R.id.discount_rule_tr_id);
        discountText = findViewById(R.id.discount_tv_id);
        discountRuleText = findViewById(R.id.discount_rule_tv_id);
        confirmButton = findViewById(R.id.confirm_btn_id);
        confirmButton.setOnClickListener(this);
        toPayButton = findViewById(R.id.to_pay_btn_id);
        toPayButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.copy_btn_id:
                ClipboardUtils.copy(this, orderNumberText.getText().toString());

                ToastUtils.show("复制成功");
                break;
            case R.id.confirm_btn_id:
                confirmReceive();
                break;
            case R.id.to_pay_btn_id:
                if (order == null) {
                    break;
                }
                // The pay path carries the order number as a query parameter and is opened in a
                // web screen together with the login token.
                String action = String.format("/Order/PayOrder?Order_Number=%s", order.getOrderNumber());
                IntentUtils.startWebActivity(this, getToken(), action);
                break;
        }
    }

    private void confirmReceive() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        // The id sent here is the one from the loaded order, not the orderId field read from the
        // intent.
        params.put("lsorder_id", order.getId());

        appManager.create(RetailApi.class)
                .confirmReceipt(getTokenParams(), params)
                .enqueue(confirmCallback);
    }

    @Override
    public void onReady() {
        super.onReady();

        Intent intent = getIntent();
        orderId = intent.getIntExtra(IntentUtils.ExtraKey.Id.name(), -1);

        loadOrderInfo();
    }

    private void loadOrderInfo() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("id", orderId);

        appManager.create(RetailApi.class)
                .getOrderDetail(getTokenParams(), params)
                .enqueue(orderInfoCallback);
    }

    Callback<OrderInfoBean> orderInfoCallback = new Callback<OrderInfoBean>() {
        @Override
        public void onResponse(Call<OrderInfoBean> call, Response<OrderInfoBean> response) {
            hideLoading();
            OrderInfoBean body = response.body();
            if (body == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (body.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", body.getMessage());
            } else {
                OrderInfoBean.DataBean data = body.getData();
                OrderInfoBean.DataBean.OrderBean order = data.getOrder();

                // The local variable shadows this field, so the qualified name is needed to keep
                // the order for the button handlers.
                OrderInfoActivity.this.order = order;

                statusText.setText(order.getUserOrderStateStr());
                receiverNameText.setText(order.getShPeopleName());
                mobileText.setText(order.getShTel());
                // Province, city, county and street are joined with no separator between them, as
                // one address line.
                addressText.setText(String.format("%s%s%s%s", order.getShProvince(), order.getShCity(), order.getShCounty(), order.getShAddress()));

                //店铺
                shopNameText.setText(order.getShopName());

                //订单备注
                remarkText.setText(order.getOrderRemark().equalsIgnoreCase("null") ? "" : order.getOrderRemark());

                //商品列表
                productList.clear();
                // A missing product array leaves the list empty after the clear above instead of
                // keeping the previous rows.
                if (data.getOrderProduct() != null) {
                    productList.addAll(data.getOrderProduct());
                }
                productAdapter.notifyDataSetChanged();

                //订单号码
                orderNumberText.setText(order.getOrderNumber());
                // The creation time's T separator between date and time is replaced by a space for
                // display.
                dateText.setText(order.getCreateTime().replace("T", " "));

                // Formatting with %s turns the courier type into text, giving the word null when
                // it is null.
                expressText.setText(String.format("%s", order.getCourierType()));
                //商品总金额
                totalMoneyText.setText(String.format(Locale.CHINA, "￥%.2f", order.getProductTotalPrice()));

                //总计优惠
                discountsText.setText(String.format("-￥%s", order.getYhMoney()));
                //运费
                freightText.setText(String.format("￥%s", order.getCourierPrice()));
                //税费
                taxesText.setText(String.format("￥%s", order.getInvoicePrice()));

                //优惠券
                if (!TextUtils.isEmpty(order.getCouponName())) {
                    // The coupon and rule rows are only made visible here and never hidden, so
                    // they stay shown once a coupon has appeared.
                    discountText.setText(order.getCouponName());
                    discountRow.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(order.getCouponGuiZe())) {
                    discountRuleText.setText(order.getCouponGuiZe());
                    discountRuleRow.setVisibility(View.VISIBLE);
                }

                //实付金额
                if (order.getPJState().equals("1")) {
                    // The amount is formatted with %s, so a total of 99.5 gives ￥99.5 and then
                    // 实付：￥99.5, unlike the fixed two decimals of the product total above.
                    String totalMoneyStr = String.format("￥%s", order.getOrderTotalPrice());
                    String fixStr = String.format("实付：%s", totalMoneyStr);
                    // The full label, the money part and the raw total are all passed to
                    // SpanUtils.highlight, which builds the styled text.
                    payTotalText.setText(SpanUtils.highlight(fixStr, totalMoneyStr, String.valueOf(order.getOrderTotalPrice())));
                    payTotalText.setVisibility(View.VISIBLE);
                } else {
                    // Any PJState other than 1 hides the paid total entirely rather than showing
                    // an empty label.
                    payTotalText.setVisibility(View.GONE);
                }

                //确认收货按钮
                if (order.getOrderState() == 8) {
                    // Only order state 8 shows the confirm-receipt button; every other state hides
                    // it.
                    confirmButton.setVisibility(View.VISIBLE);
                } else {
                    confirmButton.setVisibility(View.GONE);
                }
            }
        }

        // A network failure dismisses the loading indicator and shows an alert, and the views keep
        // whatever they showed before.
        @Override
        public void onFailure(Call<OrderInfoBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
        }
    };

    /**
     * A successful confirmation only shows an alert; the order is not reloaded, so the status text
     * and confirm button keep their earlier values.
     */
    Callback<OrderReceiveConfirmBean> confirmCallback = new Callback<OrderReceiveConfirmBean>() {
        @Override
        public void onResponse(Call<OrderReceiveConfirmBean> call, Response<OrderReceiveConfirmBean> response) {
            hideLoading();
            OrderReceiveConfirmBean body = response.body();
            if (body == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (body.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", body.getMessage());
            } else {
                AlertDialogHelper.showMessage(activity, "提示", "确认收货成功");
            }
        }

        @Override
        public void onFailure(Call<OrderReceiveConfirmBean> call, Throwable t) {
            // A network failure here only dismisses the loading indicator.
            hideLoading();
        }
    };

}
