/*
 * Shows one filter's possible values in a list dialog anchored at the bottom right and lets the
 * user pick exactly one of them. The constructor builds the views, and the caller then fills the
 * title and values through setTitle and setItems. A tap clears every check flag, checks the tapped
 * value and hands it to the listener. The dialog closes only if a listener is set. The value beans
 * are the caller's own objects, so their check flags change in the caller's data as well.
 */
package net.miriria.retail.dialog2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.product.AttributeAdapter;
import net.miriria.retail.bean.result.ProductFilterBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.dialog.BaseDialog;
import net.miriria.sansixian.util.ScreenUtils;

public class AttributeDialog extends BaseDialog implements AdapterView.OnItemClickListener {

    private AttributeAdapter adapter;
    private List<ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean> items;

    private TextView titleView;

    private OnAttributeSelectedListener listener;

    public AttributeDialog(Activity activity) {
        super(activity, R.layout.retail_product_attribute_dialog);
        setSize(ScreenUtils.dp2px(activity, 48), ScreenUtils.dp2px(activity, 72));
        setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        initView();
    }

    /**
     * Runs from the constructor once BaseDialog has built the dialog, so setTitle and setItems can
     * rely on titleView and adapter existing.
     */
    public void initView() {
        titleView = (TextView) dialog.findViewById(R.id.back_btn_id);
        titleView.setOnClickListener(this);

        ListView lv = (ListView) dialog.findViewById(R.id.list_view_id);
        // The adapter keeps this exact list instance, which is why setItems refills it in place
        // instead of replacing the field.
        items = new ArrayList<>();
        adapter = new AttributeAdapter(activity, items);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);

        Button cancelBtn = (Button) dialog.findViewById(R.id.cancel_btn_id);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * Back and cancel both close the dialog without reporting anything, and they leave any
     * existing check flags as they are.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn_id:
                dismiss();
                break;
            case R.id.cancel_btn_id:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Single choice: clear every other item before checking this one
        clearChecked();
        CheckBox cb = (CheckBox) view.findViewById(R.id.check_box_id);
        cb.setChecked(true);
        ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean bean = items.get(position);
        bean.setCheck(true);
        adapter.notifyDataSetChanged();

        // With no listener the tapped value is still checked, but the dialog stays open.
        if (listener != null) {
            listener.onAttributeSelected(position, bean);
            dismiss();
        }
    }

    /**
     * Unchecks every bean in the list, including ones that are not on screen. Because the beans
     * belong to the caller, this also clears any earlier choice in the caller's data.
     */
    private void clearChecked() {
        for (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean bean : items) {
            bean.setCheck(false);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The beans are added by reference and not copied. For example, if the caller passes values A
     * and B and the user taps B, the caller's B bean ends up with its check flag set.
     */
    public void setItems(List<ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void setOnAttributeSelectedListener(OnAttributeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnAttributeSelectedListener {
        void onAttributeSelected(int position,
                                 ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean bean);
    }
}
