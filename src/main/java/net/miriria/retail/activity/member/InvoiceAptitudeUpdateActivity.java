/*
 * Lets the user edit the invoice details and save them after agreeing to the qualification
 * confirmation. onCreate builds the views and calls onReady once, which loads the current detail
 * into the six edit fields and keeps its id. saveInvoice checks the fields in order, then the
 * agreement checkbox, and sends everything with that id through addInvoice. The save callback
 * reports the outcome. Because loading happens only from onCreate, text the user has typed is not
 * replaced when the screen resumes.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.InvoiceAddBean;
import net.miriria.retail.bean.result.InvoiceInfoBean;
import net.miriria.retail.dialog.AgreementDialog;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.util.ToastUtils;

/**
 * <p/> Description:修改发票； / <br/>
 */
public class InvoiceAptitudeUpdateActivity extends BaseWithBackActivity {
    //界面
    private EditText companyNameEdit, companyCodeEdit, companyAddressEdit,
            companyPhoneEdit, companyBankEdit, companyAccountEdit;
    /**
     * Must be checked before saveInvoice sends anything. It is the last check, made only after all
     * six fields are non-empty.
     */
    private CheckBox agreementCheckBox;
    //变量
    private int invoiceId;
    /**
     * 获取详情
     */
    Callback<InvoiceInfoBean> infoCallback = new Callback<InvoiceInfoBean>() {
        @Override
        public void onResponse(Call<InvoiceInfoBean> call, Response<InvoiceInfoBean> response) {
            hideLoading();
            InvoiceInfoBean result = response.body();
            // A null body, which Retrofit gives for an unsuccessful status, is shown as a server
            // error.
            if (null == result) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
            } else {
                InvoiceInfoBean.DataBean data = result.getData();
                // With no data the fields stay empty and invoiceId stays 0, so a later save sends
                // id 0.
                if (null == data) return;
                // saveInvoice sends this id back together with the edited values.
                invoiceId = data.getId();
                companyNameEdit.setText(data.getFaPiaoEntity2DWName());
                companyCodeEdit.setText(data.getFaPiaoEntity2DWSbh());
                companyAddressEdit.setText(data.getFaPiaoEntity2DWAddress());
                companyPhoneEdit.setText(data.getFaPiaoEntity2DWTel());
                companyBankEdit.setText(data.getFaPiaoEntity2DWBank());
                companyAccountEdit.setText(data.getFaPiaoEntity2DWBankNumber());
            }
        }

        @Override
        public void onFailure(Call<InvoiceInfoBean> call, Throwable t) {
            // A failure only hides the loading indicator. The fields keep whatever they hold, and
            // the user can still fill them in and save.
            hideLoading();
        }
    };
    /**
     * 修改保存
     */
    Callback<InvoiceAddBean> saveCallback = new Callback<InvoiceAddBean>() {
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
                AlertDialogHelper.showMessageAndFinish(activity, "提示", "保存成功");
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
        setContentView(R.layout.activity_invoice_aptitude_update);
        initViews();
        // The detail is requested only here, not on resume, so edits in progress survive the
        // screen going to the background.
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("发票资质");

        companyNameEdit = (EditText) findViewById(R.id.company_unit_id);
        companyCodeEdit = (EditText) findViewById(R.id.company_code_id);
        companyAddressEdit = (EditText) findViewById(R.id.company_address_id);
        companyPhoneEdit = (EditText) findViewById(R.id.company_phone_id);
        companyBankEdit = (EditText) findViewById(R.id.company_bank_id);
        companyAccountEdit = (EditText) findViewById(R.id.company_account_id);
        agreementCheckBox = (CheckBox) findViewById(R.id.check_cb_id);
        TextView agreementView = (TextView) findViewById(R.id.agreement_tv_id);
        // SpanUtils highlights the bracketed title inside the sentence. Taps anywhere on the text
        // go to onClick, which opens AgreementDialog.
        agreementView.setText(
                SpanUtils.highlight("我已阅读并同意《开票资质确认书》", "《开票资质确认书》"));
        agreementView.setOnClickListener(this);
        TextView confirmBtn = (TextView) findViewById(R.id.confirm_btn_id);
        confirmBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.agreement_tv_id://开票资质协议
                new AgreementDialog(this).show();
                break;
            case R.id.confirm_btn_id://确认按钮
                saveInvoice();
                break;

        }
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
     * 保存发票信息
     */
    private void saveInvoice() {
        // All six values are read first, then checked in order. For example, a filled name with an
        // empty tax code toasts the code field's hint, focuses that field and sends nothing, and
        // the later fields are not checked at all.
        String companyName = companyNameEdit.getText().toString();
        String companyCode = companyCodeEdit.getText().toString();
        String companyAddress = companyAddressEdit.getText().toString();
        String companyPhone = companyPhoneEdit.getText().toString();
        String companyBank = companyBankEdit.getText().toString();
        String companyAccount = companyAccountEdit.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.show(companyNameEdit.getHint().toString());
            companyNameEdit.requestFocus();
        } else if (TextUtils.isEmpty(companyCode)) {
            ToastUtils.show(companyCodeEdit.getHint().toString());
            companyCodeEdit.requestFocus();
        } else if (TextUtils.isEmpty(companyAddress)) {
            ToastUtils.show(companyAddressEdit.getHint().toString());
            companyAddressEdit.requestFocus();
        } else if (TextUtils.isEmpty(companyPhone)) {
            ToastUtils.show(companyPhoneEdit.getHint().toString());
            companyPhoneEdit.requestFocus();
        } else if (TextUtils.isEmpty(companyBank)) {
            ToastUtils.show(companyBankEdit.getHint().toString());
            companyBankEdit.requestFocus();
        } else if (TextUtils.isEmpty(companyAccount)) {
            ToastUtils.show(companyAccountEdit.getHint().toString());
            companyAccountEdit.requestFocus();
        } else if (!agreementCheckBox.isChecked()) {
            ToastUtils.show("同意协议才有修改");
        } else {
            // The keys match those deleteInvoice in InvoiceAptitudeActivity sends, but here they
            // carry the user's values rather than empty strings.
            showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("lstoken", getToken());
            map.put("id", invoiceId);
            map.put("fapiaoentity2dwname", companyName);
            map.put("fapiaoentity2dwsbh", companyCode);
            map.put("fapiaoentity2dwaddress", companyAddress);
            map.put("fapiaoentity2dwtel", companyPhone);
            map.put("fapiaoentity2dwbank", companyBank);
            map.put("fapiaoentity2dwbanknumber", companyAccount);
            appManager.create(RetailApi.class).addInvoice(getTokenParams(), map)
                    .enqueue(saveCallback);
        }
    }
}
