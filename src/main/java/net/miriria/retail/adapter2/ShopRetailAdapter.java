/*
 * Lists shops, each row showing a logo, a shop name, a tappable shop text and a nested GridView of
 * that shop's product images. Every bind builds a new ProductImageAdapter over the row's
 * LSProductList, so the inner grid always matches the current shop. Tapping the shop text opens
 * ShopActivity with the shop's company id in a Bundle.
 */
package net.miriria.retail.adapter2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.activity.shop.ShopActivity;
import net.miriria.retail.bean.result.ShopListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

public class ShopRetailAdapter extends BaseListAdapter<ShopListBean.DataBean.RowsBean> {
    public ShopRetailAdapter(Activity activity, List<ShopListBean.DataBean.RowsBean> data) {
        super(activity, data);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The row bean feeds the header fields, the click listener and the nested grid's data.
        ShopListBean.DataBean.RowsBean rowsBean = getItem(i);

        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.shop_retail_list_item, viewGroup, false);
            viewHolder.logoView = (ImageView) view.findViewById(R.id.logo_iv_id);
            viewHolder.shopNameView = (TextView) view.findViewById(R.id.shop_name_tv_id);
            viewHolder.shopView = (TextView) view.findViewById(R.id.shop_tv_id);
            viewHolder.productGridView = (GridView) view.findViewById(R.id.product_gv_id);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ImageLoader.load(rowsBean.getLogo(), viewHolder.logoView);
        viewHolder.shopNameView.setText(rowsBean.getShopName());
        // The listener is replaced per bind, so a recycled row opens the shop now shown, not the
        // one it was first built for.
        viewHolder.shopView.setOnClickListener(new ShopClickListener(rowsBean));
        // A new inner adapter is created on each bind rather than reused. That swaps in this row's
        // product list and hands on the same activity for navigation.
        viewHolder.productGridView.setAdapter(new ProductImageAdapter(activity, rowsBean.getLSProductList()));
        return view;
    }

    static class ViewHolder {
        ImageView logoView;
        TextView shopNameView;
        TextView shopView;
        GridView productGridView;
    }

    /**
     * Each listener keeps the shop bean it was built with, so its onClick reads the id of that
     * row.
     */
    class ShopClickListener implements View.OnClickListener {

        ShopListBean.DataBean.RowsBean shop;

        ShopClickListener(ShopListBean.DataBean.RowsBean shop) {
            this.shop = shop;
        }

        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            // The company id is stored as an int under the name of the Id extra key. ShopActivity
            // receives it through the Bundle.
            bundle.putInt(IntentUtils.ExtraKey.Id.name(), shop.getPFCompany_Id());
            IntentUtils.startActivity(activity, ShopActivity.class, bundle);
        }
    }
}
