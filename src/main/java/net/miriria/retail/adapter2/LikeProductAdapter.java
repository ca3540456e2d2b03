/*
 * Binds ShopLikeProductListBean entries into the same three-column grid cell layout that the
 * promotion and recommended adapters use. View recycling goes through a tag-held ViewHolder. The
 * image, name and low sale price come from this bean's own getters, and the subtitle row is
 * hidden. The remark label is chosen from the global App.accountType each time a cell is bound.
 */
package net.miriria.retail.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ShopLikeProductListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.SpanUtils;

public class LikeProductAdapter extends BaseListAdapter<ShopLikeProductListBean> {

    public LikeProductAdapter(Activity activity, List<ShopLikeProductListBean> data) {
        super(activity, data);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The item is fetched before the recycle check because both the fresh and the reused path
        // bind the same fields from it.
        ShopLikeProductListBean likeProductListBean = getItem(i);

        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.shop_promotion_product_grid_three_item, viewGroup, false);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.image_iv_id);
            viewHolder.titleView = (TextView) view.findViewById(R.id.title_tv_id);
            viewHolder.subTitleView = (TextView) view.findViewById(R.id.sub_title_tv_id);
            viewHolder.priceView = (TextView) view.findViewById(R.id.price_tv_id);
            viewHolder.remarkView = (TextView) view.findViewById(R.id.remark_tv_id);
            // The tag is set only on first inflation. The else branch then assumes any recycled
            // view came from this method.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // This bean exposes getShowImgUrl and getProductName, unlike the ShopIndexBean-based
        // adapters, which use getShowImage and getName.
        ImageLoader.load(likeProductListBean.getShowImgUrl(), viewHolder.imageView);
        viewHolder.titleView.setText(likeProductListBean.getProductName());
        // No subtitle is bound for these items. Setting GONE on every row keeps recycled cells
        // uniform, since nothing here makes it visible again.
        viewHolder.subTitleView.setVisibility(View.GONE);
        // For example, a low sale price of 9.9 becomes "￥9.9" before formatPrice styles it.
        String value = String.format("￥%s", likeProductListBean.getLowSalePrice());
        viewHolder.priceView.setText(SpanUtils.formatPrice(value, "￥"));
        // "zc" and "dz" are compared without case. Any other value, including null, falls to the
        // second masked label.
        if ("zc".equalsIgnoreCase(App.accountType) || "dz".equalsIgnoreCase(App.accountType)) {
            viewHolder.remarkView.setText("批发价 ¥ ***.00");
        } else {
            viewHolder.remarkView.setText("渠道价 ¥ ***.00");
        }
        return view;
    }

    /**
     * The holder caches the five child views of one cell so they are looked up only once.
     */
    static class ViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView subTitleView;
        TextView priceView;
        TextView remarkView;
    }
}
