/*
 * Binds the parsed content of each ad to a recycled grid cell: the image, the title, and a price
 * line that appears only when a price is present. getView reads nothing from the list item except
 * the object that getAddContent returns. The adapter sets no click handling.
 */
package net.miriria.retail.adapter.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.IndexBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.SpanUtils;

/**
 * "Today's recommendation" ad grid. The host parses each item's AddContent (with the full image
 * URL) before handing the list over, and handles taps in its own onItemClick.
 */
public class AdContentAdapter extends BaseListAdapter<IndexBean.DataBean.IndexAdBean.AdContentListBean> {

    public AdContentAdapter(Activity activity, List<IndexBean.DataBean.IndexAdBean.AdContentListBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The content object is read directly, so an item whose getAddContent is null throws when
        // its fields are used below.
        IndexBean.DataBean.IndexAdBean.AdContentListBean.AddContent content = getItem(position).getAddContent();

        AdViewHolder holder;
        if (convertView == null) {
            holder = new AdViewHolder();
            convertView = inflater.inflate(R.layout.retail_ad_content_grid_item, parent, false);
            holder.image = convertView.findViewById(R.id.image_id);
            holder.title = convertView.findViewById(R.id.title_id);
            holder.price = convertView.findViewById(R.id.price_id);
            convertView.setTag(holder);
        } else {
            holder = (AdViewHolder) convertView.getTag();
        }

        ImageLoader.load(content.getImgUrl(), holder.image);
        holder.title.setText(content.getTitle());
        // An ad without a price shows no price line.
        if (TextUtils.isEmpty(content.getPrice())) {
            // Visibility is set in both branches, because a recycled cell may have hidden or shown
            // the line for another ad.
            holder.price.setVisibility(View.GONE);
        } else {
            holder.price.setVisibility(View.VISIBLE);
            // For example, a price of "12.5" becomes "￥12.5" and is handed to formatPrice together
            // with the ￥ marker.
            holder.price.setText(SpanUtils.formatPrice(String.format("￥%s", content.getPrice()), "￥"));
        }
        return convertView;
    }

    static class AdViewHolder {
        ImageView image;
        TextView title, price;
    }
}
