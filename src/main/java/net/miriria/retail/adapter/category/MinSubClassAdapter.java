/*
 * Renders each second-level category entry as a title above a nested grid, and the entry's data
 * type decides which adapter fills that grid. getView reuses rows through a holder kept in the
 * view tag, then switches on getDT. Type 0 shows the third-level list through
 * MinThirdClassAdapter. Types 1 and 2 show the filter list through ThirdClassFilterAdapter, which
 * also receives the entry itself.
 */
package net.miriria.retail.adapter.category;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ProductClassBeanV3Min;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

public class MinSubClassAdapter extends BaseListAdapter<ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean> {
    public MinSubClassAdapter(Activity activity, List<ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean> list) {
        super(activity, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean item = getItem(position);
        MinSubClassViewHolder viewHolder = null;

        // A new row is inflated and its title and grid are looked up once, then stored in the tag
        // so that recycled rows skip findViewById.
        if (convertView == null) {

            viewHolder = new MinSubClassViewHolder();
            convertView = inflater.inflate(R.layout.product_sub_class_list_item, parent, false);

            viewHolder.title = (TextView) convertView.findViewById(R.id.title_id);
            viewHolder.grid = (GridView) convertView.findViewById(R.id.grid_view_id);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (MinSubClassViewHolder) convertView.getTag();
        }

        // 0: third-level classes, 1: filter values, 2: class title with filter values
        switch (item.getDT()){
            // Every bind builds a new grid adapter, so a recycled grid never keeps the previous
            // entry's items. A getDT value other than 0, 1 or 2 sets nothing, and the recycled row
            // keeps its old title and grid.
            case 0:
                viewHolder.title.setText(item.getC().getN());
                viewHolder.grid.setAdapter(new MinThirdClassAdapter(activity, item.getCLv3()));
                break;
            // Cases 1 and 2 use the same filter adapter with the same arguments. They differ only
            // in taking the title from getF rather than getC.
            case 1:
                viewHolder.title.setText(item.getF().getN());
                viewHolder.grid.setAdapter(new ThirdClassFilterAdapter(activity, item.getFL(), item));
                break;
            case 2:
                viewHolder.title.setText(item.getC().getN());
                viewHolder.grid.setAdapter(new ThirdClassFilterAdapter(activity, item.getFL(), item));
                break;
        }
        return convertView;
    }

    /**
     * Caches the row's title and grid lookups. It is stored as the row's tag.
     */
    static class MinSubClassViewHolder {

        TextView title;
        GridView grid;
    }
}
