/*
 * Collects invoice details for an order and returns them to the calling screen as a result bundle.
 * Two top-level tabs switch between a normal invoice (invoiceType 1) and a special invoice
 * (invoiceType 2). A normal invoice is issued either to a person (invoiceSubType 1) or to a unit
 * (invoiceSubType 2); a special invoice has read-only company fields filled from the server. On
 * the first resume the caller's extras seed the amount, name, remark and both type fields, and the
 * matching tabs are selected; every resume re-requests the company invoice data. On confirm,
 * submitInvoice validates the fields of the active tab and finishes with a bundle keyed by
 * InvoiceExtraKey.
 */
package net.miriria.retail.activity.order;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

import net.miriria.retail.activity.member.InvoiceAptitudeActivity;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.InvoiceInfoBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.sansixian.util.ToastUtils;

// 发票信息
public class InvoiceActivity extends BaseWithBackActivity {

    /**
     * Top-level tabs. selectNormalTab and selectSpecialTab recolor this pair and swap the two
     * layouts below.
     */
    private TextView normalBtn;
    private TextView specialBtn;

    /**
     * At most one of these layouts is visible after a tab is selected, and it matches the
     * invoiceType that submitInvoice validates against.
     */
    private LinearLayout normalInvoiceLayout;
    private LinearLayout specialInvoiceLayout;

    /**
     * 个人按钮
     */
    private TextView personBtn;
    /**
     * 单位按钮
     */
    private TextView unitBtn;
    /**
     * 个人名称
     */
    private EditText nameEdit;
    /**
     * 单位名称
     */
    private EditText unitEdit;
    /**
     * 单位编号
     */
    private EditText unitCodeEdit;
    /**
     * 发票金额
     */
    private EditText invoiceMoneyEdit;
    /**
     * 备注
     */
    private EditText remarkEdit;

    /**
     * 专票里面内容
     */
    private TextView companyNameText;
    /**
     * These fields are display-only. infoCallback fills them from the server, and submitInvoice
     * copies their text into the special-invoice result.
     */
    private TextView companyCodeText;
    private TextView companyAddressText;
    private TextView companyPhoneText;
    private TextView companyBankText;
    private TextView companyAccountText;

    /**
     * Text colors for the selected and unselected button in each tab pair; the select* methods
     * pair them with the reg_btn_sha and shop_btn_sha backgrounds.
     */
    private int selectedTabColor = Color.parseColor("#eb3d3e");
    private int normalTabColor = Color.parseColor("#333333");

    /**
     * 1 is the normal invoice and 2 the special one; every select* method rewrites it so it
     * follows the visible layout.
     */
    private int invoiceType = 1;
    /**
     * 1 is person and 2 is unit within a normal invoice. selectSpecialTab also sets it to 2, which
     * is why a click on the normal tab has to work the subtype out again.
     */
    private int invoiceSubType = 1;

    /**
     * Amount passed in by the caller; isOverTotal uses it as the upper limit for the invoice
     * amount.
     */
    private String totalAmount;
    private String invoiceName;
    private String remark;

