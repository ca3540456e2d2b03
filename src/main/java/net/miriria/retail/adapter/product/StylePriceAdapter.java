/*
 * Binds each price tier bean of a style to a recycled row of three texts: the level name, the
 * minimum count followed by 件起, and the price after ￥.
 */
package net.miriria.retail.adapter.product;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ProductInfoBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

/**
 * Member price tiers of the chosen style: level name, minimum quantity and price.
 */
public class StylePriceAdapter extends BaseListAdapter<ProductInfoBean.DataBean.StyleListBean.StylePriceListBean> {

    public StylePriceAdapter(Activity activity, List<ProductInfoBean.DataBean.StyleListBean.StylePriceListBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductInfoBean.DataBean.StyleListBean.StylePriceListBean item = getItem(position);

        StylePriceViewHolder holder;
        if (convertView == null) {
            holder = new StylePriceViewHolder();
            convertView = inflater.inflate(R.layout.retail_style_price_list_item, parent, false);
            holder.level = convertView.findViewById(R.id.title_id);
            holder.minNum = convertView.findViewById(R.id.num_id);
            holder.price = convertView.findViewById(R.id.price_id);
            convertView.setTag(holder);
        } else {
            holder = (StylePriceViewHolder) convertView.getTag();
        }

        holder.level.setText(item.getLevelName());
        // A minimum of 10 shows as 10件起; the value goes through %s, so it appears exactly in its
        // string form.
        holder.minNum.setText(String.format("%s件起", item.getMinNum()));
        // The price also uses %s, so it is not rounded to two decimals the way the prices in the
        // order adapter are.
        holder.price.setText(String.format("￥%s", item.getPrice()));
        return convertView;
    }

    /**
     * Holds the three texts in the row's tag so that recycled rows skip the lookups.
     */
    static class StylePriceViewHolder {
        TextView level, minNum, price;
    }
}
