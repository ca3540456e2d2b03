/*
 * Bottom-anchored dialog that lists a product's discounts and closes on its confirm button. The
 * constructor builds the list and adapter once, and bindDiscounts refills that same list, so it
 * can be called again for another product.
 */
package net.miriria.retail.dialog2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.product.DiscountAdapter;
import net.miriria.retail.bean.result.ProductInfoBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.dialog.BaseDialog;

public class SpecialDiscountDialog extends BaseDialog {
    private List<ProductInfoBean.DataBean.DiscountListBean> discounts;
    private DiscountAdapter adapter;

    public SpecialDiscountDialog(Activity activity) {
        super(activity, R.layout.special_dialog);
        setSizeWithOffset(1f, 0.4f, 0, 0);
        setGravity(Gravity.BOTTOM);
        initViews();
    }

    public void initViews() {
        ListView discountListView = dialog.findViewById(R.id.list_view_id);
        discounts = new ArrayList<>();
        adapter = new DiscountAdapter(activity, discounts);
        discountListView.setAdapter(adapter);
        Button yesBtn = dialog.findViewById(R.id.confirm_btn_id);
        yesBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_btn_id)
            dismiss();
    }

    public void bindDiscounts(ProductInfoBean.DataBean product) {
        // Clearing before the null check means a product with no discount list shows an empty
        // list, not the previous product's discounts.
        discounts.clear();
        if (product.getDiscountList() != null)
            discounts.addAll(product.getDiscountList());
        // The adapter holds this same list, so notifying it is enough to redraw the rows.
        adapter.notifyDataSetChanged();
    }
}