    /**
     * Set at the end of the first onResume, so the intent extras and the tab restore are applied
     * once. After that, later resumes keep the user's edits to the amount, name and remark.
     */
    private boolean extrasApplied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retail_invoice);

        // Only views are bound here; data loading happens in onResume, which calls onReady.
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("发票信息");

        normalBtn = (TextView) findViewById(R.id.normal_btn_id);
        normalBtn.setOnClickListener(this);
        specialBtn = (TextView) findViewById(R.id.special_btn_id);
        specialBtn.setOnClickListener(this);

        normalInvoiceLayout = (LinearLayout) findViewById(R.id.normal_invoice_ll_id);

        personBtn = (TextView) findViewById(R.id.person_btn_id);
        personBtn.setOnClickListener(this);
        unitBtn = (TextView) findViewById(R.id.unit_btn_id);
        unitBtn.setOnClickListener(this);

        nameEdit = (EditText) findViewById(R.id.name_et_id);
        unitEdit = (EditText) findViewById(R.id.unit_et_id);
        unitCodeEdit = (EditText) findViewById(R.id.unit_code_id);

        companyNameText = (TextView) findViewById(R.id.company_unit_id);
        companyCodeText = (TextView) findViewById(R.id.company_code_id);
        companyAddressText = (TextView) findViewById(R.id.company_address_id);
        companyPhoneText = (TextView) findViewById(R.id.company_phone_id);
        companyBankText = (TextView) findViewById(R.id.company_bank_id);
        companyAccountText = (TextView) findViewById(R.id.company_account_id);

        invoiceMoneyEdit = (EditText) findViewById(R.id.invoice_money_id);
        remarkEdit = (EditText) findViewById(R.id.remark_et_id);

        specialInvoiceLayout = (LinearLayout) findViewById(R.id.special_invoice_ll_id);

        Button confirmBtn = (Button) findViewById(R.id.confirm_btn_id);
        confirmBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.confirm_btn_id:
                submitInvoice();
                break;
            case R.id.normal_btn_id:
                selectNormalTab();
                // The special tab overwrites invoiceSubType with 2, so on return the person or
                // unit tab is chosen again from whichever edit box is still visible. Example:
                // person chosen, then special tapped (subType 2), then normal tapped: nameEdit is
                // still VISIBLE, so selectPersonTab sets subType back to 1.
                if (nameEdit.getVisibility() == View.VISIBLE) {
                    selectPersonTab();
                } else {
                    selectUnitTab();
                }
                break;
            case R.id.special_btn_id:
                selectSpecialTab();
                break;
            case R.id.person_btn_id:
                selectPersonTab();
                break;
            case R.id.unit_btn_id:
                selectUnitTab();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onReady runs on every resume, so the company invoice data is fetched again after coming
        // back from InvoiceAptitudeActivity.
        onReady();

        // Runs after onReady so that the Type and SubType read from the extras decide which tabs
        // are shown. If the extras lack Type, Bundle.getInt yields 0, no case in restoreTabState
        // matches, and the layout keeps its initial state.
        if (!extrasApplied) {
            restoreTabState();
            extrasApplied = true;
        }
    }

    @Override
    public void onReady() {
        super.onReady();

        Bundle bundle = getIntent().getExtras();

        // The extrasApplied check stops later resumes from overwriting what the user typed with
        // the caller's values.
        if (bundle != null && !extrasApplied) {
            totalAmount = bundle.getString(IntentUtils.ExtraKey.Data.name());
            invoiceMoneyEdit.setText(totalAmount);
            invoiceName = bundle.getString(IntentUtils.ExtraKey.Name.name());
            nameEdit.setText(invoiceName);
            // Bundle.getInt returns 0 for a missing key, and 0 matches neither tab value.
            invoiceType = bundle.getInt(InvoiceExtraKey.Type.name());
            invoiceSubType = bundle.getInt(InvoiceExtraKey.SubType.name());
            remark = bundle.getString(InvoiceExtraKey.Remark.name());
            remarkEdit.setText(remark);
        }

        // Sent on every call, whether or not extras were read.
        requestInvoiceInfo();
    }

    /**
     * Reads every field up front, then validates only the fields of the active invoiceType and
     * invoiceSubType. It stops at the first failure with a toast and puts focus on that field. A
     * valid form yields a bundle with Type, SubType, InvoiceMoney and Remark plus the fields of
     * that branch, which is passed to IntentUtils.setResultAndFinish.
     */
    private void submitInvoice() {
        String personName = nameEdit.getText().toString();
        String unitName = unitEdit.getText().toString();
        String unitCode = unitCodeEdit.getText().toString();

        String specialUnitName = companyNameText.getText().toString();
        String specialUnitCode = companyCodeText.getText().toString();
        String specialUnitAddress = companyAddressText.getText().toString();
        String specialUnitPhone = companyPhoneText.getText().toString();
        String specialUnitBank = companyBankText.getText().toString();
        String specialUnitAccount = companyAccountText.getText().toString();

        String invoiceMoney = invoiceMoneyEdit.getText().toString();
        String remark = remarkEdit.getText().toString();

        Bundle bundle = null;

        switch (invoiceType) {
            case 1:
                switch (invoiceSubType) {
                    case 1:
                        if (TextUtils.isEmpty(personName)) {
                            // The hint text doubles as the error message, so changing a hint in
                            // the layout changes this toast.
                            ToastUtils.show(nameEdit.getHint().toString());
                            nameEdit.requestFocus();
                            return;
                        }
                        if (!isNumber(invoiceMoney)) {
                            ToastUtils.show(invoiceMoneyEdit.getHint().toString());
                            invoiceMoneyEdit.requestFocus();
                            return;
                        }
                        // Example: an amount of "120" against a totalAmount of "100.5" gives 120 >
                        // 100.5, so the amount is rejected.
                        if (isOverTotal(invoiceMoney)) {
                            ToastUtils.show("发票金额不能大于商品总金额");
                            invoiceMoneyEdit.requestFocus();
                            return;
                        }
                        bundle = new Bundle();
                        bundle.putInt(InvoiceExtraKey.Type.name(), invoiceType);
                        bundle.putInt(InvoiceExtraKey.SubType.name(), invoiceSubType);
                        bundle.putString(InvoiceExtraKey.Name.name(), personName);
                        bundle.putString(InvoiceExtraKey.InvoiceMoney.name(), invoiceMoney);
                        bundle.putString(InvoiceExtraKey.Remark.name(), remark);
                        break;
                    case 2:
                        if (TextUtils.isEmpty(unitName)) {
                            ToastUtils.show(unitEdit.getHint().toString());
                            unitEdit.requestFocus();
                            return;
                        }
                        if (TextUtils.isEmpty(unitCode)) {
                            ToastUtils.show(unitCodeEdit.getHint().toString());
                            unitCodeEdit.requestFocus();
                            return;
                        }
                        if (!isNumber(invoiceMoney)) {
                            ToastUtils.show(invoiceMoneyEdit.getHint().toString());
                            invoiceMoneyEdit.requestFocus();
                            return;
                        }
                        if (isOverTotal(invoiceMoney)) {
                            ToastUtils.show("发票金额不能大于商品总金额");
                            invoiceMoneyEdit.requestFocus();
                            return;
                        }
                        bundle = new Bundle();
                        bundle.putInt(InvoiceExtraKey.Type.name(), invoiceType);
                        bundle.putInt(InvoiceExtraKey.SubType.name(), invoiceSubType);
                        bundle.putString(InvoiceExtraKey.UnitName.name(), unitName);
                        bundle.putString(InvoiceExtraKey.UnitCode.name(), unitCode);
                        bundle.putString(InvoiceExtraKey.InvoiceMoney.name(), invoiceMoney);
                        bundle.putString(InvoiceExtraKey.Remark.name(), remark);
                        break;
                }
                break;
            case 2:
                // An empty company name means no company data has been loaded into the read-only
                // fields. The dialog offers InvoiceAptitudeActivity with request code 1, and on
                // return onResume reloads the data into these fields.
                if (TextUtils.isEmpty(specialUnitName)) {
                    AlertDialogHelper.showConfirm(this, "提示", "请添加发票资质", new AlertDialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            IntentUtils.startForResult(activity, InvoiceAptitudeActivity.class, 1);
                        }
                    });
                    return;
                } else if (!isNumber(invoiceMoney)) {
                    ToastUtils.show(invoiceMoneyEdit.getHint().toString());
                    invoiceMoneyEdit.requestFocus();
                    return;
                } else if (isOverTotal(invoiceMoney)) {
                    ToastUtils.show("发票金额不能大于商品总金额");
                    invoiceMoneyEdit.requestFocus();
                    return;
                }
                // Only the company name and the amount are checked; specialUnitCode through
                // specialUnitAccount are passed on as displayed, even if empty.
                bundle = new Bundle();
                bundle.putInt(InvoiceExtraKey.Type.name(), invoiceType);
                bundle.putInt(InvoiceExtraKey.SubType.name(), invoiceSubType);
                bundle.putString(InvoiceExtraKey.SpeUnitName.name(), specialUnitName);
                bundle.putString(InvoiceExtraKey.SpeUnitCode.name(), specialUnitCode);
                bundle.putString(InvoiceExtraKey.RegAddress.name(), specialUnitAddress);
                bundle.putString(InvoiceExtraKey.RegMobile.name(), specialUnitPhone);
                bundle.putString(InvoiceExtraKey.Bank.name(), specialUnitBank);
                bundle.putString(InvoiceExtraKey.BankAccount.name(), specialUnitAccount);
                bundle.putString(InvoiceExtraKey.InvoiceMoney.name(), invoiceMoney);
                bundle.putString(InvoiceExtraKey.Remark.name(), remark);
                break;
        }

        IntentUtils.setResultAndFinish(this, bundle);
    }

    /**
     * A NaN result from NumberUtils.parseAmount is treated as unparseable input; any other value
     * passes, including zero and negatives.
     */
    private boolean isNumber(String value) {
        return !Float.isNaN(NumberUtils.parseAmount(value));
    }

    /**
     * This is a float comparison. If parseAmount gives NaN for totalAmount, the > comparison is
     * false, so no amount counts as over the total.
     */
    private boolean isOverTotal(String invoiceMoney) {
        return NumberUtils.parseAmount(invoiceMoney) > NumberUtils.parseAmount(totalAmount);
    }

    /**
     * 请求公司发票资质
     */
    private void requestInvoiceInfo() {
        // The loading indicator is hidden in both callbacks.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // The token is sent both in this params map and through getTokenParams().
        params.put("lstoken", getToken());

        appManager.create(RetailApi.class)
                .getInvoiceDetail(getTokenParams(), params)
                .enqueue(infoCallback);
    }

    Callback<InvoiceInfoBean> infoCallback = new Callback<InvoiceInfoBean>() {
        @Override
        public void onResponse(Call<InvoiceInfoBean> call, Response<InvoiceInfoBean> response) {
            // Retrofit returns a null body for responses it did not parse as success, and those
            // are reported as a server error.
            hideLoading();
            InvoiceInfoBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
            } else {
                InvoiceInfoBean.DataBean data = bean.getData();
                // With no data, the fields keep their previous text.
                if (data == null) {
                    return;
                }
                // The same company name and code fill both the normal-invoice unit fields and the
                // special-invoice fields. Because this runs on each resume, anything typed into
                // unitEdit or unitCodeEdit is replaced whenever data arrives.
                unitEdit.setText(data.getFaPiaoEntity2DWName());
                unitCodeEdit.setText(data.getFaPiaoEntity2DWSbh());

                companyNameText.setText(data.getFaPiaoEntity2DWName());
                companyCodeText.setText(data.getFaPiaoEntity2DWSbh());
                companyAddressText.setText(data.getFaPiaoEntity2DWAddress());
                companyPhoneText.setText(data.getFaPiaoEntity2DWTel());
                companyBankText.setText(data.getFaPiaoEntity2DWBank());
                companyAccountText.setText(data.getFaPiaoEntity2DWBankNumber());
            }
        }

        @Override
        public void onFailure(Call<InvoiceInfoBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
        }
    };

    /**
     * Maps the two type fields back onto the tabs. The select* calls write invoiceType and
     * invoiceSubType again, and for type 2 selectSpecialTab sets the subtype to 2.
     */
    private void restoreTabState() {
        switch (invoiceType) {
            case 1:
                selectNormalTab();
                // A subtype other than 1 or 2 leaves the person/unit pair as the layout defines
                // it.
                switch (invoiceSubType) {
                    case 1:
                        selectPersonTab();
                        break;
                    case 2:
                        selectUnitTab();
                        break;
                }
                break;
            case 2:
                selectSpecialTab();
                break;
        }
    }

    /**
     * Shows the normal layout but leaves invoiceSubType unchanged; onClick always follows it with
     * selectPersonTab or selectUnitTab to set the subtype.
     */
    private void selectNormalTab() {
        normalBtn.setTextColor(selectedTabColor);
        normalBtn.setBackgroundResource(R.drawable.reg_btn_sha);
        specialBtn.setTextColor(normalTabColor);
        specialBtn.setBackgroundResource(R.drawable.shop_btn_sha);

        normalInvoiceLayout.setVisibility(View.VISIBLE);
        specialInvoiceLayout.setVisibility(View.GONE);

        invoiceType = 1;
    }

    private void selectPersonTab() {
        personBtn.setTextColor(selectedTabColor);
        personBtn.setBackgroundResource(R.drawable.reg_btn_sha);
        unitBtn.setTextColor(normalTabColor);
        unitBtn.setBackgroundResource(R.drawable.shop_btn_sha);

        // The visibility of nameEdit is what onClick uses to remember the person/unit choice
        // across a switch to the special tab.
        nameEdit.setVisibility(View.VISIBLE);
        unitEdit.setVisibility(View.GONE);
        unitCodeEdit.setVisibility(View.GONE);

        invoiceType = 1;
        invoiceSubType = 1;
    }

    private void selectUnitTab() {
        personBtn.setTextColor(normalTabColor);
        personBtn.setBackgroundResource(R.drawable.shop_btn_sha);
        unitBtn.setTextColor(selectedTabColor);
        unitBtn.setBackgroundResource(R.drawable.reg_btn_sha);

        nameEdit.setVisibility(View.GONE);
        unitEdit.setVisibility(View.VISIBLE);
        unitCodeEdit.setVisibility(View.VISIBLE);

        invoiceType = 1;
        invoiceSubType = 2;
    }

    private void selectSpecialTab() {
        normalBtn.setTextColor(normalTabColor);
        normalBtn.setBackgroundResource(R.drawable.shop_btn_sha);
        specialBtn.setTextColor(selectedTabColor);
        specialBtn.setBackgroundResource(R.drawable.reg_btn_sha);

        normalInvoiceLayout.setVisibility(View.GONE);
        specialInvoiceLayout.setVisibility(View.VISIBLE);

        // Subtype 2 is written here too, so the normal tab has to work out the subtype again on
        // return.
        invoiceType = 2;
        invoiceSubType = 2;
    }

    /**
     * Keys shared with the caller. Type, SubType and Remark are read from the incoming extras, and
     * every constant names a value in the result bundle. Keys come from name(), so renaming a
     * constant changes the key string.
     */
    public enum InvoiceExtraKey {
        Type, SubType, Name, InvoiceMoney, Remark,

        /**
         * 普票单位名称
         */
        UnitName,
        /**
         * 普票单位识别号
         */
        UnitCode,
        /**
         * 专票单位名称
         */
        SpeUnitName,
        /**
         * 专票单位识别号
         */
        SpeUnitCode,
        /**
         * 公司注册地址
         */
        RegAddress,
        /**
         * 注册电话
         */
        RegMobile,
        /**
         * 开户银行
         */
        Bank,
        /**
         * 银行账号
         */
        BankAccount;
    }
}
