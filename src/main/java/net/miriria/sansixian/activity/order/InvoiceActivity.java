/*
 * Lets the user choose no invoice, a common invoice for a person or an organization, or a special
 * VAT invoice, then returns that choice to the caller as a result bundle keyed by InvoiceKey
 * names. Extras from the caller fill in the amount, name, remark and earlier selection once. After
 * that, onResume calls onReady on every return to the screen, which reapplies the current
 * selection through restoreSelection and fetches the organization's invoice details again. Apart
 * from that one-time read of extras, only the select methods write invoiceType and invoiceSubType,
 * and they also restyle the buttons and switch panel visibility, so the fields and the screen stay
 * in step. submit checks only the fields the current type needs before it finishes with the
 * result.
 */
package net.miriria.sansixian.activity.order;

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

public class InvoiceActivity extends BaseWithBackActivity {

    /**
     * Constant names double as bundle keys through name(). Type, SubType and Remark are read from
     * the incoming extras, and these keys name every entry put into the result bundle, so renaming
     * a constant changes what the caller must read.
     */
    public enum InvoiceKey {
        Type,//发票类型： 0不需要,1普通发票   2增值税
        SubType,//子类型（普通类型时才需要，增值税可忽略）：1个人，2单位
        Name,//如果是个人发票，传个人姓名
        InvoiceMoney,//发票金额
        Remark,//备注
        UnitName,//普通发票 单位名称
        UnitCode,//普通发票（单位时） 单位识别号
        SpeUnitName,//增值税时，传单位名称
        SpeUnitCode,//增值税时，单位识别号
        RegAddress,//增值税时，注册地址
        RegMobile,//增值税时，注册电话
        Bank,//增值税时，开户银行
        BankAccount//增值税时，银行账户
    }

    private TextView normalInvoiceBtn, specialInvoiceBtn, noInvoiceBtn, personalBtn, unitBtn;

    private LinearLayout normalInvoiceLayout, specialInvoiceLayout;

    private LinearLayout contentLayout, moneyLayout, remarkLayout;

    private EditText nameEt, unitEt, unitCodeEt, moneyEt, remarkEt;

    private TextView companyUnitTv, companyCodeTv, companyAddressTv, companyPhoneTv, companyBankTv, companyAccountTv;

    /**
     * Text colors for the highlighted option and for the others; each select method pairs them
     * with the invoice_btn_sha and shop_btn_sha backgrounds.
     */
    private int selectedColor = Color.parseColor("#3795f7"), normalColor = Color.parseColor("#333333");

    /**
     * Current selection: invoiceType is 0, 1 or 2 as listed on InvoiceKey.Type, and invoiceSubType
     * is 1 or 2 as listed on InvoiceKey.SubType. Both submit and restoreSelection switch on these
     * values.
     */
    private int invoiceType = 0,//发票类型
            invoiceSubType = 1;//普通发票子类型

    /**
     * totalPrice comes from the Data extra and is the upper bound for the invoice amount in
     * submit; the other two only fill in their fields.
     */
    private String totalPrice, invoiceName, invoiceRemark;

