/*
 * Binds each announcement of a NewsListBean page to the row layout that NewsListAdapter2 also
 * uses. The image URL is handed to ImageLoader, and the title and creation time are shown as
 * received. The adapter holds no state beyond the list passed to BaseListAdapter and attaches no
 * listeners.
 */
package net.miriria.sansixian.adapter.news;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.NewsListBean;
import net.miriria.sansixian.util.ImageLoader;

/**
 * News rows of the news screen: image, title and date. Row taps are handled by the list's item
 * click listener, which opens the article.
 */
public class NewsListAdapter extends BaseListAdapter<NewsListBean.DataBean.RowsBean> {

    public NewsListAdapter(Activity activity, List<NewsListBean.DataBean.RowsBean> news) {
        // The list goes to BaseListAdapter, which backs getItem.
        super(activity, news);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsListBean.DataBean.RowsBean item = getItem(position);

        ViewHolder holder;
        // Inflates only when no row is recycled, and caches the three views in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.channel_news_list_row, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.image_id);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.time = (TextView) convertView.findViewById(R.id.time_tv_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Image, title and time are set on every bind, so a recycled row shows only the current
        // item.
        ImageLoader.load(item.getShowImgUrl(), holder.image);
        holder.title.setText(item.getTitle());
        // The time string is shown exactly as the server sent it, with no date formatting.
        holder.time.setText(item.getCreateTime());
        return convertView;
    }

    static class ViewHolder {
        ImageView image;
        TextView title, time;
    }
}
