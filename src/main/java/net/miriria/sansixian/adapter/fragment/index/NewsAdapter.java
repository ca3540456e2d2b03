/*
 * Binds each news entry to a reused channel_news_list_row row showing its image, title and
 * creation time. A click on the row's container opens the article in the app's web activity. Rows
 * are recycled through a ViewHolder stored in the view tag, and each bind sets a fresh listener
 * that points at the entry now shown.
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
import net.miriria.sansixian.util.IntentUtils;

/**
 * 快讯 (news) rows on the home page. A tap opens the article's web page, e.g. id 42 gives
 * "/Ann/WapAnnDetail?Id=42".
 */
public class NewsAdapter extends BaseListAdapter<IndexBeanZc.DataBean.ZiXunListBean> {

    public NewsAdapter(Activity activity, List<IndexBeanZc.DataBean.ZiXunListBean> news) {
        super(activity, news);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so the click listener can read this entry's id when the row is tapped.
        final IndexBeanZc.DataBean.ZiXunListBean item = getItem(position);

        ViewHolder holder;
        // Inflating only when nothing can be reused keeps findViewById to once per row; the holder
        // rides in the tag for later binds.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.channel_news_list_row, parent, false);
            holder.container = (LinearLayout) convertView.findViewById(R.id.container_id);
            holder.image = (ImageView) convertView.findViewById(R.id.image_id);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.time = (TextView) convertView.findViewById(R.id.time_tv_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageLoader.load(item.getShowImgUrl(), holder.image);
        holder.title.setText(item.getTitle());
        // The creation time is shown exactly as the bean returns it, with no date formatting here.
        holder.time.setText(item.getCreateTime());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a relative path is passed; %s formats whatever type getId returns, and the
                // rest of the address is left to IntentUtils.startWebActivity.
                IntentUtils.startWebActivity(activity, String.format("/Ann/WapAnnDetail?Id=%s", item.getId()));
            }
        });
        return convertView;
    }

    static class ViewHolder {
        LinearLayout container;
        ImageView image;
        TextView title, time;
    }
}
