/*
 * Binds each new-arrival entry to a reused channel_ad_list_row row showing its image, title and
 * remark. A click on the row's container opens the entry's link through WebUtils. The Activity and
 * the list go to BaseListAdapter, and this class then reads that base's inflater, activity and
 * getItem. Rows are recycled through a ViewHolder kept in the view's tag, and each bind replaces
 * the click listener so a recycled row acts for its new entry.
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
 * 新品上市 (new arrivals) rows on the home page, after the first entry that the page shows as its large
 * image. A tap opens the entry's link, like a tap on that large image.
 */
public class NewProductAdapter extends BaseListAdapter<IndexBeanZc.DataBean.XPSJListBean> {

    public NewProductAdapter(Activity activity, List<IndexBeanZc.DataBean.XPSJListBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so the anonymous click listener can capture it; the listener is recreated on every
        // bind, so a tap opens the link of the entry this row shows now.
        final IndexBeanZc.DataBean.XPSJListBean item = getItem(position);

        ViewHolder holder;
        // With no view to recycle, the row is inflated without attaching it to the parent, its
        // four child views are looked up once, and the holder is stored in the tag so later binds
        // skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.channel_ad_list_row, parent, false);
            holder.container = (LinearLayout) convertView.findViewById(R.id.container_id);
            holder.image = (ImageView) convertView.findViewById(R.id.image_id);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.subtitle = (TextView) convertView.findViewById(R.id.subtitle_id);
            convertView.setTag(holder);
        } else {
            // A recycled view here was built by the branch above, so its tag is this adapter's
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }

        ImageLoader.load(item.getShowImgUrl(), holder.image);
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getRemark());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebUtils.openLink(activity, item.getLinkUrl());
            }
        });
        return convertView;
    }

    /**
     * Static nested class, so it keeps no reference to the adapter; it only caches the row's child
     * views.
     */
    static class ViewHolder {
        LinearLayout container;
        ImageView image;
        TextView title, subtitle;
    }
}
