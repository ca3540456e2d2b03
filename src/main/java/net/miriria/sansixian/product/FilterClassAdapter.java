/*
 * Lists the filter categories, with the category name as title and the name of its first checked
 * option as subtitle, or nothing when none is checked. The subtitle is derived from the options'
 * check flags each time the row binds, so refreshing this adapter after a flag changes updates the
 * text.
 */
package net.miriria.sansixian.product;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.ProductListFilterData;

/**
 * 筛选分类列表
 */
public class FilterClassAdapter extends BaseListAdapter<ProductListFilterData.FilterListBean> {



    public FilterClassAdapter(Activity activity, List<ProductListFilterData.FilterListBean> filterClasses) {
        super(activity, filterClasses);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FilterViewHolder holder;

        final ProductListFilterData.FilterListBean result = getItem(position);

        if (convertView == null) {

            holder = new FilterViewHolder();

            convertView = inflater.inflate(R.layout.product_filter_class_list_item, parent, false);

            holder.titleText = convertView.findViewById(R.id.title_id);
            holder.subtitleText = convertView.findViewById(R.id.subtitle_id);

            convertView.setTag(holder);
        } else {
            holder = (FilterViewHolder) convertView.getTag();
        }

        // The attribute text starts empty, so a category with no checked option also clears a
        // subtitle left on a recycled row.
        holder.titleText.setText(result.getName());

        // 属性
        String attribute = "";

        // 查找
        List<ProductListFilterData.FilterListBean.ProductFilterListBean> filters = result.getProductFilterList();

        // 遍历属性只显示一个
        for (ProductListFilterData.FilterListBean.ProductFilterListBean filter : filters) {

            // The loop stops at the first checked option. With options A, B and C where B and C
            // are checked, the subtitle reads B.
            if (filter.isCheck()) {
                attribute = filter.getName();
                break;
            }
        }

        holder.subtitleText.setText(attribute);

        return convertView;
    }

    static class FilterViewHolder {

        private TextView titleText;
        private TextView subtitleText;

    }

}
