/*
 * Binds the home page's class floors. Each floor shows the first class of its class list as a
 * title, an optional ad image and a grid of product cells rebuilt on every bind. Every view that
 * may be absent for one floor is reset on the other branch, so recycled rows carry nothing over:
 * the title's text and listener, the ad's visibility and the grid's children. Taps go three ways:
 * the title opens the class's product list, the ad goes through WebUtils.openLink, and a product
 * cell opens the product page with the cloud product id.
 */
package net.miriria.sansixian.adapter.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductInfoActivity;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.IndexBeanZc;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.util.WebUtils;

/**
 * 分类推荐 on the home page: one floor per class with its name, its ad image and a grid of its
 * products. The name opens the class's product list, the ad its link, a product its page.
 */
public class ClassProductAdapter extends BaseListAdapter<IndexBeanZc.DataBean.ADClassProductListBean> {

    public ClassProductAdapter(Activity activity, List<IndexBeanZc.DataBean.ADClassProductListBean> floors) {
        super(activity, floors);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndexBeanZc.DataBean.ADClassProductListBean floor = getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.zc_class_product_list_item, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.adImage = (ImageView) convertView.findViewById(R.id.ad_iv_id);
            holder.productGrid = (GridLayout) convertView.findViewById(R.id.product_gl_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The floor's class is the first entry of its class list.
        IndexBeanZc.DataBean.ADClassProductListBean.PageClassVMBean.ClassListBean floorClass = null;
        // Any null along the way, or an empty class list, leaves floorClass null, and the title is
        // then cleared below.
        if (floor.getPageClassVM() != null && floor.getPageClassVM().getClassList() != null
                && floor.getPageClassVM().getClassList().size() > 0) {
            floorClass = floor.getPageClassVM().getClassList().get(0);
        }
        if (floorClass != null) {
            holder.title.setText(floorClass.getName());
            holder.title.setOnClickListener(new ClassClickListener(floorClass));
        } else {
            // The title's text and listener are both cleared, so a recycled row neither shows nor
            // opens the class of the floor it showed before.
            holder.title.setText("");
            holder.title.setOnClickListener(null);
        }

        // Final because the ad's click listener captures it to read the link at tap time.
        final IndexBeanZc.DataBean.ADClassProductListBean.ADModelBean ad = floor.getADModel();
        if (ad != null) {
            // Set back to visible because a recycled row may have hidden the ad for an earlier
            // floor without one.
            holder.adImage.setVisibility(View.VISIBLE);
            ImageLoader.load(ad.getShowImgUrl(), holder.adImage);
            holder.adImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebUtils.openLink(activity, ad.getLinkUrl());
                }
            });
        } else {
            holder.adImage.setVisibility(View.GONE);
        }

        // A recycled row still holds the product cells of the floor it showed before.
        holder.productGrid.removeAllViews();
        if (floor.getFenLeiProductList() != null) {
            for (IndexBeanZc.DataBean.ADClassProductListBean.FenLeiProductListBean product : floor.getFenLeiProductList()) {
                // The same grid cell layout as the recommended grid; here the cell is inflated
                // against the grid and added by addView below.
                View cell = inflater.inflate(R.layout.channel_product_grid_cell, holder.productGrid, false);
                ImageLoader.load(product.getShowImage(), (ImageView) cell.findViewById(R.id.image_id));
                ((TextView) cell.findViewById(R.id.title_id)).setText(product.getName());
                // %s prints the price as it comes, with no fixed decimals, before formatPrice
                // styles it.
                String price = String.format("￥%s", product.getLowSalePrice());
                ((TextView) cell.findViewById(R.id.price_tv_id)).setText(SpanUtils.formatPrice(price, "￥"));
                // This floor hides the remark line that the recommended grid fills with a masked
                // trade price.
                cell.findViewById(R.id.remark_tv_id).setVisibility(View.GONE);
                // Each cell gets its own listener holding its product, so taps open the right page
                // even though all cells share one layout.
                cell.setOnClickListener(new ProductClickListener(product));
                holder.productGrid.addView(cell);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        TextView title;
        ImageView adImage;
        GridLayout productGrid;
    }

    private class ClassClickListener implements View.OnClickListener {
        IndexBeanZc.DataBean.ADClassProductListBean.PageClassVMBean.ClassListBean floorClass;

        ClassClickListener(IndexBeanZc.DataBean.ADClassProductListBean.PageClassVMBean.ClassListBean floorClass) {
            this.floorClass = floorClass;
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // Passes the class id and name under the same ClassId and ClassName keys as the
            // channel class grids, so the product list opens the same way from each.
            bundle.putInt(IntentUtils.ExtraKey.ClassId.name(), floorClass.getId());
            bundle.putString(IntentUtils.ExtraKey.ClassName.name(), floorClass.getName());
            IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
        }
    }

    private class ProductClickListener implements View.OnClickListener {
        IndexBeanZc.DataBean.ADClassProductListBean.FenLeiProductListBean product;

        ProductClickListener(IndexBeanZc.DataBean.ADClassProductListBean.FenLeiProductListBean product) {
            this.product = product;
        }

        @Override
        public void onClick(View v) {
            // The cloud product id goes under Id, as the channel product rows pass it.
            IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(), product.getCloud_ProductId());
        }
    }
}
