/*
 * Shows the products of one shop row as bare images, where each inflated root view is itself the
 * ImageView. Tapping an image can open ProductInfoActivity for that product. ShopRetailAdapter
 * creates one of these per shop row for its nested grid.
 */
package net.miriria.retail.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import net.miriria.retail.activity.product.ProductInfoActivity;
import net.miriria.retail.bean.result.ShopListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

public class ProductImageAdapter extends BaseListAdapter<ShopListBean.DataBean.RowsBean.LSProductListBean> {
    public ProductImageAdapter(Activity activity, List<ShopListBean.DataBean.RowsBean.LSProductListBean> data) {
        super(activity, data);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ShopListBean.DataBean.RowsBean.LSProductListBean item = getItem(i);

        // No holder is needed because the root view is the only thing to fill. Both branches bind
        // identically, and only the inflation differs.
        if (view == null) {
            view = inflater.inflate(R.layout.shop_product_list_item, viewGroup, false);
            ImageView imageView = (ImageView) view;
            // A fresh listener is attached on every bind, so a recycled image opens the product
            // now at this position, not the one it first showed.
            imageView.setOnClickListener(new ProductClickListener(item));
            String imageUrl = item.getShowImgUrl();
            ImageLoader.load(imageUrl, imageView);
        } else {
            ImageView imageView = (ImageView) view;
            imageView.setOnClickListener(new ProductClickListener(item));
            String imageUrl = item.getShowImgUrl();
            ImageLoader.load(imageUrl, imageView);
        }
        return view;
    }

    private class ProductClickListener implements View.OnClickListener {
        /**
         * The product captured at bind time; onClick reads its id.
         */
        ShopListBean.DataBean.RowsBean.LSProductListBean product;

        ProductClickListener(ShopListBean.DataBean.RowsBean.LSProductListBean productBean) {
            this.product = productBean;
        }

        @Override
        public void onClick(View view) {
            // Navigation happens only when the tapped view's id is product_iv_id. Any other id
            // reaches default and does nothing. The product id travels under the name of the Id
            // extra key.
            switch (view.getId()) {
                case R.id.product_iv_id:
                    IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(), product.getId());
                default:
                    break;
            }
        }
    }
}
