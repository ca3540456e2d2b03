/*
 * Lists the filter groups, each with its name as the title and its current choice as the subtitle.
 * The subtitle is the name of the first option in the group whose check flag is set, or empty when
 * none is set.
 */
package net.miriria.retail.adapter.product;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ProductFilterBean.DataBean.FilterListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

public class ProductFilterAdapter extends BaseListAdapter<FilterListBean> {
    public ProductFilterAdapter(Activity activity, List<FilterListBean> items) {
        super(activity, items);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterViewHolder viewHolder;
        final FilterListBean filterListBean = getItem(position);
        if (convertView == null) {
            viewHolder = new FilterViewHolder();
            convertView = inflater.inflate(R.layout.product_filter_class_list_item, parent, false);
            viewHolder.titleView = convertView.findViewById(R.id.title_id);
            viewHolder.subtitleView = convertView.findViewById(R.id.subtitle_id);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FilterViewHolder) convertView.getTag();
        }
        viewHolder.titleView.setText(filterListBean.getName());
        // Cleared first because convertView may come from another group; without this, a group
        // with no checked option would show the old row's choice.
        viewHolder.subtitleView.setText("");
        // Stops at the first checked option. If options A and B are both checked, only A's name is
        // shown; the option list must not be null.
        for (FilterListBean.ProductFilterListBean cb : filterListBean.getProductFilterList()) {
            if (cb.isCheck()) {
                viewHolder.subtitleView.setText(cb.getName());
                break;
            }
        }
        return convertView;
    }

    static class FilterViewHolder {
        TextView titleView;
        TextView subtitleView;

    }
}
