/*
 * Shows return reasons as rows with a check box and a label and keeps exactly one reason selected.
 * A click on any box clears every item's flag, sets the clicked item's flag, redraws the list from
 * those flags and reports the choice to an optional ReasonSelectListener. The items' check flags
 * are the only selection state, and binding reads them.
 */
package net.miriria.retail.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.KeyValueBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

public class ReturnReasonAdapter extends BaseListAdapter<KeyValueBean> {
    private ReasonSelectListener listener;

    public ReturnReasonAdapter(Activity activity, List<KeyValueBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyValueBean item = getItem(position);

        ReasonViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ReasonViewHolder();
            convertView = inflater.inflate(R.layout.return_reason_list_item, parent, false);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box_id);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.name_id);

            convertView.setTag(viewHolder);
        } else
            viewHolder = (ReasonViewHolder) convertView.getTag();
        // No check-change listener is attached, so setting the state while binding fires no
        // callback; selection changes only through the click listener.
        viewHolder.checkBox.setChecked(item.isCheck());
        viewHolder.checkBox.setOnClickListener(new ReasonClickListener(item));
        viewHolder.nameView.setText(item.getKey());

        return convertView;
    }

    public void setListener(ReasonSelectListener listener) {
        this.listener = listener;
    }

    public interface ReasonSelectListener {
        void onSelected(KeyValueBean reason);
    }

    class ReasonViewHolder {
        CheckBox checkBox;
        TextView nameView;
    }

    public class ReasonClickListener implements View.OnClickListener {
        KeyValueBean item;

        ReasonClickListener(KeyValueBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Clear all and then mark one to keep a single selection; notifyDataSetChanged then
            // redraws every box from the flags. Example: clicking a box that is already checked
            // toggles it off on screen, but the redraw sets it back on.
            for (KeyValueBean temp: items)
                temp.setCheck(false);
            item.setCheck(true);
            notifyDataSetChanged();
            if (listener != null)
                listener.onSelected(item);
        }
    }

}
