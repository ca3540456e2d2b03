/*
 * Binds the channel home's hot classes into the shared image-title cell layout. Each bind sets a
 * container click listener that opens the channel product list with the class id and class name as
 * extras, the same keys the category grid uses.
 */
package net.miriria.sansixian.adapter.channel;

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
import net.miriria.sansixian.bean.result.ChannelIndexBean;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

/**
 * Hot classes on the channel home. A tap opens the channel product list for that class.
 */
public class HotClassAdapter extends BaseListAdapter<ChannelIndexBean.DataBean.HotClassBean> {

    public HotClassAdapter(Activity activity, List<ChannelIndexBean.DataBean.HotClassBean> hotClasses) {
        super(activity, hotClasses);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final because the click listener created below captures it; a new listener on every bind
        // keeps a recycled cell pointing at its current class.
        final ChannelIndexBean.DataBean.HotClassBean hotClass = getItem(position);

        ViewHolder holder;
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

        ImageLoader.load(hotClass.getShowImg(), holder.image);
        holder.title.setText(hotClass.getClassName());
        // Replacing the listener on each bind drops the one from the class this cell showed
        // before.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt(IntentUtils.ExtraKey.ClassId.name(), hotClass.getClassId());
                // The class name goes along with the id, the same way the category grid passes it.
                bundle.putString(IntentUtils.ExtraKey.ClassName.name(), hotClass.getClassName());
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
