/*
 * Binds each brand under one letter to a row that shows only the brand name.
 * ShopBrandLetterAdapter creates one of these for each letter row, places it in that row's nested
 * list and handles the clicks itself.
 */
package net.miriria.sansixian.channelshop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.ShopFilterBean;

public class ShopBrandAdapter extends BaseListAdapter<ShopFilterBean.DataBean.BrandLetterListBean.BrandListBean> {

    public ShopBrandAdapter(Activity activity, List<ShopFilterBean.DataBean.BrandLetterListBean.BrandListBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopFilterBean.DataBean.BrandLetterListBean.BrandListBean item = getItem(position);
        ViewHolder holder;
        // A row is inflated once and its text view is cached in the tag, so a recycled row reuses
        // the cached holder and only gets new text.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.product_sub_brand_list_item, parent, false);
            holder.brandName = (TextView) convertView.findViewById(R.id.brand_name_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.brandName.setText(item.getBrandName());

        return convertView;
    }

    static class ViewHolder {
        TextView brandName;
    }
}
