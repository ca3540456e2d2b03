/*
 * Binds each filter value bean to a recycled row of a check box and a title, reading the check
 * state from the bean on every bind; the adapter itself never changes that state.
 */
package net.miriria.retail.adapter.product;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

/**
 * Values of one filter attribute, each a check box and name. The check state comes from the bean;
 * the host's item click sets it.
 */
public class AttributeAdapter extends BaseListAdapter<ProductFilterListBean> {

    public AttributeAdapter(Activity activity, List<ProductFilterListBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductFilterListBean item = getItem(position);

        AttributeViewHolder holder;
        if (convertView == null) {
            holder = new AttributeViewHolder();
            convertView = inflater.inflate(R.layout.retail_attribute_list_item, parent, false);
            holder.checkBox = convertView.findViewById(R.id.check_box_id);
            holder.title = convertView.findViewById(R.id.title_id);
            convertView.setTag(holder);
        } else {
            holder = (AttributeViewHolder) convertView.getTag();
        }

        // Set on every bind, checked or not, because a recycled row keeps the box state of the
        // value it showed before.
        holder.checkBox.setChecked(item.isCheck());
        holder.title.setText(item.getName());
        return convertView;
    }

    /**
     * Caches the row's two views in its tag so that reused rows skip findViewById.
     */
    static class AttributeViewHolder {
        CheckBox checkBox;
        TextView title;
    }
}
