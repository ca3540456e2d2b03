/*
 * Builds one confirm-order block per ShopProductVMBean and writes some user edits straight back
 * into that bean: coupon check flags and the order remark. Delivery choice, invoice editing and
 * coupon checks are also handed, with the views to rewrite, to three listeners set through the
 * overloaded setListener methods, so prices and totals are computed outside this class. Because
 * blocks are recycled, each bind clears the dynamic product and coupon rows and swaps the remark
 * watcher before attaching new ones. Each listener call is guarded, so any of them may be left
 * unset.
 */
package net.miriria.sansixian.adapter.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import net.miriria.retail.bean.result.ConfirmOrderBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;

/**
 * One block per shop on the confirm-order screen: the shop's products, delivery type and courier
 * price, invoice, coupons and order remark. Choosing a delivery type, editing the invoice and
 * checking a coupon go to the screen's listeners, which update the shop and the total.
 */
public class OrderProductAdapter extends BaseListAdapter<ConfirmOrderBean.DataBean.ShopProductVMBean> {

    /**
     * The three listeners are optional. With one unset, its action changes only what this class
     * updates itself.
     */
    private DeliveryListener deliveryListener;
    private InvoiceListener invoiceListener;
    private CouponListeners.CouponCheckListener couponListener;

    public OrderProductAdapter(Activity activity, List<ConfirmOrderBean.DataBean.ShopProductVMBean> shopProducts) {
        super(activity, shopProducts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ConfirmOrderBean.DataBean.ShopProductVMBean shop = getItem(position);

        // Declared final because the click listeners below reach this block's views through it.
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.order_shop_product_item, parent, false);
            holder.shopName = (TextView) convertView.findViewById(R.id.shop_name_tv_id);
            holder.products = (LinearLayout) convertView.findViewById(R.id.product_container_id);
            holder.total = (TextView) convertView.findViewById(R.id.total_tv_id);
            holder.delivery = (TextView) convertView.findViewById(R.id.delivery_tv_id);
            holder.courierPrice = (TextView) convertView.findViewById(R.id.courier_price_tv_id);
            holder.invoiceContainer = (LinearLayout) convertView.findViewById(R.id.invoice_container_id);
            holder.invoiceType = (TextView) convertView.findViewById(R.id.invoice_type_tv_id);
            holder.invoiceMoney = (TextView) convertView.findViewById(R.id.invoice_money_tv_id);
            holder.coupons = (LinearLayout) convertView.findViewById(R.id.coupon_container_id);
            holder.discount = (TextView) convertView.findViewById(R.id.discount_tv_id);
            holder.remark = (EditText) convertView.findViewById(R.id.remark_et_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.shopName.setText(shop.getShopName());

        // A recycled block still holds the product and coupon rows of the shop it showed before.
        holder.products.removeAllViews();
        // A null product list leaves the block without rows. Each product inflates a new row, and
        // these rows are not recycled between binds.
        if (shop.getProductList() != null) {
            for (ConfirmOrderBean.DataBean.ShopProductVMBean.ProductListBean product : shop.getProductList()) {
                // Inflated against the container but not attached, then added by addView, so the
                // row gets layout params suited to that container.
                View row = inflater.inflate(R.layout.order_shop_product_row, holder.products, false);
                ImageLoader.load(product.getProductImage(), (ImageView) row.findViewById(R.id.image_id));
                ((TextView) row.findViewById(R.id.title_id)).setText(product.getProductName());
                ((TextView) row.findViewById(R.id.style_tv_id)).setText(String.format("规格：%s", product.getProductStyleName()));
                ((TextView) row.findViewById(R.id.price_tv_id)).setText(String.format(Locale.CHINA, "￥%.2f", product.getProductPrice()));
                ((TextView) row.findViewById(R.id.count_tv_id)).setText(String.format("x%s", product.getCount()));
                // Rows are added in product list order.
                holder.products.addView(row);
            }
        }
        // For example, 3 products totalling 25.5 show "共3件商品  小计：￥25.50". Locale.CHINA keeps the
        // decimal separator a dot.
        holder.total.setText(String.format(Locale.CHINA, "共%s件商品  小计：￥%.2f", shop.getProductTotalCount(), shop.getProductTotalPrice()));

        // 配送方式: the saved delivery id, if any, picks the name shown.
        int deliveryIndex = shop.getPeiSongTypeId().indexOf(shop.getSavePeiSongId());
        // indexOf gives -1 when the saved id is not in the id list, which shows the prompt 请选择;
        // otherwise the name at the same index is shown. For example, ids [3, 5], names [快递, 自提]
        // and saved id 5 show 自提. The id and name lists must therefore line up by index, and the
        // id list must be non-null.
        holder.delivery.setText(deliveryIndex < 0 ? "请选择" : shop.getPeiSongTypeName().get(deliveryIndex));
        // %s prints the courier price as its string form, unlike the two-decimal prices elsewhere
        // in the block.
        holder.courierPrice.setText(String.format("￥%s", shop.getShopCourierPrice()));
        // The listener captures this block's holder views, so a choice lands in this block's texts
        // even after other binds.
        holder.delivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDeliveryType(shop, holder.delivery, holder.courierPrice);
            }
        });

        // 发票: the same texts the screen writes when the invoice screen returns.
        switch (shop.getInvoiceType()) {
            // Type 1 is a plain invoice. Sub-type 2 shows the unit name, and any other sub-type
            // shows the name from getName().
            case 1:
                holder.invoiceType.setText(String.format("普票-%s", shop.getInvoiceSubType() == 2 ? shop.getUnitName() : shop.getName()));
                break;
            // Type 2 always shows the unit name.
            case 2:
                holder.invoiceType.setText(String.format("专票-%s", shop.getUnitName()));
                break;
            // Any other type value, 0 included, shows 不开发票.
            default:
                holder.invoiceType.setText("不开发票");
                break;
        }
        // The tax money is always shown with two decimals, for example 3 shows ￥3.00.
        holder.invoiceMoney.setText(String.format(Locale.CHINA, "￥%.2f", shop.getTaxMoney()));
        // The listener gets both invoice texts so it can rewrite them after editing. With no
        // listener, the tap does nothing.
        holder.invoiceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (invoiceListener != null) {
                    invoiceListener.editInvoice(holder.invoiceType, shop, holder.invoiceMoney);
                }
            }
        });

        // 优惠券
        holder.discount.setText(String.format("-￥%s", shop.getTotalYhMoney()));
        holder.coupons.removeAllViews();
        // Each coupon becomes its own CheckBox, and a null coupon list shows none.
        if (shop.getCouponcard() != null) {
            for (final ConfirmOrderBean.DataBean.ShopProductVMBean.CouponcardBean coupon : shop.getCouponcard()) {
                CheckBox couponBox = (CheckBox) inflater.inflate(R.layout.order_coupon_item, holder.coupons, false);
                couponBox.setText(coupon.getName());
                couponBox.setChecked(coupon.isCheck());
                // Set after the state, so only a tap reports a change.
                couponBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Written before the listener call, so onCouponChecked finds the new state
                        // already in the bean.
                        coupon.setCheck(isChecked);
                        if (couponListener != null) {
                            // Receives this block's discount view, the one just filled from
                            // getTotalYhMoney.
                            couponListener.onCouponChecked(coupon, holder.discount, shop);
                        }
                    }
                });
                // Boxes are added in coupon list order.
                holder.coupons.addView(couponBox);
            }
        }

        // 备注: the watcher of the shop shown before is removed first, or it would keep writing
        // into that shop.
        if (holder.remarkWatcher != null) {
            holder.remark.removeTextChangedListener(holder.remarkWatcher);
        }
        // setText runs while no watcher is attached, so loading the saved remark does not write
        // back into any bean.
        holder.remark.setText(shop.getSaveRemark());
        // Each bind creates a new watcher that captures this bind's shop; only afterTextChanged
        // does any work.
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the whole text, so the bean keeps the current remark even after
                // the block scrolls away and is recycled.
                shop.setSaveRemark(s.toString());
            }
        };
        // Kept in the holder so the next bind of this view can remove it first.
        holder.remark.addTextChangedListener(holder.remarkWatcher);
        return convertView;
    }

    /**
     * Lists the shop's delivery types; the chosen index goes to the delivery listener together
     * with the price view it fills once the courier price is known.
     */
    private void chooseDeliveryType(final ConfirmOrderBean.DataBean.ShopProductVMBean shop, final TextView deliveryView, final TextView courierPriceView) {
        // The dialog lists these names in order, so the index that comes back also indexes the
        // matching delivery type id.
        final List<String> names = shop.getPeiSongTypeName();
        new AlertDialog.Builder(activity)
                .setTitle("配送方式")
                .setItems(names.toArray(new String[names.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen name is shown at once. The courier price view is left for the
                        // listener to fill.
                        deliveryView.setText(names.get(which));
                        if (deliveryListener != null) {
                            deliveryListener.selectDeliveryType(courierPriceView, shop, which);
                        }
                    }
                })
                .show();
    }

    /**
     * setListener is overloaded by listener type. A second call replaces the earlier listener, and
     * passing null turns that action off.
     */
    public void setListener(DeliveryListener listener) {
        this.deliveryListener = listener;
    }

    /**
     * Until an invoice listener is set, invoice taps do nothing.
     */
    public void setListener(InvoiceListener listener) {
        this.invoiceListener = listener;
    }

    /**
     * Without a coupon listener, a check only updates the coupon bean's flag.
     */
    public void setListener(CouponListeners.CouponCheckListener listener) {
        this.couponListener = listener;
    }

    static class ViewHolder {
        TextView shopName, total, delivery, courierPrice, invoiceType, invoiceMoney, discount;
        LinearLayout products, invoiceContainer, coupons;
        EditText remark;
        /**
         * The watcher currently attached to the remark field, or null on a freshly created holder.
         */
        TextWatcher remarkWatcher;
    }

    /**
     * selectedTypeIndex indexes the shop's delivery type ids.
     */
    public interface DeliveryListener {
        void selectDeliveryType(TextView courierPriceView, ConfirmOrderBean.DataBean.ShopProductVMBean shopProduct, int selectedTypeIndex);
    }

    public interface InvoiceListener {
        void editInvoice(TextView invoiceTypeView, ConfirmOrderBean.DataBean.ShopProductVMBean shopProduct, TextView invoiceMoneyView);
    }
}
