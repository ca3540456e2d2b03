/*
 * Binds a shop's products into grid cells of image, name and price. Tapping the cell or the image
 * opens ProductInfoActivity with the product's cloud id. onCreateViewHolder and onBindViewHolder
 * delegate to newViewHolder and bindData. Items are held untyped and cast to RowsBean on bind.
 * Click listeners are replaced on every bind, so a recycled cell always opens the product it now
 * shows.
 */
package net.miriria.retail.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ShopProductBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductInfoActivity;
import net.miriria.sansixian.base.recycler.BaseRecyclerAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;

public class ShopProductAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ProductViewHolder instances.
        bindData((ProductViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public ShopProductAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @NonNull
    public ProductViewHolder newViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.shop_index_product_grid_item, parent, false);
        return new ProductViewHolder(view);
    }

    public void bindData(@NonNull ProductViewHolder holder, int position) {

        // Every list element must be a RowsBean, or this cast throws ClassCastException.
        ShopProductBean.DataBean.RowsBean product = (ShopProductBean.DataBean.RowsBean) getItem(position);

        // The image and the container each get their own listener instance. The title gets no
        // listener here.
        holder.image.setOnClickListener(new ProductClickListener(product));
        ImageLoader.load(product.getShowImage(), holder.image);

        holder.container.setOnClickListener(new ProductClickListener(product));
        holder.title.setText(product.getName());
        // A low sale price of 9.9 gives "￥9.9"; formatPrice gets "￥" as the symbol to style.
        String price = String.format("￥%s", product.getLowSalePrice());
        holder.price.setText(SpanUtils.formatPrice(price, "￥"));
    }

    /**
     * Finds the container, image, name and price views once per holder.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        ImageView image;
        TextView title;
        TextView price;

        ProductViewHolder(View itemView) {
            super(itemView);

            container = (LinearLayout) itemView.findViewById(R.id.container_id);
            image = (ImageView) itemView.findViewById(R.id.image_id);
            title = (TextView) itemView.findViewById(R.id.title_id);
            price = (TextView) itemView.findViewById(R.id.price_tv_id);
        }
    }

    /**
     * Non-static so that onClick can use the adapter's activity. It holds the product captured at
     * bind time.
     */
    private class ProductClickListener implements View.OnClickListener {

        ShopProductBean.DataBean.RowsBean product;

        ProductClickListener(ShopProductBean.DataBean.RowsBean product) {
            this.product = product;
        }

        @Override
        public void onClick(View v) {

            // Dispatch is by the tapped view's id. container_id, image_id and title_id open the
            // detail screen, and any other id does nothing.
            switch (v.getId()) {

                case R.id.container_id:
                case R.id.image_id:
                case R.id.title_id:
                    // The value passed under the ExtraKey.Id name is getCloud_ProductId.
                    IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(), product.getCloud_ProductId());
                    break;
            }
        }
    }
}
