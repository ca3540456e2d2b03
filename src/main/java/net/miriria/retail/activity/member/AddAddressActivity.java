/*
 * A form for adding a new delivery address or editing an existing one, chosen by the Id extra in
 * the starting intent: 0 or missing means add, and any other value means edit. In edit mode,
 * onReady fetches that address and loadCallback fills the form and the region ids. The region
 * picker dialog can later replace those ids through onAddressSelected. saveAddress checks the
 * fields in order and sends one edit request for both modes, with id 0 for a new address.
 * saveCallback then confirms and closes the screen, returning RESULT_OK only after an add.
 */
package net.miriria.retail.activity.member;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.AddAddressBean;
import net.miriria.retail.bean.result.AddressListBean;
import net.miriria.retail.dialog.AddressPickerDialog;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.PhoneValidator;
import net.miriria.sansixian.util.ToastUtils;

/**
 * 新增或者编辑地址
 */
public class AddAddressActivity extends BaseWithBackActivity implements AddressPickerDialog.AddressSelectListener {

    private EditText nameEdit, mobileEdit;
    private TextView addressText;
    private EditText detailEdit;
    private CheckBox defaultCheck;
    /**
     * Zero means a new address. It is read once in onReady.
     */
    private int addressId;
    /**
     * The region ids stay 0 until the picker returns a choice or an edited address is loaded. A
     * loaded address keeps its ids if the picker is never reopened.
     */
    private int provinceId;
    private int cityId;
    private int districtId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        nameEdit = (EditText) findViewById(R.id.name_id);
        mobileEdit = (EditText) findViewById(R.id.mobile_id);
        addressText = (TextView) findViewById(R.id.select_address_id);
        addressText.setOnClickListener(this);
        detailEdit = (EditText) findViewById(R.id.address_id);
        defaultCheck = (CheckBox) findViewById(R.id.set_default_id);
        Button saveBtn = (Button) findViewById(R.id.save_btn_id);
        saveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // 选择地址
            case R.id.select_address_id:
                AddressPickerDialog dialog = new AddressPickerDialog(this);
                dialog.setListener(this);
                dialog.show();
                break;
            // 保存
            case R.id.save_btn_id:
                saveAddress();
                break;
        }
    }

    @Override
    public void onAddressSelected(String address, int provinceId, int cityId, int districtId) {
        addressText.setText(address);
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.districtId = districtId;
    }

    /**
     * Checks stop at the first failure, which shows a toast and focuses the field, except for the
     * region. The empty-field checks use the field hints as their messages. The mobile is checked
     * for emptiness before the region but for format only after it, so a malformed number is
     * reported only once a region has been chosen.
     */
    private void saveAddress() {
        String name = nameEdit.getText().toString();
        String mobile = mobileEdit.getText().toString();
        String address = addressText.getText().toString();
        String detail = detailEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(nameEdit.getHint().toString());
            nameEdit.requestFocus();
        } else if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(mobileEdit.getHint().toString());
            mobileEdit.requestFocus();
        } else if (TextUtils.isEmpty(address) || "请选择".equals(address)) {
            ToastUtils.show("请选择地区");
        } else if (!PhoneValidator.isMobileNumber(mobile)) {
            ToastUtils.show("请输入正确的手机号");
            mobileEdit.requestFocus();
        } else if (TextUtils.isEmpty(detail)) {
            ToastUtils.show(detailEdit.getHint().toString());
            detailEdit.requestFocus();
        } else {
            showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("lstoken", getToken());
            map.put("id", addressId);
            map.put("truename", name);
            map.put("mobile", mobile);
            map.put("province", provinceId);
            map.put("city", cityId);
            map.put("district", districtId);
            map.put("address", detail);
            // Default is sent as 1 and non-default as 2, the same code that loadCallback tests
            // for.
            map.put("isdefault", defaultCheck.isChecked() ? 1 : 2);
            appManager.create(RetailApi.class)
                    .editAddress(getTokenParams(), map)
                    .enqueue(saveCallback);
        }
    }

    Callback<AddAddressBean> saveCallback = new Callback<AddAddressBean>() {
        @Override
        public void onResponse(Call<AddAddressBean> call, Response<AddAddressBean> response) {
            hideLoading();
            AddAddressBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
            } else {
                // Both branches wait for the dialog's confirm. After an edit the screen just
                // closes, while after an add it also sets RESULT_OK for the starting activity
                // before closing.
                if (isEditMode()) {
                    AlertDialogHelper.showConfirm(activity, "提示", "修改成功", new AlertDialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
                } else {
                    AlertDialogHelper.showConfirm(activity, "提示", "添加成功", new AlertDialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        }

        @Override
        public void onFailure(Call<AddAddressBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常，保存失败！");
        }
    };

    @Override
    public void onReady() {
        super.onReady();
        // Must run before isEditMode is used. The default of 0 selects add mode.
        addressId = getIntent().getIntExtra(IntentUtils.ExtraKey.Id.name(), 0);
        if (isEditMode()) {
            setTitle("编辑地址");
            loadAddress();
        } else {
            setTitle("新增地址");
        }
    }

    private boolean isEditMode() {
        return addressId != 0;
    }

    // region 处理网络请求

    private void loadAddress() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("lstoken", getToken());
        // The single id is sent under the key ids, and only the first entry returned is used.
        map.put("ids", addressId);
        appManager.create(RetailApi.class).getAddressList(getTokenParams(), map).enqueue(loadCallback);
    }

    Callback<AddressListBean> loadCallback = new Callback<AddressListBean>() {
        @Override
        public void onResponse(Call<AddressListBean> call, Response<AddressListBean> response) {
            hideLoading();
            AddressListBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
            } else {
                List<AddressListBean.DataBean> data = bean.getData();
                // An empty or missing list leaves the form blank without any message.
                if (data != null && data.size() > 0) {
                    AddressListBean.DataBean item = data.get(0);
                    nameEdit.setText(item.getTrueName());
                    mobileEdit.setText(item.getMobile());
                    provinceId = item.getProvince();
                    cityId = item.getCity();
                    districtId = item.getDistrict();
                    // For example, the names A, B and C display as "A B C".
                    addressText.setText(String.format("%s %s %s", item.getProvinceName(), item.getCityName(), item.getDistrictName()));
                    detailEdit.setText(item.getAddress());
                    // Only code 1 ticks the box. Any other value leaves it unchecked.
                    defaultCheck.setChecked(item.getIsDefault() == 1);
                }
            }
        }

        @Override
        public void onFailure(Call<AddressListBean> call, Throwable t) {
            // A failed load only hides the loading indicator, leaving the form empty in edit mode.
            // Saving from there would still send the existing id.
            hideLoading();
        }
    };

    // endregion
}
