/*
 * Binds each review bean to a recycled row, filling the texts and rating, then gathering the
 * bean's five image fields into a list for the image grid. The grid gets a new ReturnImageAdapter
 * and an ImageClickListener over that same list, so a tapped position maps straight to its URL.
 * The tap builds an AlbumBean, turns it into JSON with Gson and starts WebAlbumActivity with it as
 * the Data extra.
 */
package net.miriria.retail.adapter.product;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.ReturnImageAdapter;
import net.miriria.retail.bean.result.ProductInfoBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.WebAlbumActivity;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.AlbumBean;
import net.miriria.sansixian.util.IntentUtils;

/**
 * Review rows on the retail product page: name, score, date, review, images (tap opens the album),
 * follow-up review and style.
 */
public class CommentAdapter extends BaseListAdapter<ProductInfoBean.DataBean.CommentListBean> {

    public CommentAdapter(Activity activity, List<ProductInfoBean.DataBean.CommentListBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductInfoBean.DataBean.CommentListBean item = getItem(position);

        CommentViewHolder holder;
        if (convertView == null) {
            holder = new CommentViewHolder();
            convertView = inflater.inflate(R.layout.retail_comment_list_item, parent, false);
            holder.name = convertView.findViewById(R.id.name_tv_id);
            holder.rating = convertView.findViewById(R.id.star_id);
            holder.date = convertView.findViewById(R.id.date_tv_id);
            holder.content = convertView.findViewById(R.id.comment_tv_id);
            holder.images = convertView.findViewById(R.id.image_gv_id);
            holder.againDate = convertView.findViewById(R.id.again_comment_date_tv_id);
            holder.againContent = convertView.findViewById(R.id.again_comment_tv_id);
            holder.style = convertView.findViewById(R.id.style_id);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }

        holder.name.setText(item.getUserName());
        holder.rating.setRating(item.getProductScore());
        holder.date.setText(item.getPJInfoFirstTime());
        holder.content.setText(item.getPJInfoFirst());

        // Keeps the non-empty image fields in order. With only image 1 and image 3 set, the list
        // is [image1, image3], and grid position 1 means image 3.
        List<String> urls = new ArrayList<>();
        for (String url : new String[]{item.getPJImage1(), item.getPJImage2(), item.getPJImage3(),
                item.getPJImage4(), item.getPJImage5()}) {
            if (!TextUtils.isEmpty(url)) {
                urls.add(url);
            }
        }
        // Both branches set visibility because a recycled row may still show the grid, or have it
        // hidden, from an earlier review.
        if (urls.size() > 0) {
            holder.images.setVisibility(View.VISIBLE);
            holder.images.setAdapter(new ReturnImageAdapter(activity, urls));
            holder.images.setOnItemClickListener(new ImageClickListener(urls));
        } else {
            holder.images.setVisibility(View.GONE);
        }

        // The follow-up date and text show only when a follow-up text exists; an empty or null
        // text hides both, whatever the date holds.
        if (TextUtils.isEmpty(item.getPJInfoSecond())) {
            holder.againDate.setVisibility(View.GONE);
            holder.againContent.setVisibility(View.GONE);
        } else {
            holder.againDate.setVisibility(View.VISIBLE);
            holder.againContent.setVisibility(View.VISIBLE);
            holder.againDate.setText(item.getPJInfoSecondTime());
            holder.againContent.setText(item.getPJInfoSecond());
        }

        // An empty or null style name falls back to 默认规格, so the line always reads 规格: followed by
        // a name.
        String style = TextUtils.isEmpty(item.getLSProductStyleName()) ? "默认规格" : item.getLSProductStyleName();
        holder.style.setText(String.format("规格:%s", style));
        return convertView;
    }

    static class CommentViewHolder {
        TextView name, date, content, againDate, againContent, style;
        RatingBar rating;
        GridView images;
    }

    private class ImageClickListener implements AdapterView.OnItemClickListener {
        List<String> urls;

        ImageClickListener(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The album gets the tapped URL as current and all URLs joined by commas, for example
            // current u3 with urls "u1,u3".
            AlbumBean bean = new AlbumBean();
            bean.setCurrent(urls.get(position));
            bean.setUrls(TextUtils.join(",", urls));
            // The JSON is sent under the name of IntentUtils.ExtraKey.Data, so the album screen
            // has to read the extra under that same key.
            IntentUtils.startActivity(activity, WebAlbumActivity.class,
                    IntentUtils.ExtraKey.Data.name(), new Gson().toJson(bean));
        }
    }
}
