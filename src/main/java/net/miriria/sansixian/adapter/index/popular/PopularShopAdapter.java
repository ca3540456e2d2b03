/*
 * Fills the popular-shops tab with channel_shop_cell cells showing a logo, a name and a
 * product-count subtitle. A tap starts ShopActivity with the shop id in a Bundle. The base adapter
 * supplies the inflater, the activity and getItem. Cells are recycled via a ViewHolder stored in
 * the tag, and the click listener is replaced on every bind so it matches the shop now shown.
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

/**
 * Popular shops tab grid on the home page: logo, name and product count. A tap opens the shop.
 */
public class PopularShopAdapter extends BaseListAdapter<IndexBeanZc.DataBean.ShopListBean> {

    public PopularShopAdapter(Activity activity, List<IndexBeanZc.DataBean.ShopListBean> shops) {
        super(activity, shops);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so the listener reads the id of the shop bound to this cell.
        final IndexBeanZc.DataBean.ShopListBean shop = getItem(position);

        ViewHolder holder;
        // New cells are inflated and their four views cached; reused cells take the holder from
        // their tag.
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

        // Uses getShowLogo, while CompanyListAdapter fills the same layout from getShowImage.
        ImageLoader.load(shop.getShowLogo(), holder.image);
        holder.title.setText(shop.getName());
        // The count is placed before the label with no space; for example, 8 yields "8个商品".
        holder.subtitle.setText(String.format("%s个商品", shop.getProductCount()));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes in a Bundle under the ExtraKey.Id name, which ShopActivity reads as
                // an int.
                Bundle extras = new Bundle();
                extras.putInt(IntentUtils.ExtraKey.Id.name(), shop.getId());
                IntentUtils.startActivity(activity, ShopActivity.class, extras);
            }
        });
        return convertView;
    }

    /**
     * Static holder for the cell's four views.
     */
    static class ViewHolder {
        LinearLayout container;
        ImageView image;
        TextView title, subtitle;
    }
}
