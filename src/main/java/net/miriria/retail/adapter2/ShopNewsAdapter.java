/*
 * Binds shop news rows (date, title and summary) in a RecyclerView. Tapping the title or the
 * summary builds a news page URL from App.baseUrl, the adapter's shopId and the news id, then
 * hands it to IntentUtils.startWebActivity. shopId is state shared by the whole adapter and is
 * read at click time.
 */
package net.miriria.retail.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ShopNewsListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.recycler.BaseRecyclerAdapter;
import net.miriria.sansixian.util.IntentUtils;

/**
 * Shop news list. Tapping a title or subtitle opens the news page in a browser view through
 * IntentUtils.startWebActivity.
 */
public class ShopNewsAdapter extends BaseRecyclerAdapter {

    /**
     * Defaults to 0. It is read when a row is tapped, not when it is bound, so setShopId also
     * affects rows already shown.
     */
    private int shopId;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindData((NewsViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public ShopNewsAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @NonNull
    public NewsViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.shop_news_list_item, parent, false);
        return new NewsViewHolder(view);
    }

    public void bindData(@NonNull NewsViewHolder holder, int position) {

        ShopNewsListBean.DataBean.RowsBean news = (ShopNewsListBean.DataBean.RowsBean) getItem(position);
        // Every "T" in the creation time becomes a space, so a value written as a date, a T and a
        // time displays with a space between date and time.
        holder.date.setText(news.getCreateTime().replace("T", " "));
        holder.title.setText(news.getTitle());
        holder.subTitle.setText(news.getContents());
        // The title and the subtitle get separate but equal listeners, both replaced on every
        // bind.
        holder.title.setOnClickListener(new NewsClickListener(news));
        holder.subTitle.setOnClickListener(new NewsClickListener(news));
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    static class NewsViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView title;
        TextView subTitle;

        NewsViewHolder(View itemView) {
            super(itemView);
            this.date = (TextView) itemView.findViewById(R.id.date_tv_id);
            this.title = (TextView) itemView.findViewById(R.id.title_tv_id);
            this.subTitle = (TextView) itemView.findViewById(R.id.sub_title_tv_id);
        }
    }

    /**
     * Non-static so that onClick can read the adapter's shopId and activity.
     */
    class NewsClickListener implements View.OnClickListener{

        ShopNewsListBean.DataBean.RowsBean news;

        NewsClickListener(ShopNewsListBean.DataBean.RowsBean news) {
            this.news = news;
        }

        @Override
        public void onClick(View v) {

            // With base URL B, shopId 12 and news id 7 this builds
            // B/wap/Shop/NewsInfo?ShopId=12&NewsId=7. The values are inserted by String.format
            // with no URL encoding.
            String url = String.format("%s/wap/Shop/NewsInfo?ShopId=%s&NewsId=%s", App.baseUrl, shopId, news.getId());
            IntentUtils.startWebActivity(activity, url);
        }
    }
}
