/*
 * Fills grid cells with recommended items from ShopIndexBean, one cell per list entry, using the
 * shop_promotion_product_grid_three_item layout. getView inflates a cell only when the list
 * supplies no recycled view, and it caches the child views in a ViewHolder stored as the view's
 * tag. Each later bind overwrites every shown field, so nothing from an earlier row stays visible.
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

public class CommendAdapter extends BaseListAdapter<ShopIndexBean.DataBean.CommendListBean> {
    public CommendAdapter(Activity activity, List<ShopIndexBean.DataBean.CommendListBean> commendListBeans) {
        super(activity, commendListBeans);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // getItem, inflater and the position i come from BaseListAdapter and the hosting list. The
        // row bean for this position feeds every setter below.
        ShopIndexBean.DataBean.CommendListBean commendListBean = getItem(i);
        ViewHolder viewHolder;
        if (view==null){
            viewHolder=new ViewHolder();
            view=inflater.inflate(R.layout.shop_promotion_product_grid_three_item,viewGroup,false);
            viewHolder.imageView=view.findViewById(R.id.image_iv_id);
            viewHolder.titleView=view.findViewById(R.id.title_tv_id);
            viewHolder.subTitleView=view.findViewById(R.id.sub_title_tv_id);
            viewHolder.priceView=view.findViewById(R.id.price_tv_id);
            viewHolder.remarkView = (TextView) view.findViewById(R.id.remark_tv_id);
            // The holder rides on the view itself, so the getTag cast in the else branch relies on
            // every cell of this adapter having been built here.
            view.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) view.getTag();
        }

        ImageLoader.load(commendListBean.getShowImage(), viewHolder.imageView);
        viewHolder.titleView.setText(commendListBean.getName());
        viewHolder.subTitleView.setText(commendListBean.getSubTitle());
        // For example, a low sale price of 30 becomes "￥30" before formatPrice styles it.
        String value = String.format("￥%s", commendListBean.getLowSalePrice());
        viewHolder.priceView.setText(SpanUtils.formatPrice(value,"￥"));
        // The match ignores case, so "ZC" or "Dz" also select the first label. A null
        // App.accountType matches neither and gets the second. Both labels show the amount masked
        // as ***.00, never the item's price.
        if ("zc".equalsIgnoreCase(App.accountType) || "dz".equalsIgnoreCase(App.accountType)) {
            viewHolder.remarkView.setText("批发价 ¥ ***.00");
        } else {
            viewHolder.remarkView.setText("渠道价 ¥ ***.00");
        }
        return view;
    }

    /**
     * findViewById then runs once per inflated cell instead of on every scroll.
     */
    static class ViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView subTitleView;
        TextView priceView;
        TextView remarkView;
    }
}
