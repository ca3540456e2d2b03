package net.miriria.sansixian.adapter.order;

import android.widget.TextView;

import net.miriria.retail.bean.result.ConfirmOrderBean;

/**
 * Listener types of the confirm-order coupon rows.
 */
public class CouponListeners {

    /**
     * Called when a coupon of a shop is checked or unchecked; the coupon's check flag already
     * holds the new state. discountView is the shop's discount text.
     */
    public interface CouponCheckListener {
        void onCouponChecked(ConfirmOrderBean.DataBean.ShopProductVMBean.CouponcardBean couponcard, TextView discountView,
                             ConfirmOrderBean.DataBean.ShopProductVMBean shopProduct);
    }
}
