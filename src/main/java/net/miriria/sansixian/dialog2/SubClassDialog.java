/*
 * Shows the class tree in an expandable list inside a dialog anchored to the right and bottom of
 * the screen. The caller sets a title, fills the tree with updateClassTree and registers an item
 * listener, which goes straight to the adapter. The adapter's selection-changed signal closes the
 * dialog, and clicks on the title view and the reset button close it too.
 */
package net.miriria.sansixian.dialog2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.channelshop.ShopClassTreeAdapter;
import net.miriria.sansixian.base.dialog.BaseDialog;
import net.miriria.sansixian.bean.result.ShopFilterBean;
import net.miriria.sansixian.util.ScreenUtils;

/**
 * Description:子分类
 */
public class SubClassDialog extends BaseDialog implements ShopClassTreeAdapter.OnSelectionChangedListener {

    /**
     * The title doubles as the back control: it is looked up by the back button id, and a click on
     * it dismisses the dialog.
     */
    private TextView titleView;
    private ExpandableListView listView;
    /**
     * The same list instance the adapter was built on, so updateClassTree changes it in place and
     * then notifies the adapter.
     */
    private List<ShopFilterBean.DataBean.ClassTreeListBean> classTreeList;
    private ShopClassTreeAdapter adapter;

    public SubClassDialog(Activity activity) {
        super(activity, R.layout.product_sub_class_dialog);
        setSize(ScreenUtils.dp2px(activity, 48), ScreenUtils.dp2px(activity,72));
        setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        initViews();
    }

    public void initViews() {
        titleView = dialog.findViewById(R.id.back_btn_id);
        titleView.setOnClickListener(this);
        listView = dialog.findViewById(R.id.list_view_id);
        classTreeList = new ArrayList<>();
        adapter = new ShopClassTreeAdapter(activity, classTreeList);
        adapter.setSelectionListener(this);
        listView.setAdapter(adapter);

        Button resetBtn = dialog.findViewById(R.id.rest_btn_id);
        resetBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn_id:
                dismiss();
                break;
            case R.id.rest_btn_id:  // 重置
                dismiss();
                break;
        }
    }

    @Override
    public void onSelectionChanged() {
        dismiss();
    }

    // 显示标题
    public void setTitle(String title) {
        titleView.setText(title);
    }

    // 更新分类树
    public void updateClassTree(List<ShopFilterBean.DataBean.ClassTreeListBean> classTreeList) {
        // Clearing before adding makes a second call replace the tree instead of appending to it.
        // The argument must not be null, since addAll is called on it.
        this.classTreeList.clear();
        this.classTreeList.addAll(classTreeList);
        adapter.notifyDataSetChanged();
    }

    public void setOnClassSelectListener(ShopClassTreeAdapter.OnItemSelectedListener listener) {
        // The adapter holds the listener, not this dialog, so it must be set before the user picks
        // an item.
        adapter.setItemSelectedListener(listener);
    }

}
