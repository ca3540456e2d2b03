/*
 * Builds one list row per shop on the order confirmation screen, filling a reused holder with a
 * freshly built product list, one radio button per delivery type, and the fee and subtotal texts.
 * Data flows from the shop beans into views only; the adapter never writes back to the beans. A
 * delivery button click goes through DeliveryClickListener to the CourierPriceListener the host
 * registered with setCourierPriceListener. The click hands over the fee TextView, the shop bean
 * and the button's index, so the host can fetch and show the new fee.
 */
package net.miriria.retail.adapter.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import net.miriria.retail.bean.result.ConfirmOrderBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;

/**
 * Confirm-order groups, one per shop: its products, the delivery choices and fee, and the
 * subtotal. Picking a delivery choice asks the host for that fee.
 */
public class ProductAdapter extends BaseListAdapter<ConfirmOrderBean.DataBean.ShopProductVMBean> {

    /**
     * Null until setCourierPriceListener is called, so delivery clicks before then do nothing.
     */
    private CourierPriceListener courierPriceListener;

    public ProductAdapter(Activity activity, List<ConfirmOrderBean.DataBean.ShopProductVMBean> items) {
        super(activity, items);
    }

    public void setCourierPriceListener(CourierPriceListener listener) {
        this.courierPriceListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ConfirmOrderBean.DataBean.ShopProductVMBean item = getItem(position);

        ShopViewHolder holder;
        if (convertView == null) {
            holder = new ShopViewHolder();
            convertView = inflater.inflate(R.layout.retail_confirm_shop_item, parent, false);
            holder.shopName = convertView.findViewById(R.id.shop_name_id);
            holder.products = convertView.findViewById(R.id.product_ll_id);
            holder.delivery = convertView.findViewById(R.id.delivery_rg_id);
            holder.courierPrice = convertView.findViewById(R.id.courier_price_id);
            holder.total = convertView.findViewById(R.id.total_id);
            convertView.setTag(holder);
        } else {
            holder = (ShopViewHolder) convertView.getTag();
        }

        holder.shopName.setText(item.getShopName());

        // Clears the rows left from the shop this recycled view last showed; without it, products
        // of several shops would pile up in one row.
        holder.products.removeAllViews();
        for (ConfirmOrderBean.DataBean.ShopProductVMBean.ProductListBean product : item.getProductList()) {
            View row = inflater.inflate(R.layout.retail_confirm_product_item, holder.products, false);
            ImageLoader.load(product.getProductImage(), (ImageView) row.findViewById(R.id.image_id));
            ((TextView) row.findViewById(R.id.title_id)).setText(product.getProductName());
            ((TextView) row.findViewById(R.id.style_id)).setText(String.format("规格：%s", product.getProductStyleName()));
            ((TextView) row.findViewById(R.id.price_id)).setText(String.format(Locale.CHINA, "￥%.2f", product.getProductPrice()));
            ((TextView) row.findViewById(R.id.num_id)).setText(String.format("x%s", product.getCount()));
            holder.products.addView(row);
        }

        // One button per delivery type id; the saved id is shown as checked. Buttons are wired
        // with click listeners so setting the check here calls nobody.
        holder.delivery.removeAllViews();
        List<Integer> typeIds = item.getPeiSongTypeId();
        // Names are read by the same index as ids, so PeiSongTypeName must have at least as many
        // entries as PeiSongTypeId.
        for (int i = 0; i < typeIds.size(); i++) {
            RadioButton button = new RadioButton(activity);
            button.setText(item.getPeiSongTypeName().get(i));
            holder.delivery.addView(button);
            // The Integer unboxes for the compare with the int saved id: with ids [1, 2] and saved
            // id 2, only the second button is checked. The check is set after addView, so the
            // RadioGroup already holds the button when it becomes checked.
            button.setChecked(typeIds.get(i) == item.getSavePeiSongId());
            // Passes the list position i, not the type id; the type id for it is
            // PeiSongTypeId.get(i).
            button.setOnClickListener(new DeliveryClickListener(holder.courierPrice, item, i));
        }

        // %s on a float gives its plain string form, so a fee of 8 shows as ￥8.0, unlike the
        // two-decimal subtotal below.
        holder.courierPrice.setText(String.format("￥%s", item.getShopCourierPrice()));
        // With 3 items at 59.9 this reads 共3件商品 小计：￥59.90.
        holder.total.setText(String.format(Locale.CHINA, "共%s件商品 小计：￥%.2f", item.getProductTotalCount(), item.getProductTotalPrice()));
        return convertView;
    }

    public interface CourierPriceListener {
        void fetchCourierPrice(TextView textView, ConfirmOrderBean.DataBean.ShopProductVMBean vmBean, int position);
    }

    static class ShopViewHolder {
        TextView shopName, courierPrice, total;
        LinearLayout products;
        RadioGroup delivery;
    }

    private class DeliveryClickListener implements View.OnClickListener {
        TextView courierPriceView;
        ConfirmOrderBean.DataBean.ShopProductVMBean shop;
        int index;

        DeliveryClickListener(TextView courierPriceView, ConfirmOrderBean.DataBean.ShopProductVMBean shop, int index) {
            this.courierPriceView = courierPriceView;
            this.shop = shop;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            if (courierPriceListener != null) {
                courierPriceListener.fetchCourierPrice(courierPriceView, shop, index);
            }
        }
    }
}
