/*
 * RecyclerView counterpart of NewsListAdapter that inflates the same row layout.
 * onCreateViewHolder builds a NewsViewHolder, which looks up its views once, and onBindViewHolder
 * fills them for a position. Unlike the ListView version, it sets its own tap listener on the row
 * container and opens the article through IntentUtils.startWebActivity with a relative path.
 */
package net.miriria.sansixian.adapter.news;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.recycler.BaseRecyclerAdapter;
import net.miriria.sansixian.bean.result.NewsListBean;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

/**
 * News rows for the news search page's recycler view. A tap opens the article's web page, the
 * same page the news screen opens, e.g. id 42 gives "/ann/wapanndetail?Id=42".
 */
public class NewsListAdapter2 extends BaseRecyclerAdapter<NewsListBean.DataBean.RowsBean, NewsListAdapter2.NewsViewHolder> {

    public NewsListAdapter2(Activity activity, List<NewsListBean.DataBean.RowsBean> news) {
        super(activity, news);
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. parent is still passed
        // so the layout params from the XML apply.
        return new NewsViewHolder(inflater.inflate(R.layout.channel_news_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        // Declared final so the click listener can capture this bind's item.
        final NewsListBean.DataBean.RowsBean item = getItem(position);
        ImageLoader.load(item.getShowImgUrl(), holder.image);
        holder.title.setText(item.getTitle());
        holder.time.setText(item.getCreateTime());
        // Set on every bind because a holder is reused for other positions. The listener holds the
        // item rather than the position, so it stays correct until the holder is bound again.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startWebActivity(activity, String.format("/ann/wapanndetail?Id=%s", item.getId()));
            }
        });
    }

    static class NewsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView image;
        TextView title, time;

        /**
         * Runs once per holder, so the view lookups happen only when RecyclerView creates a
         * holder, not on each bind.
         */
        NewsViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.container_id);
            image = (ImageView) itemView.findViewById(R.id.image_id);
            title = (TextView) itemView.findViewById(R.id.title_id);
            time = (TextView) itemView.findViewById(R.id.time_tv_id);
        }
    }
}
