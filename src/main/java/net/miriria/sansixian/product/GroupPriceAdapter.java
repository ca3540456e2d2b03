/*
 * Binds each wholesale price entry to a two-line cell, reusing recycled cells through a ViewHolder
 * tag, with the quantity label chosen by the priceType that setPriceType stores.
 */
package net.miriria.sansixian.product;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.ProductInfoBean;
import net.miriria.sansixian.util.SpanUtils;

/**
 * Wholesale prices of the current style on the channel product page, one cell per entry: the
 * price over its quantity. Price type 0 is a quantity ladder ("≥10件"), price type 1 a price per
 * style with a minimum order ("10件起批").
 */
public class GroupPriceAdapter extends BaseListAdapter<ProductInfoBean.DataBean.QuDaoProductBean.QuDaoPriceListBean> {

    /**
     * Starts at 0, so the ladder label is used until setPriceType is called.
     */
    private int priceType;

    public GroupPriceAdapter(Activity activity, List<ProductInfoBean.DataBean.QuDaoProductBean.QuDaoPriceListBean> prices) {
        super(activity, prices);
    }

    /**
     * Affects only cells bound after the call, since it does not refresh the list itself.
     */
    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductInfoBean.DataBean.QuDaoProductBean.QuDaoPriceListBean item = getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.product_group_price_item, parent, false);
            holder.price = (TextView) convertView.findViewById(R.id.price_tv_id);
            holder.number = (TextView) convertView.findViewById(R.id.number_tv_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Two decimals under the Chinese locale: a price of 12.5 becomes "￥12.50" before it goes
        // to SpanUtils.formatPrice with the ￥ marker.
        String price = String.format(Locale.CHINA, "￥%.2f", item.getPrice());
        holder.price.setText(SpanUtils.formatPrice(price, "￥"));
        // Only type 1 gives the minimum-order label; 0 and any other value fall to the ladder
        // label, so a number of 10 shows "10件起批" or "≥10件".
        if (priceType == 1) {
            holder.number.setText(String.format("%s件起批", item.getNumber()));
        } else {
            holder.number.setText(String.format("≥%s件", item.getNumber()));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView price, number;
    }
}
