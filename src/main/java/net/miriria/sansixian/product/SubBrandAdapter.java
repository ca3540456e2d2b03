/*
 * Lists the brand names under one initial letter inside a row of BrandListAdapter. It only
 * displays names; the check state and taps are handled by the click listener that the outer
 * adapter sets on this inner list.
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

public class SubBrandAdapter extends BaseListAdapter<ProductListFilterData.BrandListBean.BrandInfoBean> {

    public SubBrandAdapter(Activity activity, List<ProductListFilterData.BrandListBean.BrandInfoBean> result) {
        super(activity, result);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SubBrandViewHolder holder;

        final ProductListFilterData.BrandListBean.BrandInfoBean subResult = getItem(position);

        if (convertView == null) {

            holder = new SubBrandViewHolder();

            convertView = inflater.inflate(R.layout.product_sub_brand_list_item, parent, false);

            holder.nameText = convertView.findViewById(R.id.brand_name_id);

            convertView.setTag(holder);
        } else {
            holder = (SubBrandViewHolder) convertView.getTag();
        }

        // Only the name is bound, so a brand's check flag has no visible effect in this row.
        holder.nameText.setText(subResult.getName());

        return convertView;
    }

    static class SubBrandViewHolder {

        private TextView nameText;

    }

}
