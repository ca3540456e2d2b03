/*
 * Shows the brand list in a bottom-right dialog with a letter side bar for jumping through it. The
 * dialog does not handle brand clicks itself. The click listener is passed straight to the
 * adapter, and the adapter calls back into onBrandSelected, which closes the dialog. Brands are
 * held by reference in the list the adapter was built with, so setBrands refills that list in
 * place.
 */
package net.miriria.retail.dialog2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.product.BrandAdapter;
import net.miriria.retail.bean.result.ProductFilterBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.dialog.BaseDialog;
import net.miriria.sansixian.util.ScreenUtils;
import net.miriria.sansixian.widget.SideBar;

public class BrandDialog extends BaseDialog implements BrandAdapter.BrandListener, SideBar.LetterChangedListener {

    private ListView listView;
    private BrandAdapter adapter;
    private List<ProductFilterBean.DataBean.BrandListBean> brands;

    public BrandDialog(Activity activity) {
        super(activity, R.layout.product_brand_dialog);
        setSize(ScreenUtils.dp2px(activity, 48), ScreenUtils.dp2px(activity, 72));
        setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        initView();
    }

    /**
     * Called from the constructor, so adapter exists before setBrands or setOnBrandClickListener
     * are used.
     */
    public void initView() {
        TextView backButton = (TextView) dialog.findViewById(R.id.back_btn_id);
        backButton.setOnClickListener(this);

        listView = (ListView) dialog.findViewById(R.id.list_view_id);
        brands = new ArrayList<>();
        adapter = new BrandAdapter(activity, brands);
        adapter.setBrandListener(this);
        listView.setAdapter(adapter);

        // Letters touched on the side bar arrive in onLetterChanged, and letterView is handed to
        // the side bar for its own use.
        SideBar sideBar = (SideBar) dialog.findViewById(R.id.side_id);
        sideBar.setOnTouchingLetterChangedListener(this);
        TextView letterView = (TextView) dialog.findViewById(R.id.letter_id);
        sideBar.setTextView(letterView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn_id:
                dismiss();
                break;
        }
    }

    // Scrolls to the first brand group whose letter matches the touched one
    @Override
    public void onLetterChanged(String s) {
        // Scans in list order and stops at the first match, compared case-insensitively. With
        // group letters A, B, D, a touch on "b" selects row 1. A touch on "C" matches nothing and
        // leaves the list where it was.
        for (int i = 0; i < brands.size(); i++) {
            ProductFilterBean.DataBean.BrandListBean bean = brands.get(i);
            if(bean.getLetter().equalsIgnoreCase(s)){
                listView.setSelection(i);
                return;
            }
        }
    }

    @Override
    public void onBrandSelected() {
        dismiss();
    }

    public void setBrands(List<ProductFilterBean.DataBean.BrandListBean> brands) {
        this.brands.clear();
        this.brands.addAll(brands);
        adapter.notifyDataSetChanged();
    }

    /**
     * Must be called after the constructor, because it writes directly into the adapter created by
     * initView.
     */
    public void setOnBrandClickListener(BrandAdapter.BrandClickListener listener) {
        adapter.setBrandClickListener(listener);
    }
}
