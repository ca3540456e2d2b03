/*
 * Binds each address bean to a recycled row. When a host supplies an AddressActionListener, it
 * also wires a bar of default, edit and delete controls. getView fills the texts from the bean on
 * every call, then either hides the bar or gives its three controls a fresh AddressClickListener
 * holding that row's bean. Taps go to the listener: the check box's new state for default, edit
 * directly, and delete only after the user confirms in a dialog. The adapter never changes the
 * beans itself.
 */
package net.miriria.retail.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.AddressListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.dialog.AlertDialogHelper;

/**
 * Address rows: name, mobile, full address and a default tag. The default/edit/delete bar shows
 * only when an action listener is set (address book); without one the rows are just picked.
 */
public class AddressAdapter extends BaseListAdapter<AddressListBean.DataBean> {

    /**
     * Null means pick mode. It is read on every getView, so a change shows on rows drawn after it.
     */
    private AddressActionListener actionListener;

    public AddressAdapter(Activity activity, List<AddressListBean.DataBean> items) {
        super(activity, items);
    }

    public void setActionListener(AddressActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AddressListBean.DataBean item = getItem(position);

        AddressViewHolder holder;
        // A new row looks up its views once and keeps them in the holder tag; a recycled row
        // reuses that holder.
        if (convertView == null) {
            holder = new AddressViewHolder();
            convertView = inflater.inflate(R.layout.retail_address_list_item, parent, false);
            holder.name = convertView.findViewById(R.id.name_id);
            holder.mobile = convertView.findViewById(R.id.mobile_id);
            holder.address = convertView.findViewById(R.id.address_id);
            holder.defaultTag = convertView.findViewById(R.id.default_id);
            holder.actionBar = convertView.findViewById(R.id.action_ll_id);
            holder.defaultCheck = convertView.findViewById(R.id.default_cb_id);
            holder.edit = convertView.findViewById(R.id.edit_id);
            holder.delete = convertView.findViewById(R.id.del_id);
            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }

        // Only the value 1 counts as default; any other value hides the tag and leaves the box
        // unchecked.
        boolean isDefault = item.getIsDefault() == 1;
        holder.name.setText(item.getTrueName());
        holder.mobile.setText(item.getMobile());
        // The four parts are joined with no separator, and a null part appears as the text "null".
        holder.address.setText(item.getProvinceName() + item.getCityName() + item.getDistrictName() + item.getAddress());
        holder.defaultTag.setVisibility(isDefault ? View.VISIBLE : View.GONE);

        // In pick mode the bar is hidden and nothing else is bound.
        if (actionListener == null) {
            holder.actionBar.setVisibility(View.GONE);
            return convertView;
        }
        holder.actionBar.setVisibility(View.VISIBLE);
        holder.defaultCheck.setChecked(isDefault);
        // A new listener on every bind ties the controls to this position's bean, because a
        // recycled row may have shown another address before.
        AddressClickListener clickListener = new AddressClickListener(item);
        holder.defaultCheck.setOnClickListener(clickListener);
        holder.edit.setOnClickListener(clickListener);
        holder.delete.setOnClickListener(clickListener);
        return convertView;
    }

    public interface AddressActionListener {
        void setDefaultAddress(AddressListBean.DataBean address, boolean isDef);

        void editAddress(AddressListBean.DataBean address);

        void deleteAddress(AddressListBean.DataBean address);
    }

    static class AddressViewHolder {
        TextView name, mobile, address, defaultTag, edit, delete;
        LinearLayout actionBar;
        CheckBox defaultCheck;
    }

    /**
     * Holds the bean captured at bind time; onClick dispatches on the id of the tapped view.
     */
    private class AddressClickListener implements View.OnClickListener {
        AddressListBean.DataBean address;

        AddressClickListener(AddressListBean.DataBean address) {
            this.address = address;
        }

        @Override
        public void onClick(View v) {
            // Views with any other id are ignored.
            switch (v.getId()) {
                case R.id.default_cb_id:
                    // The box shows the tapped state; the list is redrawn from the beans once the
                    // server answers.
                    actionListener.setDefaultAddress(address, ((CheckBox) v).isChecked());
                    break;
                case R.id.edit_id:
                    actionListener.editAddress(address);
                    break;
                case R.id.del_id:
                    // Deletion is forwarded only from the dialog's confirm callback, so cancelling
                    // leaves the address alone.
                    AlertDialogHelper.showConfirm(activity, "提示", "是否要删除地址？", new AlertDialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            actionListener.deleteAddress(address);
                        }
                    });
                    break;
            }
        }
    }
}
