/*
 * Binds the new-products list from ShopIndexBean into rows built from shop_new_product_list_item
 * rather than a grid cell. Otherwise the flow matches the promotion adapters: a tag-held
 * ViewHolder is created once per inflated row. Image, name, subtitle and a formatted low sale
 * price are written on each bind. The remark label is picked from the global App.accountType.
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

public class NewProductAdapter extends BaseListAdapter<ShopIndexBean.DataBean.NewListBean> {

    public NewProductAdapter(Activity activity, List<ShopIndexBean.DataBean.NewListBean> data) {
        super(activity, data);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The bean for row i is looked up before the recycle check, so reused and fresh rows both
        // receive current data.
        ShopIndexBean.DataBean.NewListBean newListBean = getItem(i);

        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // The layout must contain all five ids looked up below. A missing one would leave a
            // holder field null and fail at the first setter.
            view = inflater.inflate(R.layout.shop_new_product_list_item, viewGroup, false);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.image_iv_id);
            viewHolder.titleView = (TextView) view.findViewById(R.id.title_tv_id);
            viewHolder.subTitleView = (TextView) view.findViewById(R.id.sub_title_tv_id);
            viewHolder.priceView = (TextView) view.findViewById(R.id.price_tv_id);
            viewHolder.remarkView = (TextView) view.findViewById(R.id.remark_tv_id);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The image is reloaded on every bind, so a recycled row does not keep the picture of the
        // item it showed before.
        ImageLoader.load(newListBean.getShowImage(), viewHolder.imageView);
        viewHolder.titleView.setText(newListBean.getName());
        viewHolder.subTitleView.setText(newListBean.getSubTitle());
        // For example, a low sale price of 9.9 becomes "￥9.9", and formatPrice then styles it
        // using "￥" as the marker.
        String value = String.format("￥%s", newListBean.getLowSalePrice());
        viewHolder.priceView.setText(SpanUtils.formatPrice(value, "￥"));
        // The case-insensitive test accepts "zc" or "dz" in any case. Other or null account types
        // get the second label. Either way the amount is masked as ***.00.
        if ("zc".equalsIgnoreCase(App.accountType) || "dz".equalsIgnoreCase(App.accountType)) {
            viewHolder.remarkView.setText("批发价 ¥ ***.00");
        } else {
            viewHolder.remarkView.setText("渠道价 ¥ ***.00");
        }
        return view;
    }

    /**
     * The holder is filled once at inflation and then read back via getTag for reused rows.
     */
    static class ViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView subTitleView;
        TextView priceView;
        TextView remarkView;
    }
}
