/*
 * Lists products in a RecyclerView, using either a grid or a list row layout, fixed when the
 * adapter is constructed. onCreateViewHolder inflates the layout for that mode, and
 * onBindViewHolder fills it with the product's image, name, style tags, price and sales count.
 * Taps on the image or the row container open the product detail screen with the product's id.
 */
package net.miriria.retail.adapter.product;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.activity.product.ProductInfoActivity;
import net.miriria.retail.bean.result.ProductListBean.DataBean.RowsBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.recycler.BaseRecyclerAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;

public class ProductListAdapter extends BaseRecyclerAdapter {
    /**
     * Chosen once in the constructor and used when each holder is created; existing holders keep
     * the layout they were inflated with.
     */
    private boolean gridMode;

    public ProductListAdapter(Activity activity, List<RowsBean> items, boolean gridMode) {
        super(activity, items);
        this.gridMode = gridMode;
    }

    /**
     * Looks up all row views once per inflated layout; both layouts must contain every id used
     * here, because the bind step uses all of them.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {
        LinearLayout containerLayout;
        ImageView imageView;
        TextView titleView, priceView, salesView;
        GridLayout styleLayout;

        ProductViewHolder(View itemView) {
            super(itemView);
            containerLayout = itemView.findViewById(R.id.container_id);
            imageView = itemView.findViewById(R.id.image_id);
            titleView = itemView.findViewById(R.id.title_id);
            styleLayout = itemView.findViewById(R.id.style_gl_id);
            priceView = itemView.findViewById(R.id.price_tv_id);
            salesView = itemView.findViewById(R.id.sale_num_id);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ProductViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The view type argument is passed on but createItemHolder does not use it; only gridMode
        // chooses the layout.
        return createItemHolder(parent, i);
    }

    @NonNull
    public ProductViewHolder createItemHolder(@NonNull ViewGroup parent, int i) {
        View view = null;
        if (gridMode) {
            view = this.inflater.inflate(R.layout.product_grid_item, parent, false);
        } else {
            view = this.inflater.inflate(R.layout.product_retail_list_item, parent, false);
        }
        return new ProductViewHolder(view);
    }

    public void bindItem(@NonNull ProductViewHolder holder, int position) {
        ProductViewHolder proHolder = holder;
        // Cast to RowsBean because the base adapter returns items untyped; the list passed to the
        // constructor must hold RowsBean rows.
        RowsBean row = (RowsBean) getItem(position);
        // New handlers are attached on each bind so that a recycled holder opens the product it
        // shows now, not the previous one.
        proHolder.imageView.setOnClickListener(new RowClickListener(row));
        ImageLoader.load(row.getShowImgUrl(), proHolder.imageView);
        proHolder.containerLayout.setOnClickListener(new RowClickListener(row));
        proHolder.titleView.setText(row.getProductName());
        List<RowsBean.StyleListBean> styleList = row.getStyleList();
        // The style grid is hidden when the list is null or empty, so a recycled row does not show
        // another product's tags.
        if (styleList != null && styleList.size() > 0) {
            proHolder.styleLayout.setVisibility(View.VISIBLE);
            addStyleViews(proHolder.styleLayout, styleList);
        } else {
            proHolder.styleLayout.setVisibility(View.GONE);
        }
        // The lowest sale price is prefixed with the yuan sign, and SpanUtils.formatPrice gets the
        // same symbol as a marker; 12.5 becomes "￥12.5".
        String priceString = String.format("￥%s", row.getLowSalePrice());
        proHolder.priceView.setText(SpanUtils.formatPrice(priceString, "￥"));
        // The sales volume follows a fixed label.
        proHolder.salesView.setText(String.format("销量：%s", row.getSalesVolume()));
    }

    private void addStyleViews(GridLayout layout, List<RowsBean.StyleListBean> items) {
        // Clears the grid first because recycled holders still contain the previous product's
        // tags; without this, tags would pile up with each bind.
        layout.removeAllViews();
        for (RowsBean.StyleListBean item : items) {
            TextView tv = (TextView) this.inflater.inflate(R.layout.product_list_style_grid_item, layout, false);
            tv.setText(item.getProduct_Style_Name());
            layout.addView(tv);
        }
    }

    private class RowClickListener implements View.OnClickListener {
        RowsBean row;

        RowClickListener(RowsBean row) {
            this.row = row;
        }

        @Override
        public void onClick(View v) {
            // Both ids lead to the same screen with the row's id as the Id extra; a tap on any
            // other view does nothing.
            switch (v.getId()) {
                case R.id.container_id:
                case R.id.image_id:
                    IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(), this.row.getId());
                    break;
            }
        }
    }
}
