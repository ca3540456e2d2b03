/*
 * Binds the home page's hot brand slots as image-and-title cells, the same way as the hot
 * recommendation grid. Each bind sets a container click listener that hands the slot's link to
 * WebUtils.openLink.
 */
package net.miriria.sansixian.adapter.fragment.index;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.IndexBeanZc;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.WebUtils;

/**
 * 热门品牌 (hot brands) grid on the home page. The entries are ad slots; a tap opens the slot's link,
 * as the page's other ad images do.
 */
public class HotBrandAdapter extends BaseListAdapter<IndexBeanZc.DataBean.RMPPListBean> {

    public HotBrandAdapter(Activity activity, List<IndexBeanZc.DataBean.RMPPListBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final because the click listener captures it; a listener made on every bind keeps a
        // recycled cell on its current slot.
        final IndexBeanZc.DataBean.RMPPListBean item = getItem(position);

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

        ImageLoader.load(item.getShowImgUrl(), holder.image);
        holder.title.setText(item.getTitle());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read at tap time from the item captured at bind time.
                WebUtils.openLink(activity, item.getLinkUrl());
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
