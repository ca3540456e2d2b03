/*
 * Shows each string as the text of one row, inflating the layout only when the list offers no
 * recycled view to reuse.
 */
package net.miriria.retail.adapter.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

/**
 * One text row per string. The layout's root is the TextView itself.
 */
public class StringListAdapter extends BaseListAdapter<String> {

    public StringListAdapter(Activity activity, List<String> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.retail_string_list_item, parent, false);
        }
        ((TextView) convertView).setText(getItem(position));
        return convertView;
    }
}
