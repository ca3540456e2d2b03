/*
 * Binds each KeyValueBean to a member menu row. The icon comes from an image resource id, the key
 * becomes the title and the value becomes the right-hand text. Views are cached in a ViewHolder
 * tag, and all three are set on every bind, so a recycled row never keeps another item's content.
 * No listeners are attached here.
 */
package net.miriria.sansixian.adapter.member;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.retail.bean.KeyValueBean;

/**
 * Member centre menu rows: icon, title (key) and a value on the right, e.g. the points. Row taps
 * are handled by the list's item click listener.
 */
public class MenuAdapter extends BaseListAdapter<KeyValueBean> {

    public MenuAdapter(Activity activity, List<KeyValueBean> items) {
        // The list goes to BaseListAdapter, which backs getItem.
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyValueBean item = getItem(position);

        ViewHolder holder;
        // Inflates a row only when the ListView has none to recycle.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.member_menu_list_item, parent, false);
            holder.icon = (ImageView) convertView.findViewById(R.id.image_id);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.value = (TextView) convertView.findViewById(R.id.subtitle_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getIco() is passed as a drawable resource id, so it must name a drawable in this app's
        // resources.
        holder.icon.setImageResource(item.getIco());
        holder.title.setText(item.getKey());
        holder.value.setText(item.getValue());
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView title, value;
    }
}
