/*
 * Renders settings rows that show each key/value bean's key as the title and its value beside it.
 * It uses the view-holder pattern with the holder kept as the row tag, and it has no click
 * handling of its own.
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
 * DESC:设置列表
 */

public class SetListAdapter extends BaseListAdapter<KeyValueBean> {
    static class SetListViewHolder{
        TextView title;
        TextView value;
    }

    public SetListAdapter(Activity activity, List<KeyValueBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyValueBean item = getItem(position);

        SetListViewHolder viewHolder;
        if(convertView == null)
        {
            viewHolder = new SetListViewHolder();
            convertView = inflater.inflate(R.layout.set_list_item,parent,false);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title_id);
            viewHolder.value = (TextView) convertView.findViewById(R.id.value_tv_id);

            convertView.setTag(viewHolder);
        }
        else
            viewHolder = (SetListViewHolder) convertView.getTag();

        // Both texts are set on every bind, so a recycled row never keeps the previous item's
        // title or value.
        viewHolder.title.setText(item.getKey());
        viewHolder.value.setText(item.getValue());



        return convertView;
    }
}
