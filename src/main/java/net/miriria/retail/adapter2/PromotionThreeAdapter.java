/*
 * Binds promotion items from ShopIndexBean into three-per-row grid cells built from
 * shop_promotion_product_grid_three_item. PromotionTwoAdapter takes the same bean type and binds
 * the same fields into a two-per-row layout. getView reuses cells through a ViewHolder kept in the
 * view tag, and it rewrites image, name, subtitle, price and remark label on each call.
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

public class PromotionThreeAdapter extends BaseListAdapter<ShopIndexBean.DataBean.PromotionListBean> {
    public PromotionThreeAdapter(Activity activity, List<ShopIndexBean.DataBean.PromotionListBean> data) {
        super(activity, data);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The position i indexes the list handed to the constructor through BaseListAdapter.
        ShopIndexBean.DataBean.PromotionListBean promotionListBean = getItem(i);

        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // The inflated cell is attached to viewGroup by the list itself, which is why
            // attachToRoot is false here.
            view = inflater.inflate(R.layout.shop_promotion_product_grid_three_item, viewGroup, false);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.image_iv_id);
            viewHolder.titleView = (TextView) view.findViewById(R.id.title_tv_id);
            viewHolder.subTitleView = (TextView) view.findViewById(R.id.sub_title_tv_id);
            viewHolder.priceView = (TextView) view.findViewById(R.id.price_tv_id);
            viewHolder.remarkView = (TextView) view.findViewById(R.id.remark_tv_id);
            // The holder is stored in the tag so the else branch can fetch cached views without
            // searching again.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Every field is set unconditionally, so a recycled cell never shows leftovers from its
        // previous item.
        ImageLoader.load(promotionListBean.getShowImage(), viewHolder.imageView);
        viewHolder.titleView.setText(promotionListBean.getName());
        viewHolder.subTitleView.setText(promotionListBean.getSubTitle());
        // For example, a low sale price of 20 gives "￥20" before formatPrice styles it.
        String value = String.format("￥%s", promotionListBean.getLowSalePrice());
        viewHolder.priceView.setText(SpanUtils.formatPrice(value, "￥"));
        // The label depends on App.accountType at bind time. If the account type changes, cells
        // already on screen keep their old label until they are bound again.
        if ("zc".equalsIgnoreCase(App.accountType) || "dz".equalsIgnoreCase(App.accountType)) {
            viewHolder.remarkView.setText("批发价 ¥ ***.00");
        } else {
            viewHolder.remarkView.setText("渠道价 ¥ ***.00");
        }


        return view;
    }

    /**
     * The holder holds the five child views of one grid cell.
     */
    static class ViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView subTitleView;
        TextView priceView;
        TextView remarkView;
    }
}
