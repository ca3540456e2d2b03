/*
 * Shows an order's number and total and pays it through one of three options chosen with check
 * boxes that exclude each other. onCreate reads the order number from the intent once and loads
 * the order info, and the order is shown only when the server's flag is 1. On confirm, the ali-pay
 * option opens a web payment page built from App.baseUrl and the order number. The other two
 * options send order_number to the server and, on success, finish into OrderListActivity.
 */
package net.miriria.retail.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

import net.miriria.sansixian.base.App;
import net.miriria.retail.activity.member.OrderListActivity;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.OutLineBean;
import net.miriria.retail.bean.result.PayOrderInfoBean;
import net.miriria.retail.bean.result.TestPayBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;

// 去支付
public class ToPayActivity extends BaseWithBackActivity {

    /**
     * Read from the intent under ExtraKey.Id in onReady; every request and the web URL depend on
     * it being set first.
     */
    private String orderNumber;

    /**
     * 订单号
     */
    private TextView orderNumberText;
    /**
     * 总金额
     */
    private TextView totalMoneyText;

    private CheckBox aliPayBox;
    private CheckBox wePayBox;
    private CheckBox testWePayBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_pay);

        initViews();
        // onReady runs once here and not in onResume, so the order info is not refreshed when the
        // screen resumes.
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("在线支付");

        orderNumberText = (TextView) findViewById(R.id.order_id);
        totalMoneyText = (TextView) findViewById(R.id.total_money_id);

        aliPayBox = (CheckBox) findViewById(R.id.ali_pay_id);
        aliPayBox.setOnClickListener(this);
        wePayBox = (CheckBox) findViewById(R.id.we_pay_id);
        wePayBox.setOnClickListener(this);
        testWePayBox = (CheckBox) findViewById(R.id.test_we_pay_id);
        testWePayBox.setOnClickListener(this);

        Button confirmBtn = (Button) findViewById(R.id.confirm_btn_id);
        confirmBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.confirm_btn_id:
                // Checked in this order. The box handlers below leave only the clicked box
                // checked, so after any box click at most one branch can apply.
                if (aliPayBox.isChecked()) {
                    openAliPay();
                } else if (wePayBox.isChecked()) {
                    payWithWePay();
                } else if (testWePayBox.isChecked()) {
                    payWithTestPay();
                } else {
                    ToastUtils.show("请选择测试支付");
                }
                break;
            case R.id.ali_pay_id:
                // A click toggles a CheckBox before this listener runs, so setting the clicked box
                // again keeps it checked even if it was already checked. This makes the group
                // behave like radio buttons.
                wePayBox.setChecked(false);
                aliPayBox.setChecked(true);
                testWePayBox.setChecked(false);
                break;
            case R.id.we_pay_id:
                aliPayBox.setChecked(false);
                wePayBox.setChecked(true);
                testWePayBox.setChecked(false);
                break;
            case R.id.test_we_pay_id:
                aliPayBox.setChecked(false);
                wePayBox.setChecked(false);
                testWePayBox.setChecked(true);
                break;
        }
    }

    @Override
    public void onReady() {
        super.onReady();

        orderNumber = getIntent().getStringExtra(IntentUtils.ExtraKey.Id.name());

        loadOrderInfo();
    }

    private void loadOrderInfo() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        // order_number is sent the same way by all three server calls on this screen.
        params.put("order_number", orderNumber);

        appManager.create(RetailApi.class)
                .getPayOrderInfo(getTokenParams(), params)
                .enqueue(orderInfoCallback);
    }

    Callback<PayOrderInfoBean> orderInfoCallback = new Callback<PayOrderInfoBean>() {
        @Override
        public void onResponse(Call<PayOrderInfoBean> call, Response<PayOrderInfoBean> response) {
            hideLoading();
            PayOrderInfoBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
            } else if (bean.getData() != null) {
                PayOrderInfoBean.DataBean dataBean = bean.getData();
                // Only flag 1 fills in the order number and total; any other flag leaves them
                // blank and reports that the order cannot be paid.
                if (dataBean.getFlag() == 1) {
                    orderNumberText.setText(dataBean.getOrder_Number());
                    // Puts a yuan sign before the price; for example, 128.5 becomes ￥128.5.
                    totalMoneyText.setText(String.format("￥%s", dataBean.getOrderPrice()));
                } else {
                    AlertDialogHelper.showMessage(activity, "提示", "此订单不可支付");
                }
            }
        }

        @Override
        public void onFailure(Call<PayOrderInfoBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常，请稍后重试！");
        }
    };

    /**
     * 开启支付宝支付
     */
    private void openAliPay() {
        // Payment on this path happens in a web page, so this screen gets no callback and does not
        // open the order list itself.
        String url = String.format("%s/Ysepay/Pay?OrderNumber=%s&OrderType=LS&PaySrc=WAP", App.baseUrl, orderNumber);
        IntentUtils.startWebActivity(this, url);
    }

    private void payWithWePay() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("order_number", orderNumber);
        appManager.create(RetailApi.class)
                .getOfflinePayOrder(getTokenParams(), params)
                .enqueue(payResultCallback);
    }

    // 离线支付回调
    Callback<OutLineBean> payResultCallback = new Callback<OutLineBean>() {
        @Override
        public void onResponse(Call<OutLineBean> call, Response<OutLineBean> response) {
            hideLoading();
            OutLineBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
            } else {
                bean.getData();
                // Any response without an error counts as success.
                IntentUtils.startActivityAndFinish(activity, OrderListActivity.class);
            }
        }

        @Override
        public void onFailure(Call<OutLineBean> call, Throwable t) {
            hideLoading();
            // A failed call leaves the payment outcome unknown, which is why the message points to
            // the order list.
            AlertDialogHelper.showMessage(activity, "提示", "网络异常，请在订单列表中确认支付状态！");
        }
    };

    // 测试支付
    private void payWithTestPay() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("order_number", orderNumber);
        appManager.create(RetailApi.class)
                .payOrder(getTokenParams(), params)
                .enqueue(testPayCallback);
    }

    Callback<TestPayBean> testPayCallback = new Callback<TestPayBean>() {
        @Override
        public void onResponse(Call<TestPayBean> call, Response<TestPayBean> response) {
            hideLoading();
            TestPayBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
            } else if (bean.getData() == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (bean.getData().getErr() != 0) {
                AlertDialogHelper.showMessage(activity, "提示", "支付失败！");
            } else {
                IntentUtils.startActivityAndFinish(activity, OrderListActivity.class);
            }
        }

        @Override
        public void onFailure(Call<TestPayBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常，请在订单列表中确认支付状态！");
        }
    };

}
