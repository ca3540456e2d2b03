/*
 * Lists the second-level entries of a ProductClassBeanV3Min result, each row a title over a grid
 * whose adapter depends on the entry's getDT value. Type 0 shows third-level categories through
 * ProductThirdClassMinAdapter. Types 1 and 2 both show getFL values through ProductFilterAdapter
 * and differ only in whether the title comes from getF or getC. categoryKey is passed into every
 * grid adapter at bind time.
 */
package net.miriria.sansixian.product.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.retail.bean.result.ProductClassBeanV3Min;

public class ProductSubClassAdapter extends BaseListAdapter<ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean> {
    /**
     * This is read on each bind, so setCategoryKey has to run before rows are drawn, or be
     * followed by a redraw, for the grids to receive it.
     */
    private String categoryKey;

    public ProductSubClassAdapter(Activity activity, List<ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean item = getItem(position);
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.product_sub_class_list_item, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.gridView = (GridView) convertView.findViewById(R.id.grid_view_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any other type matches no case and leaves the row's title and grid unchanged.
        switch (item.getDT()) {
            case 0:///二级分类
                holder.title.setText(item.getC().getN());
                // A new grid adapter is created on every bind, so a recycled row shows the current
                // entry's cells.
                holder.gridView.setAdapter(new ProductThirdClassMinAdapter(activity, item.getCLv3(), item, categoryKey));
                break;
            case 1:
                holder.title.setText(item.getF().getN());
                holder.gridView.setAdapter(new ProductFilterAdapter(activity, item.getFL(), item, categoryKey));
                break;
            case 2:
                holder.title.setText(item.getC().getN());
                holder.gridView.setAdapter(new ProductFilterAdapter(activity, item.getFL(), item, categoryKey));
                break;
        }
        return convertView;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    static class ViewHolder {
        TextView title;
        GridView gridView;
    }
}
