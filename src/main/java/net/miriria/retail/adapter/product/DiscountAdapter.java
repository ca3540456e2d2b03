/*
 * Lists a product's discount entries, one row each, with the discount name as the title and its
 * description text beneath it.
 */
package net.miriria.retail.adapter.product;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ProductInfoBean;
import net.miriria.retail.bean.result.ProductInfoBean.DataBean.DiscountListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

public class DiscountAdapter extends BaseListAdapter<ProductInfoBean.DataBean.DiscountListBean> {
    public DiscountAdapter(Activity activity, List<ProductInfoBean.DataBean.DiscountListBean> items) {
        super(activity, items);
    }

    /**
     * Caches the two text views in the inflated row's tag, so a recycled row does not need to look
     * them up again.
     */
    static class DiscountViewHolder {
        TextView titleView;
        TextView infoView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DiscountViewHolder disViewHolder = null;
        DiscountListBean discountListBean = getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.product_info_special_item, parent, false);
            disViewHolder = new DiscountViewHolder();
            disViewHolder.titleView = convertView.findViewById(R.id.title_id);
            disViewHolder.infoView = convertView.findViewById(R.id.info_id);
            convertView.setTag(disViewHolder);
        } else {
            disViewHolder = (DiscountViewHolder) convertView.getTag();
        }
        // Both texts are set on every bind, which replaces whatever a recycled row showed before.
        disViewHolder.titleView.setText(discountListBean.getDiscountName());
        disViewHolder.infoView.setText(discountListBean.getDiscountInfo());
        return convertView;
    }
}
