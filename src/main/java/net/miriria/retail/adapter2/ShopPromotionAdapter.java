/*
 * Fills a grid of hot-list products with an image, name, subtitle, a styled price and a remark
 * line whose label depends on App.accountType. Cells are reused through a holder kept in the view
 * tag. Every field is set again on each bind, so a recycled cell does not keep text or an image
 * call from its previous item.
 */
package net.miriria.retail.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ShopIndexBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.SpanUtils;

public class ShopPromotionAdapter extends BaseListAdapter<ShopIndexBean.DataBean.HotListBean> {
    public ShopPromotionAdapter(Activity activity, List<ShopIndexBean.DataBean.HotListBean> list) {
        super(activity, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopIndexBean.DataBean.HotListBean item = getItem(position);
        PromotionViewHolder viewHolder = null;

        // Only a new cell is inflated and its five views looked up. A recycled cell reads its
        // holder from the tag.
        if (convertView == null) {

            viewHolder = new PromotionViewHolder();
            convertView = inflater.inflate(R.layout.shop_promotion_product_grid_three_item, parent, false);

            viewHolder.image = (ImageView) convertView.findViewById(R.id.image_iv_id);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title_tv_id);
            viewHolder.subTitle = (TextView) convertView.findViewById(R.id.sub_title_tv_id);
            viewHolder.price = (TextView) convertView.findViewById(R.id.price_tv_id);
            viewHolder.remark = (TextView) convertView.findViewById(R.id.remark_tv_id);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (PromotionViewHolder) convertView.getTag();
        }

        ImageLoader.load(item.getShowImage(), viewHolder.image);
        viewHolder.title.setText(item.getName());
        viewHolder.subTitle.setText(item.getSubTitle());
        // A low sale price of 9.9 gives "￥9.9", and formatPrice styles the "￥".
        String price = String.format("￥%s", item.getLowSalePrice());
        viewHolder.price.setText(SpanUtils.formatPrice(price, "￥"));
        // Compared ignoring case; a null App.accountType falls to the else branch. The amount is
        // always the masked "***.00", never a value from the item.
        if ("zc".equalsIgnoreCase(App.accountType) || "dz".equalsIgnoreCase(App.accountType)) {
            // Account types zc and dz get the wholesale-price label.
            viewHolder.remark.setText("批发价 ¥ ***.00");
        } else {
            // Every other account type gets the channel-price label.
            viewHolder.remark.setText("渠道价 ¥ ***.00");
        }

        return convertView;
    }

    /**
     * Holds the five views of one cell, stored as its tag.
     */
    static class PromotionViewHolder{
        ImageView image;
        TextView title;
        TextView subTitle;
        TextView price;
        TextView remark;
    }
}
