/*
 * Binds each third-level class bean to an image-and-title cell and caches the cell's views in a
 * ViewHolder kept as the view's tag. The category name from setCategoryName is read only inside
 * the click listener, so it may be set after the adapter is built as long as this happens before
 * the first tap. A tap packs the class id and the joined names into a Bundle and starts
 * ProductListActivity through IntentUtils.
 */
package net.miriria.sansixian.adapter.index.wholesale;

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
import net.miriria.sansixian.bean.result.IndexBean.DataBean.CategoryClassVMBean.ClassListSecondBean;
import net.miriria.sansixian.bean.result.IndexBean.DataBean.CategoryClassVMBean.ClassListSecondBean.ClassListThirdBean;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

/**
 * Grid of the third-level classes under one second-level class on a wholesale category tab. A tap
 * opens the channel product list of that class, tagged "category class", e.g. "食品 饼干".
 */
public class ClassThirdAdapter extends BaseListAdapter<ClassListThirdBean> {

    /**
     * Read at tap time, not at bind time. It is null until setCategoryName runs, and String.format
     * would then print "null" before the class name.
     */
    private String categoryName;

    public ClassThirdAdapter(Activity activity, List<ClassListThirdBean> items, ClassListSecondBean secondClass) {
        // The items list goes to BaseListAdapter, from which getItem reads by position.
        super(activity, items);
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ClassListThirdBean item = getItem(position);

        ViewHolder holder;
        // A null convertView means there is no recycled cell. One is inflated, and its three views
        // are cached in the tag so later binds skip findViewById.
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

        // Image, title and listener are all set again on every bind, because a recycled cell still
        // shows the previous item.
        ImageLoader.load(item.getShowImage(), holder.image);
        holder.title.setText(item.getName());
        // Each bind gets a new listener that captures this position's item. Replacing the old
        // listener keeps a recycled cell from opening the class it showed before.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt(IntentUtils.ExtraKey.ClassId.name(), item.getId());
                // ClassName carries both names joined by one space, while ClassId carries only the
                // third-level id.
                bundle.putString(IntentUtils.ExtraKey.ClassName.name(), String.format("%s %s", categoryName, item.getName()));
                IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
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
