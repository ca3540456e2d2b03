/*
 * Fills a product review row with the reviewer name, score, date, first review text, up to four
 * review images in a grid, an optional follow-up review and the product spec. The images are
 * gathered from four separate fields into one list. That list feeds both the grid adapter and an
 * ImageClickListener, which opens WebAlbumActivity with the tapped image and the full set
 * serialized as JSON. Each optional part is shown or hidden on every bind, so a recycled row does
 * not keep another review's content.
 */
package net.miriria.sansixian.product;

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
import net.miriria.sansixian.bean.AlbumBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.WebAlbumActivity;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.ProductInfoBean;
import net.miriria.sansixian.util.IntentUtils;

/**
 * 评论列表
 */
public class CommentListAdapter extends BaseListAdapter<ProductInfoBean.DataBean.QuDaoProductBean.PingJiaListBean> {

    public CommentListAdapter(Activity activity, List<ProductInfoBean.DataBean.QuDaoProductBean.PingJiaListBean> data) {
        super(activity, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CommentViewHolder holder;

        final ProductInfoBean.DataBean.QuDaoProductBean.PingJiaListBean result = getItem(position);

        if (convertView == null) {

            holder = new CommentViewHolder();

            convertView = inflater.inflate(R.layout.comment_list_item, parent, false);

            holder.nameText = convertView.findViewById(R.id.name_tv_id);
            holder.ratingBar = convertView.findViewById(R.id.star_id);
            holder.dateText = convertView.findViewById(R.id.date_tv_id);
            holder.contentText = convertView.findViewById(R.id.comment_tv_id);
            holder.imageGrid = convertView.findViewById(R.id.image_gv_id);

            holder.againDateText = convertView.findViewById(R.id.again_comment_date_tv_id);
            holder.againContentText = convertView.findViewById(R.id.again_comment_tv_id);
            holder.styleText = convertView.findViewById(R.id.style_id);

            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }

        // 姓名
        holder.nameText.setText(result.getUserName());
        // 评分
        holder.ratingBar.setRating(result.getProductScore());
        // 日期
        holder.dateText.setText(result.getPJInfoFirstTime());

        // TextUtils.isEmpty treats null and "" alike, so a missing first review text hides the
        // view instead of leaving a blank line.
        if (!TextUtils.isEmpty(result.getPJInfoFirst())) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(result.getPJInfoFirst());
        } else {
            holder.contentText.setVisibility(View.GONE);
        }

        // Empty or missing image fields are skipped, so the list holds zero to four urls in field
        // order. For example, setting only image1 and image3 gives the two-item list [image1,
        // image3].
        final List<String> images = new ArrayList<>();

        if (!TextUtils.isEmpty(result.getPJImage1())) {
            images.add(result.getPJImage1());
        }

        if (!TextUtils.isEmpty(result.getPJImage2())) {
            images.add(result.getPJImage2());
        }

        if (!TextUtils.isEmpty(result.getPJImage3())) {
            images.add(result.getPJImage3());
        }

        if (!TextUtils.isEmpty(result.getPJImage4())) {
            images.add(result.getPJImage4());
        }

        // 评论图片
        if (images.size() > 0) {
            // The grid adapter and the click listener share one list object, so a tapped grid
            // position indexes the same url the grid displays.
            holder.imageGrid.setVisibility(View.VISIBLE);
            holder.imageGrid.setAdapter(new ReturnImageAdapter(activity, images));
            holder.imageGrid.setOnItemClickListener(new ImageClickListener(images));
        } else {
            holder.imageGrid.setVisibility(View.GONE);
        }

        // The follow-up date and text are shown or hidden together, and the deciding value is the
        // follow-up text: a follow-up date with no text stays hidden.
        if (TextUtils.isEmpty(result.getPJInfoSecond())) {
            // 追评
            holder.againDateText.setVisibility(View.GONE);
            holder.againContentText.setVisibility(View.GONE);
        } else {
            holder.againDateText.setVisibility(View.VISIBLE);
            holder.againContentText.setVisibility(View.VISIBLE);
            holder.againDateText.setText(result.getPJInfoSecondTime());
            holder.againContentText.setText(result.getPJInfoSecond());
        }

        // 商品属性
        if (TextUtils.isEmpty(result.getProductStyleName())) {
            // A missing spec name falls back to the default spec label, so the row never shows an
            // empty spec.
            holder.styleText.setText(String.format("规格:%s", "默认规格"));
        } else {
            holder.styleText.setText(String.format("规格:%s", result.getProductStyleName()));
        }

        return convertView;
    }

    static class CommentViewHolder {

        private TextView nameText;
        private RatingBar ratingBar;
        private TextView dateText;
        private TextView contentText;
        private GridView imageGrid;
        private TextView styleText;

        // 追评
        private TextView againDateText;
        private TextView againContentText;

    }

    // 评论图片的点击事件
    class ImageClickListener implements AdapterView.OnItemClickListener {

        /**
         * Urls of a single review in grid order, captured when the row is bound.
         */
        List<String> urls;

        ImageClickListener(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // A comma follows every url, and the last one is trimmed below, so a and b give "a,b".
            // This listener is only attached when the list is non-empty, so the trim never runs on
            // an empty builder.
            StringBuilder sb = new StringBuilder();

            for (String url : urls) {
                sb.append(url);
                sb.append(",");
            }

            AlbumBean bean = new AlbumBean();
            // The grid position picks the current picture from the same list, so the album opens
            // on the tapped image.
            bean.setCurrent(urls.get(position));
            bean.setUrls(sb.substring(0, sb.length() - 1));

            Gson gson = new Gson();

            // The album data travels as a JSON string under the Data extra key's name, so the
            // receiving side gets a string to parse back into AlbumBean.
            IntentUtils.startActivity(activity, WebAlbumActivity.class,
                    IntentUtils.ExtraKey.Data.name(), gson.toJson(bean));

        }
    }

}
