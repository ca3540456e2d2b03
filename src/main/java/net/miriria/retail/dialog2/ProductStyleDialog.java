/*
 * Bottom-anchored dialog that lets the user pick one product style and a quantity, then passes the
 * choice to a listener as add-to-cart or buy. The constructor runs initViews, so the lists and
 * adapter exist before bindProduct copies the product's styles and calls renderStyles.
 * renderStyles rebuilds one chip per style, highlights the checked style and fills price, market
 * price, stock and member prices from it. Tapping a chip moves the check flag on the shared style
 * beans and re-renders. Quantity edits go through onNumChanged, which clamps against the selected
 * style's stock.
 */
package net.miriria.retail.dialog2;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.product.StylePriceAdapter;
import net.miriria.retail.bean.result.ProductInfoBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.dialog.BaseDialog;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.util.ToastUtils;
import net.miriria.sansixian.widget.FluidLayout;
import net.miriria.sansixian.widget.NumEditView;

public class ProductStyleDialog extends BaseDialog implements NumEditView.NumChangeCallback {
    private FluidLayout styleLayout;
    /**
     * The dialog's own list, refilled by bindProduct; it holds the product's style beans, so
     * setting check flags here also changes them on the bound product.
     */
    private List<ProductInfoBean.DataBean.StyleListBean> styleList;
    private TextView priceView, marketPriceView;
    private TextView stockView;
    private NumEditView numEdit;
    private ProductInfoBean.DataBean product;
    private String unit;
    private StylePriceAdapter memberPriceAdapter;
    /**
     * The same list instance the adapter was built with, so it is refilled in place and the
     * adapter notified, never replaced.
     */
    private List<ProductInfoBean.DataBean.StyleListBean.StylePriceListBean> memberPriceList;
    private LinearLayout memberPriceLayout;
    private StyleSelectListener selectListener;
    /**
     * Null until a checked style is rendered or a chip is tapped; it is handed to the listener as
     * is, so the listener can receive null.
     */
    private ProductInfoBean.DataBean.StyleListBean selectedStyle;

    public interface StyleSelectListener {
        void onStyleSelected(ProductInfoBean.DataBean.StyleListBean style, int num, int operate);
    }

