/*
 * Shows a list of key/value pairs, one row per KeyValueBean from shop_info_list_item, with the key
 * and value in two text views. Rows are recycled through a ViewHolder kept in the view tag.
 */
package net.miriria.retail.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.KeyValueBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

/*
 * 显示 数据结构 只是有 key value 的 shopInfo
 * */
public class ShopInfoAdapter extends BaseListAdapter<KeyValueBean> {
    public ShopInfoAdapter(Activity activity, List<KeyValueBean> data) {
        super(activity, data);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        KeyValueBean keyValueBean = getItem(i);

        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.shop_info_list_item, viewGroup, false);
            viewHolder.keyView = (TextView) view.findViewById(R.id.key_tv_id);
            viewHolder.valueView = (TextView) view.findViewById(R.id.value_tv_id);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both texts are rewritten on every bind, so a recycled row never keeps the pair from its
        // previous position.
        viewHolder.keyView.setText(keyValueBean.getKey());
        viewHolder.valueView.setText(keyValueBean.getValue());
        return view;
    }

    /**
     * The holder caches the two text views so lookups run once per inflated row.
     */
    static class ViewHolder {
        TextView keyView;
        TextView valueView;
    }
}