    /**
     * Set at the end of the first onReady so the extras are copied in only once. Later resumes,
     * such as returning from the qualification screen, keep what the user changed instead of
     * reloading the caller's values.
     */
    private boolean extrasApplied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invoice);

        // Must run before onResume, because onReady writes into the views looked up here.
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("发票信息");

        noInvoiceBtn = (TextView) findViewById(R.id.not_btn_id);
        noInvoiceBtn.setOnClickListener(this);

        normalInvoiceBtn = (TextView) findViewById(R.id.normal_btn_id);
        normalInvoiceBtn.setOnClickListener(this);

        specialInvoiceBtn = (TextView) findViewById(R.id.special_btn_id);
        specialInvoiceBtn.setOnClickListener(this);

        normalInvoiceLayout = (LinearLayout) findViewById(R.id.normal_invoice_ll_id);

        personalBtn = (TextView) findViewById(R.id.person_btn_id);
        personalBtn.setOnClickListener(this);

        unitBtn = (TextView) findViewById(R.id.unit_btn_id);
        unitBtn.setOnClickListener(this);

        nameEt = (EditText) findViewById(R.id.name_et_id);
        unitEt = (EditText) findViewById(R.id.unit_et_id);
        unitCodeEt = (EditText) findViewById(R.id.unit_code_id);

        companyUnitTv = (TextView) findViewById(R.id.company_unit_id);
        companyCodeTv = (TextView) findViewById(R.id.company_code_id);
        companyAddressTv = (TextView) findViewById(R.id.company_address_id);
        companyPhoneTv = (TextView) findViewById(R.id.company_phone_id);
        companyBankTv = (TextView) findViewById(R.id.company_bank_id);
        companyAccountTv = (TextView) findViewById(R.id.company_account_id);

        moneyEt = (EditText) findViewById(R.id.invoice_money_id);
        remarkEt = (EditText) findViewById(R.id.remark_et_id);

        specialInvoiceLayout = (LinearLayout) findViewById(R.id.special_invoice_ll_id);

        contentLayout = (LinearLayout) findViewById(R.id.invoice_content_container_ll_id);
        moneyLayout = (LinearLayout) findViewById(R.id.invoice_money_container_id);
        remarkLayout = (LinearLayout) findViewById(R.id.invoice_remark_container_id);

        Button confirmBtn = (Button) findViewById(R.id.confirm_btn_id);
        confirmBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.confirm_btn_id:
                submit();
                break;
            case R.id.normal_btn_id://普通发票
                selectNormalInvoice();
                // nameEt is visible only after selectPersonalInvoice and hidden by
                // selectUnitInvoice, so its visibility restores whichever of person or
                // organization was chosen last.
                if (nameEt.getVisibility() == View.VISIBLE) {
                    selectPersonalInvoice();
                } else {
                    selectUnitInvoice();
                }
                break;
            case R.id.not_btn_id://不开发票
                selectNoInvoice();
                break;
            case R.id.person_btn_id://个人发票
                selectPersonalInvoice();
                break;
            case R.id.special_btn_id://专用发票
                selectSpecialInvoice();
                break;
            case R.id.unit_btn_id://单位发票
                selectUnitInvoice();
                break;
        }
    }

    /**
     * 重新加载界面
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onReady runs on every resume, including the first one, since onCreate does not call it.
        onReady();
    }

    @Override
    public void onReady() {
        super.onReady();

        //加载上一个界面传过来的数据
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so a bundle without Type restores to no
        // invoice.
        if (bundle != null && !extrasApplied) {
            totalPrice = bundle.getString(IntentUtils.ExtraKey.Data.name());
            moneyEt.setText(totalPrice);

            invoiceName = bundle.getString(IntentUtils.ExtraKey.Name.name());
            nameEt.setText(invoiceName);

            invoiceType = bundle.getInt(InvoiceKey.Type.name());
            invoiceSubType = bundle.getInt(InvoiceKey.SubType.name());

            invoiceRemark = bundle.getString(InvoiceKey.Remark.name());
            remarkEt.setText(invoiceRemark);
        }
        extrasApplied = true;

        //恢复之前的发票类型
        restoreSelection();

        //请求数据
        loadInvoiceInfo();
    }

    /**
     * 确认
     */
    private void submit() {
        String name, unitName, unitCode, money, remark;
        // Every field is read up front regardless of type. Hidden fields still hold their text, so
        // only the values the chosen type needs are checked below.
        name = nameEt.getText().toString();
        unitName = unitEt.getText().toString();
        unitCode = unitCodeEt.getText().toString();

        //公司信息
        String companyUnit, companyCode, companyAddress, companyPhone, companyBank, companyAccount;
        companyUnit = companyUnitTv.getText().toString();
        companyCode = companyCodeTv.getText().toString();
        companyAddress = companyAddressTv.getText().toString();
        companyPhone = companyPhoneTv.getText().toString();
        companyBank = companyBankTv.getText().toString();
        companyAccount = companyAccountTv.getText().toString();

        //发票金额和备注
        money = moneyEt.getText().toString();
        remark = remarkEt.getText().toString();

        // Cases 0 and 2 break out of the switch and share the setResultAndFinish call at the end.
        // Both common-invoice branches call it themselves and return.
        Bundle result = null;

        //判断发票类型并且取出数据
        switch (invoiceType) {
            // Nothing is checked here. The bundle carries the type, the subtype kept from the last
            // selection, and whatever the special-invoice text views and the amount and remark
            // fields hold right now.
            case 0://不开发票
                result = new Bundle();
                result.putInt(InvoiceKey.Type.name(), invoiceType);
                result.putInt(InvoiceKey.SubType.name(), invoiceSubType);
                result.putString(InvoiceKey.SpeUnitName.name(), companyUnit);
                result.putString(InvoiceKey.SpeUnitCode.name(), companyCode);
                result.putString(InvoiceKey.RegAddress.name(), companyAddress);
                result.putString(InvoiceKey.RegMobile.name(), companyPhone);
                result.putString(InvoiceKey.Bank.name(), companyBank);
                result.putString(InvoiceKey.BankAccount.name(), companyAccount);
                result.putString(InvoiceKey.InvoiceMoney.name(), money);
                result.putString(InvoiceKey.Remark.name(), remark);
                break;
            case 1://普通发票
                //判断子类型
                switch (invoiceSubType) {
                    case 1://个人
                        //验证姓名不能为空
                        if (TextUtils.isEmpty(name)) {
                            // The field's hint doubles as the toast text, so the prompt matches
                            // the empty field.
                            ToastUtils.show(nameEt.getHint().toString());
                            nameEt.requestFocus();
                            return;
                        }

                        if (TextUtils.isEmpty(money)) {
                            ToastUtils.show(moneyEt.getHint().toString());
                            moneyEt.requestFocus();
                            return;
                        }

                        //发票金额不能大于总金额
                        float invMoney = NumberUtils.parseAmount(money), total = NumberUtils.parseAmount(totalPrice);
                        if (!(invMoney <= total)) {
                            ToastUtils.show("发票金额不能大于商品总金额");
                            moneyEt.requestFocus();
                            return;
                        }

                        result = new Bundle();
                        result.putInt(InvoiceKey.Type.name(), invoiceType);
                        result.putInt(InvoiceKey.SubType.name(), invoiceSubType);

                        result.putString(InvoiceKey.Name.name(), name);
                        result.putString(InvoiceKey.InvoiceMoney.name(), money);

                        result.putString(InvoiceKey.Remark.name(), remark);

                        //设置结果并关闭界面
                        IntentUtils.setResultAndFinish(this, result);
                        return;
                    case 2://单位
                        //验证公司名称不能为空
                        if (TextUtils.isEmpty(unitName)) {
                            ToastUtils.show(unitEt.getHint().toString());
                            unitEt.requestFocus();
                            return;
                        }

                        //验证公司识别码不能为空
                        if (TextUtils.isEmpty(unitCode)) {
                            ToastUtils.show(unitCodeEt.getHint().toString());
                            unitCodeEt.requestFocus();
                            return;
                        }

                        if (TextUtils.isEmpty(money)) {
                            ToastUtils.show(moneyEt.getHint().toString());
                            moneyEt.requestFocus();
                            return;
                        }

                        //发票金额不能大于总金额
                        invMoney = NumberUtils.parseAmount(money);
                        total = NumberUtils.parseAmount(totalPrice);
                        if (!(invMoney <= total)) {
                            ToastUtils.show("发票金额不能大于商品总金额");
                            moneyEt.requestFocus();
                            return;
                        }

                        result = new Bundle();
                        result.putInt(InvoiceKey.Type.name(), invoiceType);
                        result.putInt(InvoiceKey.SubType.name(), invoiceSubType);

                        result.putString(InvoiceKey.UnitName.name(), unitName);
                        result.putString(InvoiceKey.UnitCode.name(), unitCode);
                        result.putString(InvoiceKey.InvoiceMoney.name(), money);

                        result.putString(InvoiceKey.Remark.name(), remark);

                        //设置结果并关闭界面
                        IntentUtils.setResultAndFinish(this, result);
                        return;
                }
                break;
            case 2://增值税专用发票
                //从公司资质中取公司信息
                if (TextUtils.isEmpty(companyUnit)) {
                    AlertDialogHelper.showConfirm(this, "提示", "请添加发票资质",
                            new AlertDialogHelper.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    IntentUtils.startForResult(activity, InvoiceAptitudeActivity.class, 1);
                                }
                            });
                    return;
                }

                if (TextUtils.isEmpty(money)) {
                    ToastUtils.show(moneyEt.getHint().toString());
                    moneyEt.requestFocus();
                    return;
                }

                // Same amount rule as the common-invoice branches, with both values parsed inline.
                if (!(NumberUtils.parseAmount(money) <= NumberUtils.parseAmount(totalPrice))) {
                    ToastUtils.show("发票金额不能大于商品总金额");
                    moneyEt.requestFocus();
                    return;
                }

                result = new Bundle();
                result.putInt(InvoiceKey.Type.name(), invoiceType);
                result.putInt(InvoiceKey.SubType.name(), invoiceSubType);
                result.putString(InvoiceKey.SpeUnitName.name(), companyUnit);
                result.putString(InvoiceKey.SpeUnitCode.name(), companyCode);
                result.putString(InvoiceKey.RegAddress.name(), companyAddress);
                result.putString(InvoiceKey.RegMobile.name(), companyPhone);
                result.putString(InvoiceKey.Bank.name(), companyBank);
                result.putString(InvoiceKey.BankAccount.name(), companyAccount);
                result.putString(InvoiceKey.InvoiceMoney.name(), money);
                result.putString(InvoiceKey.Remark.name(), remark);
                break;
        }

        //设置结果并关闭界面
        IntentUtils.setResultAndFinish(this, result);
    }

    /**
     * 加载发票信息
     */
    private void loadInvoiceInfo() {
        // The token goes both into the params map and through getTokenParams. The views are filled
        // later, asynchronously, by invoiceInfoCallback.
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());

        appManager.create(RetailApi.class).getInvoiceDetail(getTokenParams(), params)
                .enqueue(invoiceInfoCallback);
    }

    Callback<InvoiceInfoBean> invoiceInfoCallback = new Callback<InvoiceInfoBean>() {
        @Override
        public void onResponse(Call<InvoiceInfoBean> call, Response<InvoiceInfoBean> response) {
            hideLoading();

            InvoiceInfoBean bean = response.body();

            if (bean == null) {
                AlertDialogHelper.showMessage(InvoiceActivity.this.activity, "提示", "服务器异常！");
                return;
            }

            // A successful response fills the common-invoice organization fields and the
            // special-invoice text views from the same record. Each such response therefore
            // replaces whatever is in unitEt and unitCodeEt.
            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(InvoiceActivity.this.activity, "提示", bean.getMessage());
            } else {
                InvoiceInfoBean.DataBean info = bean.getData();
                // A response with no data leaves all fields as they are and shows no message.
                if (info == null) return;

                unitEt.setText(info.getFaPiaoEntity2DWName());
                unitCodeEt.setText(info.getFaPiaoEntity2DWSbh());

                companyUnitTv.setText(info.getFaPiaoEntity2DWName());
                companyCodeTv.setText(info.getFaPiaoEntity2DWSbh());
                companyAddressTv.setText(info.getFaPiaoEntity2DWAddress());
                companyPhoneTv.setText(info.getFaPiaoEntity2DWTel());
                companyBankTv.setText(info.getFaPiaoEntity2DWBank());
                companyAccountTv.setText(info.getFaPiaoEntity2DWBankNumber());
            }
        }

        @Override
        public void onFailure(Call<InvoiceInfoBean> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * 根据数据恢复界面
     */
    private void restoreSelection() {
        // Mirrors onClick. Type 1 also reapplies the subtype, and a subtype other than 1 or 2
        // leaves the person and organization buttons untouched.
        switch (invoiceType) {
            case 0:
                selectNoInvoice();
                break;
            case 1:
                selectNormalInvoice();

                switch (invoiceSubType) {
                    case 1:
                        selectPersonalInvoice();
                        break;
                    case 2:
                        selectUnitInvoice();
                        break;
                }
                break;
            case 2:
                selectSpecialInvoice();
                break;
        }
    }

    /**
     * 选中不开发票
     */
    private void selectNoInvoice() {
        //选中
        noInvoiceBtn.setTextColor(selectedColor);
        noInvoiceBtn.setBackgroundResource(R.drawable.invoice_btn_sha);

        //未选中
        normalInvoiceBtn.setTextColor(normalColor);
        normalInvoiceBtn.setBackgroundResource(R.drawable.shop_btn_sha);

        specialInvoiceBtn.setTextColor(normalColor);
        specialInvoiceBtn.setBackgroundResource(R.drawable.shop_btn_sha);

        //显示或隐藏相关布局
        normalInvoiceLayout.setVisibility(View.GONE);
        specialInvoiceLayout.setVisibility(View.GONE);

        contentLayout.setVisibility(View.GONE);
        moneyLayout.setVisibility(View.GONE);
        remarkLayout.setVisibility(View.GONE);

        // invoiceSubType is kept, and submit still sends it along with type 0.
        invoiceType = 0;
    }

    /**
     * 选中普通发票
     */
    private void selectNormalInvoice() {
        //选中
        normalInvoiceBtn.setTextColor(selectedColor);
        normalInvoiceBtn.setBackgroundResource(R.drawable.invoice_btn_sha);

        //未选中
        noInvoiceBtn.setTextColor(normalColor);
        noInvoiceBtn.setBackgroundResource(R.drawable.shop_btn_sha);

        specialInvoiceBtn.setTextColor(normalColor);
        specialInvoiceBtn.setBackgroundResource(R.drawable.shop_btn_sha);

        //显示或隐藏相关布局
        normalInvoiceLayout.setVisibility(View.VISIBLE);
        specialInvoiceLayout.setVisibility(View.GONE);

        contentLayout.setVisibility(View.VISIBLE);
        moneyLayout.setVisibility(View.VISIBLE);
        remarkLayout.setVisibility(View.VISIBLE);

        // Neither the subtype nor the person and organization buttons are changed here; callers
        // follow with selectPersonalInvoice or selectUnitInvoice.
        invoiceType = 1;
    }

    /**
     * 选中普通发票-个人
     */
    private void selectPersonalInvoice() {
        //选中
        personalBtn.setTextColor(selectedColor);
        personalBtn.setBackgroundResource(R.drawable.invoice_btn_sha);

        //未选中
        unitBtn.setTextColor(normalColor);
        unitBtn.setBackgroundResource(R.drawable.shop_btn_sha);

        //显示或隐藏相关布局
        nameEt.setVisibility(View.VISIBLE);
        unitEt.setVisibility(View.GONE);
        unitCodeEt.setVisibility(View.GONE);

        // Sets the type as well, but only selectNormalInvoice styles the type buttons and shows
        // the common-invoice panel.
        invoiceType = 1;
        invoiceSubType = 1;
    }

    /**
     * 选中普通发票-单位
     */
    private void selectUnitInvoice() {
        //未选中
        personalBtn.setTextColor(normalColor);
        personalBtn.setBackgroundResource(R.drawable.shop_btn_sha);

        //选中
        unitBtn.setTextColor(selectedColor);
        unitBtn.setBackgroundResource(R.drawable.invoice_btn_sha);

        //显示或隐藏相关布局
        nameEt.setVisibility(View.GONE);
        unitEt.setVisibility(View.VISIBLE);
        unitCodeEt.setVisibility(View.VISIBLE);

        invoiceType = 1;
        invoiceSubType = 2;
    }

    /**
     * 选中增值税发票
     */
    private void selectSpecialInvoice() {
        //选中
        specialInvoiceBtn.setTextColor(selectedColor);
        specialInvoiceBtn.setBackgroundResource(R.drawable.invoice_btn_sha);

        //未选中
        noInvoiceBtn.setTextColor(normalColor);
        noInvoiceBtn.setBackgroundResource(R.drawable.shop_btn_sha);

        normalInvoiceBtn.setTextColor(normalColor);
        normalInvoiceBtn.setBackgroundResource(R.drawable.shop_btn_sha);

        //显示或隐藏相关布局
        normalInvoiceLayout.setVisibility(View.GONE);
        specialInvoiceLayout.setVisibility(View.VISIBLE);

        contentLayout.setVisibility(View.VISIBLE);
        moneyLayout.setVisibility(View.VISIBLE);
        remarkLayout.setVisibility(View.VISIBLE);

        invoiceType = 2;
        // The subtype is forced to 2, so a special-invoice result always carries SubType 2.
        invoiceSubType = 2;
    }
}
