/*
 * Shows the member's stored invoice details read-only and lets the user open the edit screen or
 * clear the details. onResume calls onReady, which requests the detail every time the screen
 * returns to the foreground, so values saved on InvoiceAptitudeUpdateActivity appear when the user
 * comes back. The info callback keeps the record id. deleteInvoice sends that id back with every
 * field empty, through the same addInvoice call the edit screen uses for saving.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.InvoiceAddBean;
import net.miriria.retail.bean.result.InvoiceInfoBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;

/**
 * <p/> Description:发票资质 Activity/ <br/>
 */
public class InvoiceAptitudeActivity extends BaseWithBackActivity {
    //界面
    private TextView companyNameView, companyCodeView, companyAddressView,
            companyPhoneView, companyBankView, companyAccountView;
    //变量
    private int invoiceId;
    /**
     * 获取发票信息
     */
    Callback<InvoiceInfoBean> infoCallback = new Callback<InvoiceInfoBean>() {
        @Override
        public void onResponse(Call<InvoiceInfoBean> call, Response<InvoiceInfoBean> response) {
            hideLoading();
            InvoiceInfoBean result = response.body();
            // Retrofit gives a null body for an unsuccessful status, and that case is shown as a
            // server error.
            if (null == result) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
            } else {
                InvoiceInfoBean.DataBean data = result.getData();
                // A reply without data leaves the views and invoiceId as they were, so invoiceId
                // stays 0 if nothing has loaded yet.
                if (null == data) return;
                //赋值
                invoiceId = data.getId();
                companyNameView.setText(data.getFaPiaoEntity2DWName());
                companyCodeView.setText(data.getFaPiaoEntity2DWSbh());
                companyAddressView.setText(data.getFaPiaoEntity2DWAddress());
                companyPhoneView.setText(data.getFaPiaoEntity2DWTel());
                companyBankView.setText(data.getFaPiaoEntity2DWBank());
                companyAccountView.setText(data.getFaPiaoEntity2DWBankNumber());
            }
        }

        @Override
        public void onFailure(Call<InvoiceInfoBean> call, Throwable t) {
            // A failure only clears the loading indicator. No message is shown, and the views keep
            // their previous text.
            hideLoading();
        }
    };
    /**
     * 删除发票
     */
    Callback<InvoiceAddBean> deleteCallback = new Callback<InvoiceAddBean>() {
        @Override
        public void onResponse(Call<InvoiceAddBean> call, Response<InvoiceAddBean> response) {
            hideLoading();
            InvoiceAddBean result = response.body();
            if (null == result) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
            } else {
                AlertDialogHelper.showMessageAndFinish(activity, "提示", "删除成功");
            }
        }

        @Override
        public void onFailure(Call<InvoiceAddBean> call, Throwable t) {
            hideLoading();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_aptitude);
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("发票资质");

        companyNameView = (TextView) findViewById(R.id.company_unit_id);
        companyCodeView = (TextView) findViewById(R.id.company_code_id);
        companyAddressView = (TextView) findViewById(R.id.company_address_id);
        companyPhoneView = (TextView) findViewById(R.id.company_phone_id);
        companyBankView = (TextView) findViewById(R.id.company_bank_id);
        companyAccountView = (TextView) findViewById(R.id.company_account_id);
        TextView updateBtn = (TextView) findViewById(R.id.update_btn_id);
        updateBtn.setOnClickListener(this);
        TextView delBtn = (TextView) findViewById(R.id.del_btn_id);
        delBtn.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.update_btn_id://修改
                // Opens the edit screen with no extras. That screen loads the detail itself, and
                // onResume here reloads it on return.
                IntentUtils.startActivity(InvoiceAptitudeActivity.this, InvoiceAptitudeUpdateActivity.class);
                break;
            case R.id.del_btn_id://删除
                // deleteInvoice runs only from the confirm listener, after the user accepts the
                // prompt.
                AlertDialogHelper.showConfirm(this, "提示", "是否要删除？",
                        new AlertDialogHelper.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                deleteInvoice();
                            }
                        });
                break;

        }
    }

    @Override
    protected void onResume() {
        // Loading from onResume rather than onCreate covers both the first display and every later
        // return.
        super.onResume();
        onReady();
    }

    @Override
    public void onReady() {
        super.onReady();
        requestInvoiceInfo();
    }

    /**
     * 请求发票信息
     */
    private void requestInvoiceInfo() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("lstoken", getToken());
        appManager.create(RetailApi.class).getInvoiceDetail(getTokenParams(), map)
                .enqueue(infoCallback);
    }

    /**
     * 删除发票
     */
    private void deleteInvoice() {
        // Deletion is sent as an addInvoice request carrying the loaded id with all six fields set
        // to empty strings. If the user confirms before the detail arrives, the id sent is still
        // 0.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("lstoken", getToken());
        map.put("id", invoiceId);
        map.put("fapiaoentity2dwname", "");
        map.put("fapiaoentity2dwsbh", "");
        map.put("fapiaoentity2dwaddress", "");
        map.put("fapiaoentity2dwtel", "");
        map.put("fapiaoentity2dwbank", "");
        map.put("fapiaoentity2dwbanknumber", "");
        appManager.create(RetailApi.class).addInvoice(getTokenParams(), map)
                .enqueue(deleteCallback);
    }
}