    public void setSelectListener(StyleSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public ProductStyleDialog(Activity activity) {
        super(activity, R.layout.product_info_style_dialog);
        setSizeWithOffset(1f, 0.5f, 0, 0);
        setGravity(Gravity.BOTTOM);
        initViews();
    }

    public void initViews() {
        dialog.findViewById(R.id.close_id).setOnClickListener(this);
        styleList = new ArrayList<>();
        styleLayout = dialog.findViewById(R.id.style_fl_id);
        priceView = dialog.findViewById(R.id.price_id);
        marketPriceView = dialog.findViewById(R.id.market_price_id);
        memberPriceLayout = dialog.findViewById(R.id.member_price_ll_id);
        ListView memberPriceListView = dialog.findViewById(R.id.member_price_lv_id);
        memberPriceList = new ArrayList<>();
        memberPriceAdapter = new StylePriceAdapter(activity, memberPriceList);
        memberPriceListView.setAdapter(memberPriceAdapter);

        stockView = dialog.findViewById(R.id.stock_num_id);
        numEdit = dialog.findViewById(R.id.num_edit_id);
        // Every quantity change from the editor is routed through onNumChanged, where the stock
        // cap is applied.
        numEdit.setNumChangeCallback(this);

        dialog.findViewById(R.id.add_cart_btn_id).setOnClickListener(this);
        dialog.findViewById(R.id.buy_btn_id).setOnClickListener(this);
    }

    // operate: 0 = add to cart, 1 = buy
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_id:
                dismiss();
                break;
            case R.id.add_cart_btn_id:
                // The toast appears even when no listener is set.
                ToastUtils.show("添加");
                if (selectListener != null)
                    selectListener.onStyleSelected(selectedStyle, numEdit.getNum(), 0);
                break;
            case R.id.buy_btn_id:
                if (selectListener != null)
                    selectListener.onStyleSelected(selectedStyle, numEdit.getNum(), 1);
                break;
        }
    }

    @Override
    public void onNumChanged(int num, NumEditView numEditView) {
        // Caps the quantity at the selected style's stock. For example, with stock 5, a request of
        // 8 becomes 5. With stock 0 it becomes 1, never 0. With no style selected yet the
        // quantity is taken as is.
        if (selectedStyle != null && num > selectedStyle.getStockNum()) {
            ToastUtils.show("购买数量不能大于库存");
            num = selectedStyle.getStockNum() == 0 ? 1 : selectedStyle.getStockNum();
            numEditView.setNum(num);
        } else {
            numEditView.setNum(num);
        }

    }

    @Override
    public void show() {
        // The state checks make repeated show or dismiss calls do nothing rather than act twice.
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    @Override
    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public void bindProduct(ProductInfoBean.DataBean product) {
        this.product = product;
        // Fixed unit appended to the stock text in renderStyles.
        unit = "件";
        styleList.clear();
        styleList.addAll(product.getStyleList());
        renderStyles();
    }

    private void renderStyles() {
        // With no styles, the method returns before clearing, so chips and price texts from an
        // earlier render stay on screen.
        if (styleList.size() == 0) return;
        // Chips are rebuilt from scratch on each render, and each tap re-renders, so without
        // clearing they would pile up.
        styleLayout.removeAllViews();
        int txtColor = Color.parseColor("#333333");
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (ProductInfoBean.DataBean.StyleListBean style : styleList) {
            LinearLayout itemLayout = (LinearLayout) inflater.inflate(R.layout.product_info_dialog_style_grid_item, styleLayout, false);
            TextView styleTv = itemLayout.findViewById(R.id.style_name_tv_id);
            // If several styles are checked, the last one in list order sets selectedStyle and the
            // price fields; if none is checked, selectedStyle keeps its earlier value.
            if (style.isCheck()) {
                selectedStyle = style;
                styleTv.setBackgroundResource(R.drawable.style_item_sel_sha);
                styleTv.setTextColor(Color.WHITE);
                String price = String.format("￥%s", style.getPrice());
                priceView.setText(SpanUtils.formatPrice(price, "￥"));
                String marketPrice = String.format("市场价：￥%s", style.getMarketPrice());
                marketPriceView.setText(marketPrice);
                String stockStr = String.format("库存：%s%s", style.getStockNum(), unit);
                stockView.setText(stockStr);

                memberPriceList.clear();
                memberPriceList.addAll(style.getStylePriceList());
                // The member price section is hidden when the selected style has no member prices.
                if (memberPriceList.size() > 0)
                    memberPriceLayout.setVisibility(View.VISIBLE);
                else
                    memberPriceLayout.setVisibility(View.GONE);
                memberPriceAdapter.notifyDataSetChanged();
            } else {
                styleTv.setBackgroundResource(R.drawable.style_item_nor_sha);
                styleTv.setTextColor(txtColor);
            }
            styleTv.setText(style.getProduct_Style_Name());
            // Each chip gets its own listener bound to its bean, so a tap knows which style to
            // select.
            styleTv.setOnClickListener(new StyleClickListener(style));

            styleLayout.addView(itemLayout);
        }
    }

    private class StyleClickListener implements View.OnClickListener {
        ProductInfoBean.DataBean.StyleListBean styleBean;

        StyleClickListener(ProductInfoBean.DataBean.StyleListBean style) {
            styleBean = style;
        }

        @Override
        public void onClick(View v) {
            // Clearing every flag first keeps at most one style checked, which renderStyles relies
            // on to pick a single highlighted chip.
            for (ProductInfoBean.DataBean.StyleListBean style : styleList) {
                style.setCheck(false);
            }
            styleBean.setCheck(true);
            selectedStyle = styleBean;
            // renderStyles also sets selectedStyle when it meets the checked bean, so both paths
            // agree.
            renderStyles();
        }
    }
}
