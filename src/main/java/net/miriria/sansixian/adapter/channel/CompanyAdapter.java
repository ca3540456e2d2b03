/*
 * Binds recommended shops on the channel home as logo-and-name cells in the shared image-title
 * layout. Each bind sets a new click listener on the cell's container, which opens the retail shop
 * screen with the company id as the Id extra.
 */
package net.miriria.sansixian.adapter.channel;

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
import net.miriria.sansixian.bean.result.ChannelIndexBean;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

/**
 * Recommended shops on the channel home, logo and name per cell. A tap opens the shop under its
 * id, the same way the channel shop list does.
 */
public class CompanyAdapter extends BaseListAdapter<ChannelIndexBean.DataBean.CompanyBean> {

    public CompanyAdapter(Activity activity, List<ChannelIndexBean.DataBean.CompanyBean> companies) {
        super(activity, companies);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so the click listener, created again on every bind, opens the company the recycled
        // cell now shows.
        final ChannelIndexBean.DataBean.CompanyBean company = getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.channel_image_title_cell, parent, false);
            holder.container = (LinearLayout) convertView.findViewById(R.id.container_id);
            holder.image = (ImageView) convertView.findViewById(R.id.image_id);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageLoader.load(company.getShowLogo(), holder.image);
        holder.title.setText(company.getName());
        // The listener goes on the container, not the whole cell view, so only taps inside it open
        // the shop.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                // The id travels as an int under Id; ShopActivity reads the shop from that extra.
                extras.putInt(IntentUtils.ExtraKey.Id.name(), company.getId());
                IntentUtils.startActivity(activity, ShopActivity.class, extras);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        LinearLayout container;
        ImageView image;
        TextView title;
    }
}
