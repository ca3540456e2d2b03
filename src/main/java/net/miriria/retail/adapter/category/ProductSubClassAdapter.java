/*
 * Renders second-level category entries as a title over a nested grid, choosing the grid's adapter
 * from getDataType. getView reuses rows through a holder kept in the view tag. Type 0 fills the
 * grid with ProductThirdClassAdapter over the third-level list. Types 1 and 2 both use
 * SecondClassFilterAdapter over the filter list together with the entry.
 */
package net.miriria.retail.adapter.category;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ProductClassBeanV3;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

public class ProductSubClassAdapter extends BaseListAdapter<ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean> {
    public ProductSubClassAdapter(Activity activity, List<ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean> list) {
        super(activity, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean item = getItem(position);
        SubClassViewHolder viewHolder = null;

        // Only a new row is inflated and looked up. Recycled rows take their holder back from the
        // tag.
        if (convertView == null) {

            viewHolder = new SubClassViewHolder();
            convertView = inflater.inflate(R.layout.product_sub_class_list_item, parent, false);

            viewHolder.title = (TextView) convertView.findViewById(R.id.title_id);
            viewHolder.grid = (GridView) convertView.findViewById(R.id.grid_view_id);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (SubClassViewHolder) convertView.getTag();
        }

        // 0: third-level classes, 1: filter values, 2: class title with filter values
        switch (item.getDataType()){
            // The case order does not matter. Type 1 takes its title from getFilter, while types 0
            // and 2 take it from getClassBean.
            case 1:
                viewHolder.title.setText(item.getFilter().getName());
                viewHolder.grid.setAdapter(new SecondClassFilterAdapter(activity, item.getFilterList(), item));
                break;
            case 0:
                viewHolder.title.setText(item.getClassBean().getName());
                viewHolder.grid.setAdapter(new ProductThirdClassAdapter(activity, item.getClassList_Third()));
                break;
            case 2:
                viewHolder.title.setText(item.getClassBean().getName());
                viewHolder.grid.setAdapter(new SecondClassFilterAdapter(activity, item.getFilterList(), item));
                // A data type outside 0 to 2 matches no case, so a recycled row keeps the title
                // and grid adapter from its last entry.
                break;
        }
        return convertView;
    }

    /**
     * Caches the title and grid lookups for one row. It is stored as the row's tag.
     */
    static class SubClassViewHolder {

        TextView title;
        GridView grid;
    }
}
