/*
 * Fills the rental tab with channel_product_grid_cell cells: image, name, a styled price, and the
 * getDJPrice value in the remark line under the 押金 label. A tap starts ShopActivity with the
 * item's shop id, not the item's own id. A ViewHolder in each view's tag saves repeated lookups,
 * and each bind sets a new listener for the item now shown.
 */
package net.miriria.sansixian.adapter.index.popular;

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
import net.miriria.sansixian.bean.result.IndexBeanZc;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;

/**
 * Rental (租赁) tab grid on the home page: image, name, rent and deposit. A rental item belongs to
 * a shop, so a tap opens that shop.
 */
public class PopularZhuLinAdapter extends BaseListAdapter<IndexBeanZc.DataBean.ZhuLinListBean> {

    public PopularZhuLinAdapter(Activity activity, List<IndexBeanZc.DataBean.ZhuLinListBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so the click listener reads the shop id of the item bound at this moment.
        final IndexBeanZc.DataBean.ZhuLinListBean item = getItem(position);

        ViewHolder holder;
        // Only a missing convertView triggers inflation and lookup of the five views.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.channel_product_grid_cell, parent, false);
            holder.container = (LinearLayout) convertView.findViewById(R.id.container_id);
            holder.image = (ImageView) convertView.findViewById(R.id.image_id);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.price = (TextView) convertView.findViewById(R.id.price_tv_id);
            holder.remark = (TextView) convertView.findViewById(R.id.remark_tv_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageLoader.load(item.getShowImg(), holder.image);
        holder.title.setText(item.getName());
        // Uses getPrice rather than a lowest sale price; for example, 50 becomes "￥50" before
        // SpanUtils.formatPrice styles it.
        String price = String.format("￥%s", item.getPrice());
        holder.price.setText(SpanUtils.formatPrice(price, "￥"));
        // Unlike the product grids, the remark line shows a real amount here, not a masked one;
        // for example, 200 reads "押金 ￥200".
        holder.remark.setText(String.format("押金 ￥%s", item.getDJPrice()));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                // getShopId, not the item's id, goes under the ExtraKey.Id name, because
                // ShopActivity expects a shop.
                extras.putInt(IntentUtils.ExtraKey.Id.name(), item.getShopId());
                IntentUtils.startActivity(activity, ShopActivity.class, extras);
            }
        });
        return convertView;
    }

    /**
     * Caches the cell's five views; static, so no adapter reference is held.
     */
    static class ViewHolder {
        LinearLayout container;
        ImageView image;
        TextView title, price, remark;
    }
}
