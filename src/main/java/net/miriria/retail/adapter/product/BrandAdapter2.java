/*
 * Shows brand filter options in a grid, with each cell's name and a mark image that appears only
 * while the option's check flag is set. The adapter only reads the flag; other code must change it
 * and refresh the adapter.
 */
package net.miriria.retail.adapter.product;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

public class BrandAdapter2 extends BaseListAdapter<ProductFilterListBean> {

    public BrandAdapter2(Activity activity, List<ProductFilterListBean> items) {
        super(activity, items);
    }

    private static class BrandViewHolder {
        TextView titleView;
        ImageView imageView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrandViewHolder viewHolder = null;
        final ProductFilterListBean filterListBean = getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.product_list_brand_grid_item, parent, false);
            viewHolder = new BrandViewHolder();
            viewHolder.titleView = convertView.findViewById(R.id.title_id);
            viewHolder.imageView = convertView.findViewById(R.id.image_id);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BrandViewHolder) convertView.getTag();
        }
        viewHolder.titleView.setText(filterListBean.getName());
        // GONE rather than INVISIBLE removes the mark from layout for unchecked options, and both
        // branches are set each time so a recycled cell never keeps a mark it should not show.
        viewHolder.imageView.setVisibility(filterListBean.isCheck()?View.VISIBLE:View.GONE);
        return convertView;
    }
}
