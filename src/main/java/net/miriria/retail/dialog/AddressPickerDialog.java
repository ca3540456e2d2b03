/*
 * Bottom-anchored dialog that wraps an AddressPickerView and passes on its choice. The constructor
 * inflates the layout and registers this dialog as the picker's confirm listener. Confirming
 * passes the address text and the province, city and county ids to AddressSelectListener.
 * Cancelling only closes the dialog.
 */
package net.miriria.retail.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.dialog.BaseDialog;
import net.miriria.sansixian.widget.AddressPickerView;

/**
 * 地址选择弹框
 */

public class AddressPickerDialog extends BaseDialog implements AddressPickerView.OnAddressPickerSureListener {
    private AddressSelectListener listener;

    @Override
    public void onClick(View v) {
    }

    public AddressPickerDialog(Activity activity) {
        super(activity, R.layout.address_picker);
        setWidth(0.0f);
        setGravity(Gravity.BOTTOM);
        // Must come after super, because the picker is looked up in the dialog that the base
        // constructor builds.
        bindPicker();
    }


    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    public void bindPicker() {
        AddressPickerView addressPicker = (AddressPickerView) dialog.findViewById(R.id.address_picker_id);
        addressPicker.setOnAddressPickerSure(this);
    }


    /**
     * 选中省市区之后的回调
     *
     * @param address     省市区文本
     * @param provinceId  省编号
     * @param cityId      市编号
     * @param countyId    区编号
     */
    @Override
    public void onSure(String address, int provinceId, int cityId, int countyId) {
        // When no listener has been set, confirming does nothing and the dialog stays open,
        // because dismiss is inside this check.
        if (listener != null) {
            listener.onAddressSelected(address, provinceId, cityId, countyId);
            dismiss();
        }
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    public interface AddressSelectListener {
        /**
         * 选中省市区之后回调
         *
         * @param address     省市区文本
         * @param provinceId  省编号
         * @param cityId      市编号
         * @param countyId    区编号
         */
        void onAddressSelected(String address,int provinceId, int cityId, int countyId);
    }
}
