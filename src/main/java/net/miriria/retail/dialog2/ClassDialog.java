/*
 * Shows product classes as an expandable list of groups and children in a bottom-right dialog and
 * lets the user choose exactly one child across all groups. setGroups copies the group beans into
 * the adapter's list and expands every group. A child click clears the check flag on every child
 * in every group, checks the clicked one, reports it and closes the dialog if a listener is set.
 * The child beans are the caller's objects, so their check flags change in the caller's data too.
 */
package net.miriria.retail.dialog2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.product.ProductFilterExpandAdapter;
import net.miriria.retail.bean.result.ProductFilterBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.dialog.BaseDialog;
import net.miriria.sansixian.util.ScreenUtils;

public class ClassDialog extends BaseDialog implements ExpandableListView.OnChildClickListener {

    private TextView titleView;
    private ExpandableListView listView;

    private List<ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX> groups;
    private ProductFilterExpandAdapter adapter;

    private OnClassSelectedListener listener;

    public ClassDialog(Activity activity) {
        super(activity, R.layout.product_class_dialog);
        setSize(ScreenUtils.dp2px(activity, 48), ScreenUtils.dp2px(activity, 72));
        setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        initView();
    }

    /**
     * Runs from the constructor, so setTitle and setGroups can rely on titleView, listView and
     * adapter.
     */
    public void initView() {
        titleView = (TextView) dialog.findViewById(R.id.back_btn_id);
        titleView.setOnClickListener(this);

        listView = (ExpandableListView) dialog.findViewById(R.id.list_view_id);
        groups = new ArrayList<>();
        adapter = new ProductFilterExpandAdapter(activity, groups);
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(this);

        Button cancelBtn = (Button) dialog.findViewById(R.id.cancel_btn_id);
        cancelBtn.setOnClickListener(this);
    }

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

    /**
     * Clearing before checking keeps a single checked child even across groups. Returning false
     * leaves the click unconsumed, so the list's default handling still runs.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View view,
                                int groupPosition, int childPosition, long id) {
        clearChecked();
        CheckBox cb = (CheckBox) view.findViewById(R.id.check_box_id);
        cb.setChecked(true);

        // groupPosition and childPosition index into this.groups and the group's children, which
        // match the adapter's data because both share the same list.
        ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX groupBean = groups.get(groupPosition);
        ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX.ChildrenBean bean
                = groupBean.getChildren().get(childPosition);
        bean.setCheck(true);
        adapter.notifyDataSetChanged();

        if (listener != null) {
            // Only childPosition is reported, so the same position from two different groups looks
            // identical. The listener has to rely on the bean to tell them apart.
            listener.onClassSelected(childPosition, bean);
            dismiss();
        }
        return false;
    }

    /**
     * Walks every group's children, so a child checked earlier in any group is unchecked.
     */
    private void clearChecked() {
        for (ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX groupBean : groups) {
            List<ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX.ChildrenBean> children = groupBean.getChildren();
            for (ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX.ChildrenBean childBean : children) {
                childBean.setCheck(false);
            }
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Beans are added by reference, so check flags set in onChildClick appear in the caller's
     * list.
     */
    public void setGroups(List<ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        adapter.notifyDataSetChanged();
        // Expand by group count, not flattened rows, so groups that are already expanded do not
        // inflate the count.
        int count = this.groups.size();
        for (int i = 0; i < count; i++) {
            listView.expandGroup(i);
        }
    }

    public void setOnClassSelectedListener(OnClassSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the child's position within its own group together with the checked child bean.
     */
    public interface OnClassSelectedListener {
        void onClassSelected(int position, ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX.ChildrenBean child);
    }
}
