/*
 * Shows one shop's name, contact phone and summary in a dialog. The caller fills it with showShop
 * and handles taps on the phone line through OnPhoneClickListener, to which this dialog passes the
 * raw number.
 */
package net.miriria.sansixian.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.dialog.BaseDialog;
import net.miriria.sansixian.bean.result.ChannelShopBean;

/**
 * Description:商铺详情
 */
public class ShopLinkDialog extends BaseDialog {

    private TextView nameView;
    private TextView phoneView;
    private TextView summaryView;

    /**
     * Set only by showShop. The phone click reads its tel value, so showShop has to run before the
     * phone line is tapped.
     */
    private ChannelShopBean.DataBean.RowsBean shop;

    private OnPhoneClickListener phoneListener;

    public ShopLinkDialog(Activity activity) {
        super(activity, R.layout.dialog_shop_link);
        setSizeWithOffset(0.85f, 0, 0, 0);
        initViews();
    }

    public void initViews() {
        ImageView closeBtn = (ImageView) dialog.findViewById(R.id.close_btn_id);
        closeBtn.setOnClickListener(this);

        nameView = (TextView) dialog.findViewById(R.id.shop_name_tv_id);

        phoneView = (TextView) dialog.findViewById(R.id.phone_tv_id);
        phoneView.setOnClickListener(this);

        summaryView = (TextView) dialog.findViewById(R.id.content_tv_id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_btn_id:
                dismiss();
                break;
            case R.id.phone_tv_id:  // 拨打电话
                if (phoneListener != null) {
                    // Passes the raw tel value, not the formatted label text. With no listener
                    // set, the tap does nothing.
                    phoneListener.onPhoneClick(shop.getTel());
                }
                break;
        }
    }

    // region 公共方法

    public void showShop(ChannelShopBean.DataBean.RowsBean shop) {
        this.shop = shop;
        nameView.setText(shop.getName());
        // The label puts a prefix before the number; for tel 12345 the view reads 联系电话：12345.
        phoneView.setText(String.format("联系电话：%s", shop.getTel()));
        summaryView.setText(shop.getSummary());
    }

    public void setOnPhoneClickListener(OnPhoneClickListener listener) {
        phoneListener = listener;
    }

    // endregion

    // region 内部接口

    public interface OnPhoneClickListener {
        void onPhoneClick(String phone);
    }

    // endregion

}
