/*
 * Fills a grid of channel_image_title_cell cells, one per brand, with the brand's image and name.
 * A tap puts the brand's id and name in a Bundle and starts ProductListActivity through
 * IntentUtils. Cells are recycled with a ViewHolder in the view tag, and each bind sets a new
 * listener for the brand now in the cell.
 */
package net.miriria.sansixian.adapter.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.IndexBean;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

/**
 * 品牌馆 grid on the home page. A tap opens the channel product list filtered by that brand.
 */
public class BrandGridAdapter extends BaseListAdapter<IndexBean.DataBean.BrandListBean> {

    public BrandGridAdapter(Activity activity, List<IndexBean.DataBean.BrandListBean> brands) {
        super(activity, brands);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so the click listener can read this brand's id and name.
        final IndexBean.DataBean.BrandListBean brand = getItem(position);

        ViewHolder holder;
        // Inflate and look up the cell's three views only when no view is offered for reuse; the
        // holder stored in the tag covers later binds.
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

        ImageLoader.load(brand.getShowImage(), holder.image);
        holder.title.setText(brand.getName());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are keyed by the names of IntentUtils.ExtraKey constants, so
                // ProductListActivity has to read BrandId as an int and BrandName as a string
                // under those same names.
                Bundle bundle = new Bundle();
                bundle.putInt(IntentUtils.ExtraKey.BrandId.name(), brand.getId());
                bundle.putString(IntentUtils.ExtraKey.BrandName.name(), brand.getName());
                // The Bundle is handed to IntentUtils.startActivity together with the target
                // class; no other extras are sent.
                IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
            }
        });
        return convertView;
    }

    /**
     * Caches the cell's views; being static it holds no adapter reference.
     */
    static class ViewHolder {
        LinearLayout container;
        ImageView image;
        TextView title;
    }
}
