/*
 * Renders a picker list of address beans as single text rows, where each row's check flag decides
 * its color and whether a check-mark drawable sits at its right edge. getView reads the bean
 * through getAddress, then either inflates a row and caches its text view in a holder stored as
 * the view tag, or reuses that holder from a recycled row. The adapter only reads the check flags,
 * so the host must update them and re-bind the list to move the mark.
 */
package net.miriria.retail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.AddressBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.util.DrawableUtils;

public class AddressPickerAdapter extends BaseAdapter {
    static class AddressViewHolder {
        TextView nameView;
    }

    private Context context;
    private List<AddressBean.DataBean> addresses;
    private LayoutInflater inflater;
    /**
     * Colors for checked and unchecked rows, parsed once when the adapter is built instead of on
     * every bind.
     */
    private int selectedColor = Color.parseColor("#ec3e40");
    private int normalColor = Color.parseColor("#111111");

    public AddressPickerAdapter(Context context, List<AddressBean.DataBean> addresses) {
        this.context = context;
        this.addresses = addresses;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return getAddress(position);
    }

    /**
     * Typed accessor shared by getItem and getView; it defers to List.get, so a position outside
     * the list throws IndexOutOfBoundsException.
     */
    public AddressBean.DataBean getAddress(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and change if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressBean.DataBean item = getAddress(position);

        AddressViewHolder viewHolder;
        // A null convertView means a new row: inflate it and cache the text view in the tag, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            viewHolder = new AddressViewHolder();
            convertView = inflater.inflate(R.layout.address_picker_list_item, parent, false);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.name_id);

            convertView.setTag(viewHolder);
        } else
            viewHolder = (AddressViewHolder) convertView.getTag();
        viewHolder.nameView.setText(item.getName());
        // Both branches set the color and the right drawable because a recycled row may still
        // carry the previous item's check mark and color; dropping the else would leave stale
        // marks on unchecked rows.
        if (item.isCheck()) {
            viewHolder.nameView.setTextColor(selectedColor);
            Drawable drawable = DrawableUtils.getDrawable(context,R.drawable.duihao);
            viewHolder.nameView.setCompoundDrawables(null, null, drawable, null);
        }
        else
        {
            viewHolder.nameView.setTextColor(normalColor);
            viewHolder.nameView.setCompoundDrawables(null,null,null,null);
        }

        return convertView;
    }
}
