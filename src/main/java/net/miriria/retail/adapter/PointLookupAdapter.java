/*
 * Binds key/value beans to single text rows for point lookup, showing only each bean's key. Each
 * row is inflated once and its text view cached in a holder kept as the view tag, so scrolling
 * reuses it.
 */
package net.miriria.retail.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.KeyValueBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

/**
 * DESC:积分查看
 */

public class PointLookupAdapter extends BaseListAdapter<KeyValueBean> {
    public PointLookupAdapter(Activity activity, List<KeyValueBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyValueBean item = getItem(position);

        PointLookupViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new PointLookupViewHolder();
            convertView = inflater.inflate(R.layout.point_lookup_item, parent, false);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.name_id);

            convertView.setTag(viewHolder);
        } else
            viewHolder = (PointLookupViewHolder) convertView.getTag();

        // Only the key is displayed; the bean's value goes unused and rows get no click handling
        // here.
        viewHolder.nameView.setText(item.getKey());


        return convertView;
    }

    class PointLookupViewHolder{
        TextView nameView;
    }
}
