/*
 * Shows a letter-indexed list of brands in a dialog anchored to the right and bottom of the
 * screen. The caller fills it with updateBrandLetters and registers a brand listener, which goes
 * straight to the adapter. Touching a letter on the side bar scrolls the list to the first group
 * whose letter name matches, ignoring case. Any selection change the adapter reports closes the
 * dialog.
 */
package net.miriria.sansixian.dialog2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.channelshop.ShopBrandLetterAdapter;
import net.miriria.sansixian.base.dialog.BaseDialog;
import net.miriria.sansixian.bean.result.ShopFilterBean;
import net.miriria.sansixian.util.ScreenUtils;
import net.miriria.sansixian.widget.SideBar;

/**
 * Description:品牌选择dialog
 */
public class BrandDialog extends BaseDialog implements ShopBrandLetterAdapter.OnSelectionChangedListener, SideBar.LetterChangedListener {

    private ListView listView;
    private ShopBrandLetterAdapter adapter;
    /**
     * Created once in initView and shared with the adapter by reference, so updateBrandLetters
     * refills this same list in place instead of replacing it.
     */
    private List<ShopFilterBean.DataBean.BrandLetterListBean> letterList;

    public BrandDialog(Activity activity) {
        super(activity, R.layout.product_brand_dialog);
        setSize(ScreenUtils.dp2px(activity, 48), ScreenUtils.dp2px(activity, 72));
        setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        initView();
    }

    public void initView() {
        TextView backBtn =  dialog.findViewById(R.id.back_btn_id);
        backBtn.setOnClickListener(this);

        letterList = new ArrayList<>();
        adapter = new ShopBrandLetterAdapter(activity, letterList);
        adapter.setSelectionListener(this);
        listView = dialog.findViewById(R.id.list_view_id);
        listView.setAdapter(adapter);
        SideBar sideBar = dialog.findViewById(R.id.side_id);
        sideBar.setOnTouchingLetterChangedListener(this);
        TextView t = dialog.findViewById(R.id.letter_id);
        sideBar.setTextView(t);
    }

    @Override
    public void onClick(View v) {
        // Clicks on the back view are routed here because initView registers this dialog as its
        // click listener.
        if (v.getId() == R.id.back_btn_id) {
            dismiss();
        }

    }

    @Override
    public void onLetterChanged(String letter) {
        // A linear scan that stops at the first match; if no group carries the touched letter, the
        // list stays where it is. For example, touching "b" with groups A, B, C selects position
        // 1.
        for (int i = 0; i < letterList.size(); i++) {
            if (letterList.get(i).getLetterName().equalsIgnoreCase(letter)) {
                listView.setSelection(i);
                break;
            }
        }
    }

    // 品牌被选择了
    @Override
    public void onSelectionChanged() {
        dismiss();
    }

    public void updateBrandLetters(List<ShopFilterBean.DataBean.BrandLetterListBean> brandLetterList) {
        // Clearing before adding makes a second call replace the groups rather than append
        // duplicates. notifyDataSetChanged is needed because the adapter reads this same list
        // object.
        letterList.clear();
        letterList.addAll(brandLetterList);
        adapter.notifyDataSetChanged();
    }

    public void setOnBrandClickListener(ShopBrandLetterAdapter.OnBrandSelectedListener listener) {
        adapter.setBrandSelectedListener(listener);
    }

}
