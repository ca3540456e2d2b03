/*
 * Fills grid cells from shop_index_product_grid_item with ShopIndexProductBean.DataBean items,
 * showing an image, a name and a price taken from getPrice. Tapping the image, the container or
 * the title opens ProductInfoActivity with the item's id. Cells are recycled through a tag-held
 * ViewHolder, and click listeners are reattached on every bind so they point at the current item.
 */
package net.miriria.retail.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.miriria.retail.activity.product.ProductInfoActivity;
import net.miriria.retail.bean.result.ShopIndexProductBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;

public class ShopIndexProductAdapter extends BaseListAdapter<ShopIndexProductBean.DataBean> {
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The datum is looked up once and shared by the image, title, price and all three
        // listeners.
        ShopIndexProductBean.DataBean datum = getItem(i);

        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.shop_index_product_grid_item, viewGroup, false);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.image_id);
            viewHolder.containerView = (LinearLayout) view.findViewById(R.id.container_id);
            viewHolder.titleView = (TextView) view.findViewById(R.id.title_id);
            viewHolder.priceView = (TextView) view.findViewById(R.id.price_tv_id);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Three separate listener instances are created per bind, each wrapping the same datum.
        // Replacing them every time keeps a recycled cell from opening the product it showed
        // earlier.
        viewHolder.imageView.setOnClickListener(new ProductClickListener(datum));
        ImageLoader.load(datum.getShowImgUrl(), viewHolder.imageView);
        viewHolder.containerView.setOnClickListener(new ProductClickListener(datum));
        viewHolder.titleView.setText(datum.getProductName());
        viewHolder.titleView.setOnClickListener(new ProductClickListener(datum));
        // For example, a price of 12.5 gives "￥12.5", which formatPrice then styles around the "￥"
        // marker. Unlike the other adapters, no remark label is set here.
        String value = String.format("￥%s", datum.getPrice());
        viewHolder.priceView.setText(SpanUtils.formatPrice(value, "￥"));
        return view;
    }

    protected ShopIndexProductAdapter() {
        super(null,null);
    }

    private class ProductClickListener implements View.OnClickListener {
        ShopIndexProductBean.DataBean product;

        ProductClickListener(ShopIndexProductBean.DataBean productBean) {
            this.product = productBean;
        }

        @Override
        public void onClick(View view) {
            // The three ids share one branch through case fall-through. A click from any other
            // view id does nothing.
            switch (view.getId()) {
                case R.id.container_id:
                case R.id.image_id:
                case R.id.title_id:
                    IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(), product.getId());
                default:
                    break;
            }
        }
    }

    /**
     * The holder keeps the four views that are rebound or given listeners on each call.
     */
    static class ViewHolder {
        ImageView imageView;
        LinearLayout containerView;
        TextView titleView;
        TextView priceView;
    }
}
