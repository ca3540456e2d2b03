/*
 * Feeds an expandable list of filter categories: each group is a ChildrenBeanX shown by its name,
 * and its children are options shown as a name with a checkbox. Counts and lookups all go through
 * the groups list held from the constructor, so the list's order defines every position. Checkbox
 * state is copied from each child's check flag on every bind. The adapter itself never writes to
 * it, so code that changes the flags has to refresh the list.
 */
package net.miriria.retail.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ProductFilterBean;
import net.miriria.sansixian.R;

public class ProductFilterExpandAdapter extends BaseExpandableListAdapter {
    /**
     * Held as given; every count, lookup and bind indexes into it, so each group's children list
     * must be non-null.
     */
    private List<ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX> groups;
    private LayoutInflater inflater;

    public ProductFilterExpandAdapter(Context context, List<ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX> groups) {
        this.groups = groups;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the size live from the bean, so children added or removed appear after the next
        // refresh.
        return groups.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupBean(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildBean(groupPosition, childPosition);
    }

    public ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX getGroupBean(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * Typed accessor for outside callers; getChild wraps it for the framework, and getChildView
     * uses it to bind.
     */
    public ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX.ChildrenBean getChildBean(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and hasStableIds returns false, so the list does not rely on ids
        // to match rows after the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are only unique together with the group
        // position.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        final ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX bean = getGroupBean(groupPosition);
        if (convertView == null) {
            groupHolder = new GroupHolder();
            convertView = inflater.inflate(R.layout.product_class_child_item, parent, false);
            groupHolder.title = convertView.findViewById(R.id.title_id);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        groupHolder.title.setText(bean.getName());
        return convertView;
    }

    static class GroupHolder {
        TextView title;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX.ChildrenBean bean = getChildBean(groupPosition, childPosition);
        ChildHolder childHolder;
        if (convertView == null) {
            childHolder = new ChildHolder();
            convertView = inflater.inflate(R.layout.product_class_third_item, parent, false);
            childHolder.title = convertView.findViewById(R.id.title_id);
            childHolder.checkBox = convertView.findViewById(R.id.check_box_id);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        ((ChildHolder) convertView.getTag()).checkBox.setChecked(bean.isCheck());
        // The checked state is set on every bind just before this, from the bean, so a recycled
        // row never shows an earlier child's checkbox.
        childHolder.title.setText(bean.getName());
        return convertView;
    }

    static class ChildHolder {
        CheckBox checkBox;
        TextView title;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // All children accept clicks, so the list's child-click callback can fire for any option.
        return true;
    }
}
