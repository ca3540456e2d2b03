/*
 * Binds promotion items from ShopIndexBean into two-per-row grid cells from
 * shop_promotion_product_grid_two_item. Apart from the layout, it behaves like
 * PromotionThreeAdapter. It recycles cells through a tag-held ViewHolder and writes image, name,
 * subtitle, formatted low sale price and an account-dependent masked remark on every bind.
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

public class PromotionTwoAdapter extends BaseListAdapter<ShopIndexBean.DataBean.PromotionListBean> {
    public PromotionTwoAdapter(Activity activity, List<ShopIndexBean.DataBean.PromotionListBean> data) {
        super(activity, data);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The bean is fetched first because the same fields are bound whether the cell is new or
        // reused.
        ShopIndexBean.DataBean.PromotionListBean promotionListBean = getItem(i);

        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // The two-column layout must define the same five ids as the three-column one, since
            // the lookups below are identical.
            view = inflater.inflate(R.layout.shop_promotion_product_grid_two_item, viewGroup, false);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.image_iv_id);
            viewHolder.titleView = (TextView) view.findViewById(R.id.title_tv_id);
            viewHolder.subTitleView = (TextView) view.findViewById(R.id.sub_title_tv_id);
            viewHolder.priceView = (TextView) view.findViewById(R.id.price_tv_id);
            viewHolder.remarkView = (TextView) view.findViewById(R.id.remark_tv_id);
            view.setTag(viewHolder);
        } else {
            // The cast assumes the recycled view was tagged by this method, and every cell here
            // is.
            viewHolder = (ViewHolder) view.getTag();
        }
        ImageLoader.load(promotionListBean.getShowImage(), viewHolder.imageView);
        viewHolder.titleView.setText(promotionListBean.getName());
        viewHolder.subTitleView.setText(promotionListBean.getSubTitle());
        // For example, a low sale price of 5.5 gives "￥5.5"; "￥" is also passed to formatPrice
        // as the marker.
        String value = String.format("￥%s", promotionListBean.getLowSalePrice());
        viewHolder.priceView.setText(SpanUtils.formatPrice(value, "￥"));
        // equalsIgnoreCase lets "ZC" or "dZ" pick the first label. A null or different account
        // type gets the second, and both hide the amount as ***.00.
        if ("zc".equalsIgnoreCase(App.accountType) || "dz".equalsIgnoreCase(App.accountType)) {
            viewHolder.remarkView.setText("批发价 ¥ ***.00");
        } else {
            viewHolder.remarkView.setText("渠道价 ¥ ***.00");
        }
        return view;
    }

    /**
     * The holder caches the child views so binding costs no findViewById calls after the first
     * inflation.
     */
    static class ViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView subTitleView;
        TextView priceView;
        TextView remarkView;
    }
}
