/*
 * Shows home-page shops as channel_shop_cell cells: the shop image, the shop name, and a subtitle
 * that combines the product count with the follow count from getSCCount. A tap starts ShopActivity
 * with the shop id. The base adapter provides the inflater, the activity and getItem. The
 * ViewHolder in the tag avoids repeated view lookups, and every bind sets a new listener for the
 * current shop.
 */
package net.miriria.sansixian.adapter.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.activity.shop.ShopActivity;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.IndexBean;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

/**
 * Shop rows on the home page: image, name, product and follower counts. A tap opens the shop.
 */
public class CompanyListAdapter extends BaseListAdapter<IndexBean.DataBean.LSCompanyListBean> {

    public CompanyListAdapter(Activity activity, List<IndexBean.DataBean.LSCompanyListBean> companies) {
        super(activity, companies);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so the click listener reads the id of the shop bound to this cell.
        final IndexBean.DataBean.LSCompanyListBean company = getItem(position);

        ViewHolder holder;
        // Only a missing convertView causes inflation; the four views are found once and cached in
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.channel_shop_cell, parent, false);
            holder.container = (LinearLayout) convertView.findViewById(R.id.container_id);
            holder.image = (ImageView) convertView.findViewById(R.id.image_id);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.subtitle = (TextView) convertView.findViewById(R.id.subtitle_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageLoader.load(company.getShowImage(), holder.image);
        holder.title.setText(company.getShopName());
        // Both counts pass through %s, so a product count of 12 and a count of 3 show as "商品 12
        // 关注 3", with two spaces before the second label.
        holder.subtitle.setText(String.format("商品 %s  关注 %s", company.getProductCount(), company.getSCCount()));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop id goes under the ExtraKey.Id name as an int; ShopActivity has to read
                // it with that key.
                Bundle extras = new Bundle();
                extras.putInt(IntentUtils.ExtraKey.Id.name(), company.getId());
                IntentUtils.startActivity(activity, ShopActivity.class, extras);
            }
        });
        return convertView;
    }

    /**
     * Holder for the cell's views; static, so no adapter reference is kept.
     */
    static class ViewHolder {
        LinearLayout container;
        ImageView image;
        TextView title, subtitle;
    }
}
