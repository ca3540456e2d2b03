/*
 * Renders each attribute option of a filter group as a row with a check box and the option's name,
 * and the box mirrors the option's check flag. The view holder caches both widgets on the row, so
 * a recycled row skips the view lookups.
 */
package net.miriria.sansixian.product;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.ProductListFilterData;

/**
 * 属性列表
 */
public class AttributeListAdapter extends BaseListAdapter<ProductListFilterData.FilterListBean.ProductFilterListBean> {

    public AttributeListAdapter(Activity activity, List<ProductListFilterData.FilterListBean.ProductFilterListBean> attributes) {
        super(activity, attributes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ProductListFilterData.FilterListBean.ProductFilterListBean result = getItem(position);

        AttributeViewHolder holder;

        if (convertView == null) {

            holder = new AttributeViewHolder();

            // Passing false for attach lets the list add the row itself, while the parent is still
            // used to resolve the row's layout params.
            convertView = inflater.inflate(R.layout.product_attribute_list_item, parent, false);

            holder.checkBox = convertView.findViewById(R.id.check_box_id);
            holder.titleText = convertView.findViewById(R.id.title_id);

            convertView.setTag(holder);
        } else {
            holder = (AttributeViewHolder) convertView.getTag();
        }

        // Both widgets are set on every call because a recycled row still shows the previous
        // item's check state and name.
        holder.checkBox.setChecked(result.isCheck());
        holder.titleText.setText(result.getName());

        return convertView;
    }

    static class AttributeViewHolder {

        private CheckBox checkBox;
        private TextView titleText;
    }
}
