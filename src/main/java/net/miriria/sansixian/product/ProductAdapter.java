/*
 * Binds each product row on every onBindViewHolder: image, name, company, lowest sale price and a
 * masked price label whose wording depends on the global App.accountType. The row's container
 * carries the tap that opens the product page.
 */
package net.miriria.sansixian.product;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductInfoActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.recycler.BaseRecyclerAdapter;
import net.miriria.sansixian.bean.result.ProductListBean;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;

/**
 * Rows of the channel product list. A tap opens the channel product page with the row's cloud
 * product id.
 */
public class ProductAdapter extends BaseRecyclerAdapter<ProductListBean.DataBean.RowsBean, ProductAdapter.ProductViewHolder> {

    public ProductAdapter(Activity activity, List<ProductListBean.DataBean.RowsBean> products) {
        super(activity, products);
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with parent for layout params but not attached; RecyclerView attaches
        // them itself.
        return new ProductViewHolder(inflater.inflate(R.layout.channel_product_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // final so the click listener created below can capture the product of this bind.
        final ProductListBean.DataBean.RowsBean product = getItem(position);
        ImageLoader.load(product.getShowImage(), holder.image);
        holder.title.setText(product.getName());
        holder.subtitle.setText(product.getCompanyName());
        // %s prints getLowSalePrice as its own text, with no fixed decimals, before
        // SpanUtils.formatPrice works on it with the ￥ marker.
        String price = String.format("￥%s", product.getLowSalePrice());
        holder.price.setText(SpanUtils.formatPrice(price, "￥"));
        // The channel price is only shown on the product page; the list masks it.
        if ("zc".equalsIgnoreCase(App.accountType) || "dz".equalsIgnoreCase(App.accountType)) {
            holder.remark.setText("批发价 ¥ ***.00");
        } else {
            holder.remark.setText("渠道价 ¥ ***.00");
        }
        // Set again on every bind, so a recycled holder opens the product it now shows rather than
        // the one it showed earlier.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(), product.getCloud_ProductId());
            }
        });
    }

    /**
     * Finds each view once, when the holder is created, so binding only sets values.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView image;
        TextView title, subtitle, price, remark;

        ProductViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.container_id);
            image = (ImageView) itemView.findViewById(R.id.image_id);
            title = (TextView) itemView.findViewById(R.id.title_id);
            subtitle = (TextView) itemView.findViewById(R.id.subtitle_id);
            price = (TextView) itemView.findViewById(R.id.price_tv_id);
            remark = (TextView) itemView.findViewById(R.id.remark_tv_id);
        }
    }
}
