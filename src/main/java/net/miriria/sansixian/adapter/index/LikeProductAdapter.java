/*
 * Fills channel_product_grid_cell cells from liked-product beans: image, product name, styled
 * lowest sale price, and a masked price line labelled by App.accountType. A tap starts
 * ProductInfoActivity with the bean's own id. Unlike the home grids, it does not use a cloud
 * product id. Cells are recycled through a ViewHolder in the view tag, and every bind sets a fresh
 * listener for the bound product.
 */
package net.miriria.sansixian.adapter.index;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.IndexBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductInfoActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;

/**
 * 猜你喜欢 (guess you like) grid on the channel home. Each entry is a cloud product; a tap opens its
 * product page.
 */
public class LikeProductAdapter extends BaseListAdapter<IndexBean.DataBean.LikeProductListBean> {

    public LikeProductAdapter(Activity activity, List<IndexBean.DataBean.LikeProductListBean> products) {
        super(activity, products);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so the click listener reads this product's id.
        final IndexBean.DataBean.LikeProductListBean product = getItem(position);

        ViewHolder holder;
        // Inflation and view lookup happen only for a cell that cannot be recycled.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.channel_product_grid_cell, parent, false);
            holder.container = (LinearLayout) convertView.findViewById(R.id.container_id);
            holder.image = (ImageView) convertView.findViewById(R.id.image_id);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.price = (TextView) convertView.findViewById(R.id.price_tv_id);
            holder.remark = (TextView) convertView.findViewById(R.id.remark_tv_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageLoader.load(product.getShowImgUrl(), holder.image);
        holder.title.setText(product.getProductName());
        // Prefixed with ￥, which formatPrice also receives as the symbol; a low sale price of 12.8
        // gives "￥12.8" before styling.
        String price = String.format("￥%s", product.getLowSalePrice());
        holder.price.setText(SpanUtils.formatPrice(price, "￥"));
        // The channel price is only shown on the product page; the grid masks it.
        if ("zc".equalsIgnoreCase(App.accountType) || "dz".equalsIgnoreCase(App.accountType)) {
            holder.remark.setText("批发价 ¥ ***.00");
        } else {
            holder.remark.setText("渠道价 ¥ ***.00");
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes getId under the ExtraKey.Id name, because each entry here is already a
                // cloud product.
                IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(), product.getId());
            }
        });
        return convertView;
    }

    /**
     * Caches the five views; static, so it keeps no link to the adapter.
     */
    static class ViewHolder {
        LinearLayout container;
        ImageView image;
        TextView title, price, remark;
    }
}
