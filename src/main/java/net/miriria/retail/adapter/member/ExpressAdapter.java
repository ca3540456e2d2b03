/*
 * Binds the text and time of each tracking step to a recycled row. The row at position 0 is
 * coloured red and every other row grey. Both colours are applied on every bind, so a recycled
 * view that leaves position 0 loses the highlight.
 */
package net.miriria.retail.adapter.member;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ViewExpressBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

/**
 * Parcel-tracking steps, newest first as the tracking service sends them. The newest step is
 * highlighted.
 */
public class ExpressAdapter extends BaseListAdapter<ViewExpressBean.DataBean> {

    public ExpressAdapter(Activity activity, List<ViewExpressBean.DataBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewExpressBean.DataBean item = getItem(position);

        ExpressViewHolder holder;
        if (convertView == null) {
            holder = new ExpressViewHolder();
            convertView = inflater.inflate(R.layout.retail_express_list_item, parent, false);
            holder.context = convertView.findViewById(R.id.content_id);
            holder.time = convertView.findViewById(R.id.time_id);
            convertView.setTag(holder);
        } else {
            holder = (ExpressViewHolder) convertView.getTag();
        }

        holder.context.setText(item.getContext());
        holder.time.setText(item.getTime());
        // The highlight depends on position, not on the data: whatever item sits first is shown in
        // red.
        int color = position == 0 ? Color.parseColor("#D32F2F") : Color.parseColor("#666666");
        holder.context.setTextColor(color);
        holder.time.setTextColor(color);
        return convertView;
    }

    /**
     * The field named context holds the view for the step's text.
     */
    static class ExpressViewHolder {
        TextView context, time;
    }
}
