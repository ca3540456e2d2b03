/*
 * Shows filter values in a grid inside a full-width drop-down popup. Changes apply to the caller's
 * values only when the user taps finish. setItems keeps the caller's list and fills the grid with
 * clones, so taps and reset change only the clones. Finish clears every original, checks the
 * original whose id matches the chosen bean, reports it with the stored index and anchor, and
 * closes the popup. Call setItems before showAt, and always open the popup through showAt, because
 * onDismiss and the listener both use the anchor it stores.
 */
package net.miriria.retail.dialog2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.product.BrandAdapter2;
import net.miriria.retail.bean.result.ProductFilterBean;
import net.miriria.sansixian.R;

public class FilterPopup implements View.OnClickListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {

    private Activity activity;
    private PopupWindow popupWindow;
    private View anchor;

    private List<ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean> items;
    private List<ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean> filterItems;
    private BrandAdapter2 adapter;

    private OnFilterConfirmListener listener;

    private int selectedIndex;
    private ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean selectedBean;

    public FilterPopup(Activity activity) {
        this.activity = activity;

        // Returns with popupWindow, adapter and filterItems still null, so the popup cannot be
        // used after this.
        if(activity == null || activity.isFinishing()) return;

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.popup_dialog, null);

        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        // A transparent background together with the focusable and outside-touchable settings lets
        // a touch outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Runs on every way of closing, including finish and touches outside.
        popupWindow.setOnDismissListener(this);

        GridView gv = (GridView) view.findViewById(R.id.grid_view_id);
        filterItems = new ArrayList<>();
        adapter = new BrandAdapter2(activity, filterItems);
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(this);

        Button resetBtn = (Button) view.findViewById(R.id.reset_btn_id);
        resetBtn.setOnClickListener(this);
        Button finishBtn = (Button) view.findViewById(R.id.finish_btn_id);
        finishBtn.setOnClickListener(this);
    }

    /**
     * Casts the stored anchor, so showAt must have been given a LinearLayout before the popup
     * closes.
     */
    @Override
    public void onDismiss() {
        ((LinearLayout) anchor).setBackgroundResource(R.drawable.filter_frame_bg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item here is a clone, so selectedBean now points at a copy. Finish finds the
        // matching original by id.
        ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean bean =
                (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean) parent.getItemAtPosition(position);
        selectedBean = bean;

        clearChecked();
        bean.setCheck(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Reset clears only the clones and keeps the popup open, so the originals stay unchanged
        // until finish.
        switch (v.getId()) {
            case R.id.reset_btn_id:
                selectedBean = null;

                clearChecked();
                adapter.notifyDataSetChanged();
                break;

            case R.id.finish_btn_id:
                // Apply the selection made on the copies to the original items
                for (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean bean : items) {
                    bean.setCheck(false);
                }
                if(selectedBean != null){
                    for (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean bean : items) {
                        // Example: originals with ids 3, 5 and 8 and a chosen bean with id 5 end
                        // with only id 5 checked. Without a selection, all of them end unchecked.
                        if(bean.getId() == selectedBean.getId()){
                            bean.setCheck(true);
                            break;
                        }
                    }
                }
                if (listener != null) {
                    // selectedBean may be a clone after a grid tap, or the original checked bean
                    // if nothing was tapped since setItems. selectedIndex is 0 unless
                    // setSelectedIndex was called.
                    listener.onFilterConfirm(selectedIndex, anchor, selectedBean);
                }
                popupWindow.dismiss();
                break;
        }
    }

    private void clearChecked() {
        for (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean itemBean : filterItems) {
            itemBean.setCheck(false);
        }
    }

    /**
     * The anchor is stored before showing, because onDismiss and finish read it later.
     */
    public void showAt(View anchor, int xoff, int yoff) {
        this.anchor = anchor;
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void setItems(List<ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean> items) {
        // Holds the caller's list itself, which is how finish writes check flags back into the
        // caller's beans.
        this.items = items;
        filterItems.clear();
        selectedBean = null;
        // The grid works on copies so the originals change only on finish
        for (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean bean : items) {
            // The last checked original wins. If none is checked, selectedBean stays null.
            if(bean.isCheck()) selectedBean = bean;

            filterItems.add(bean.clone());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * This index is not used here. It is only passed back through onFilterConfirm.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setOnFilterConfirmListener(OnFilterConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnFilterConfirmListener {
        void onFilterConfirm(int selectedIndex, View anchor,
                             ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean selectedBean);
    }

}
