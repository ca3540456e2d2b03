/*
 * Shows an order's number and amount and lets the user pick one of three payment options. onReady
 * runs once, from onCreate; it reads the order number from the Id extra and requests the order
 * details. That number is reused by every later request and by the payment page address. onClick
 * keeps the three check boxes mutually exclusive, and the confirm button acts on whichever box is
 * checked: it opens a web page, sends an offline-order request, or sends a test payment request.
 */
package net.miriria.sansixian.activity.order;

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
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.OutLineBean;
import net.miriria.retail.bean.result.PayOrderInfoBean;
import net.miriria.retail.bean.result.TestPayBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;

public class ToPayActivity extends BaseWithBackActivity {

    private TextView orderIdTv, totalMoneyTv;

    private CheckBox aliPayBox, weChatPayBox, testWeChatPayBox;

    /**
     * Set in onReady from the Id extra; if the extra is missing it stays null and is sent as null.
     */
    private String orderNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_to_pay);

        initViews();

        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("在线支付");

        orderIdTv = (TextView) findViewById(R.id.order_id);
        totalMoneyTv = (TextView) findViewById(R.id.total_money_id);

        aliPayBox = (CheckBox) findViewById(R.id.ali_pay_id);
        aliPayBox.setOnClickListener(this);

        weChatPayBox = (CheckBox) findViewById(R.id.we_pay_id);
        weChatPayBox.setOnClickListener(this);

        testWeChatPayBox = (CheckBox) findViewById(R.id.test_we_pay_id);
        testWeChatPayBox.setOnClickListener(this);

        Button confirmBtn = (Button) findViewById(R.id.confirm_btn_id);
        confirmBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.ali_pay_id://选择支付宝支付
                // A click has already toggled the clicked box, so setChecked(true) undoes that
                // toggle; tapping a checked box keeps it checked while the other two are cleared.
                weChatPayBox.setChecked(false);
                aliPayBox.setChecked(true);
                testWeChatPayBox.setChecked(false);
                break;
            case R.id.we_pay_id://选中微信支付

                aliPayBox.setChecked(false);
                weChatPayBox.setChecked(true);
                testWeChatPayBox.setChecked(false);

                break;
            case R.id.confirm_btn_id://点击确认按钮

                // Checked in this order. If no box is checked, only a toast appears.
                if (aliPayBox.isChecked()) {
                    openAliPay();
                } else if (weChatPayBox.isChecked()) {//微信支付
                    payOutLine();
                } else if (testWeChatPayBox.isChecked()) {//测试支付
                    testPay();
                } else {
                    ToastUtils.show("请选择测试支付");
                }

                break;
            case R.id.test_we_pay_id://选中微信支付-测试支付

                aliPayBox.setChecked(false);
                weChatPayBox.setChecked(false);
                testWeChatPayBox.setChecked(true);
                break;
        }
    }

    @Override
    public void onReady() {
        super.onReady();

        orderNumber = getIntent().getStringExtra(IntentUtils.ExtraKey.Id.name());

        loadOrderInfo();
    }

    /**
     * 加载订单详情
     */
    private void loadOrderInfo() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("order_number", orderNumber);

        appManager.create(RetailApi.class).getPayOrderInfo(getTokenParams(), params)
                .enqueue(orderInfoCallback);
    }

    Callback<PayOrderInfoBean> orderInfoCallback = new Callback<PayOrderInfoBean>() {
        @Override
        public void onResponse(Call<PayOrderInfoBean> call, Response<PayOrderInfoBean> response) {
            hideLoading();

            PayOrderInfoBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(ToPayActivity.this.activity, "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(ToPayActivity.this.activity, "提示", bean.getMessage());
            } else {
                if (bean.getData() == null) return;

                PayOrderInfoBean.DataBean info = bean.getData();

                // Only flag 1 fills in the number and price; any other flag leaves them blank and
                // warns that the order cannot be paid. Example: a price of 58.5 shows as ￥58.5
                // through %s.
                if (info.getFlag() == 1) {
                    orderIdTv.setText(info.getOrder_Number());
                    totalMoneyTv.setText(String.format("￥%s", info.getOrderPrice()));
                } else {
                    AlertDialogHelper.showMessage(ToPayActivity.this.activity, "提示", "此订单不可支付");
                }
            }
        }

        @Override
        public void onFailure(Call<PayOrderInfoBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(ToPayActivity.this.activity, "提示", "网络异常，请稍后重试！");
        }
    };

    /**
     * 打开支付页面
     */
    private void openAliPay() {
        // Example: order number A123 gives App.baseUrl followed by
        // /Ysepay/Pay?OrderNumber=A123&OrderType=LS&PaySrc=WAP, which is opened in the in-app web
        // screen.
        String url = String.format("%s/Ysepay/Pay?OrderNumber=%s&OrderType=LS&PaySrc=WAP",
                App.baseUrl, orderNumber);

        IntentUtils.startWebActivity(this, url);
    }

    /**
     * 线下支付
     */
    private void payOutLine() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("order_number", orderNumber);

        // Sends the same token and order number as loadOrderInfo.
        appManager.create(RetailApi.class).getOfflinePayOrder(getTokenParams(), params).enqueue(outLineCallback);
    }

    Callback<OutLineBean> outLineCallback = new Callback<OutLineBean>() {
        @Override
        public void onResponse(Call<OutLineBean> call, Response<OutLineBean> response) {
            hideLoading();

            OutLineBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(ToPayActivity.this.activity, "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(ToPayActivity.this.activity, "提示", bean.getMessage());
            } else {
                bean.getData();
            }
        }

        @Override
        public void onFailure(Call<OutLineBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(ToPayActivity.this.activity, "提示", "网络异常，请稍后重试！");
        }
    };

    /**
     * 测试支付
     */
    private void testPay() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("order_number", orderNumber);

        appManager.create(RetailApi.class).payOrder(getTokenParams(), params).enqueue(testPayCallback);
    }

    Callback<TestPayBean> testPayCallback = new Callback<TestPayBean>() {
        @Override
        public void onResponse(Call<TestPayBean> call, Response<TestPayBean> response) {
            hideLoading();

            TestPayBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(ToPayActivity.this.activity, "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(ToPayActivity.this.activity, "提示", bean.getMessage());
            } else if (bean.getData() == null) {
                AlertDialogHelper.showMessage(ToPayActivity.this.activity, "提示", "服务器异常！");
            } else {
                // err 0 counts as success and shows nothing; any other value shows a
                // payment-failure message. The screen stays open in both cases.
                int err = bean.getData().getErr();
                if (err != 0) {
                    AlertDialogHelper.showMessage(ToPayActivity.this.activity, "提示", "支付失败！");
                }
            }
        }

        @Override
        public void onFailure(Call<TestPayBean> call, Throwable t) {
            hideLoading();
            // A network failure also stays on this screen, so the user can pick an option and
            // confirm again.
            AlertDialogHelper.showMessage(ToPayActivity.this.activity, "提示", "网络异常，支付失败！");
        }
    };
}
