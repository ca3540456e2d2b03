/*
 * Feeds a nested expandable list one level down the class tree. Its groups are the ChildrenBean
 * entries handed to the constructor, and its children are their ChildrenBeanXX entries.
 * ShopClassTreeAdapter creates one of these for each second-level row that has children and
 * attaches the group and child click listeners itself, so this adapter only draws titles and sets
 * visibility. Group rows use the same layout as the tree's group rows, and child rows the same
 * layout as the tree's child rows.
 */
package net.miriria.sansixian.channelshop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.bean.result.ShopFilterBean;
import net.miriria.sansixian.widget.NestedExpandListView;

public class ShopClassChildAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    private List<ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean> children;

    public ShopClassChildAdapter(Context context, List<ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean> children) {
        this.children = children;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // The group count follows the list size, so an empty list gives an empty nested view.
        return children.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // This calls size() directly, so each group's child list must be non-null whenever the
        // list asks for counts.
        return children.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupBean(groupPosition);
    }

    public ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean getGroupBean(int groupPosition) {
        return children.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildBean(groupPosition, childPosition);
    }

    public ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean.ChildrenBeanXX
    getChildBean(int groupPosition, int childPosition) {
        return children.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false: they shift whenever
        // the lists change.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean bean = getGroupBean(groupPosition);
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.product_class_child_list_item, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // Only groups with children get an expand marker: an expanded group named A shows "[ -
        // ]A", a collapsed one "[ + ]A", and a childless one a plain "A".
        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
            if (isExpanded)
                holder.title.setText(String.format("[ - ]%s", bean.getName()));
            else
                holder.title.setText(String.format("[ + ]%s", bean.getName()));
        } else {
            holder.title.setText(bean.getName());
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every fourth-level row is clickable, so the tree adapter's child click listener receives
        // taps on it.
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean.ChildrenBeanXX childBean = getChildBean(groupPosition, childPosition);

        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            // Child rows reuse ShopClassTreeAdapter's child row layout, which carries a container,
            // a select button and a further nested list besides the title.
            convertView = inflater.inflate(R.layout.product_class_third_list_item, parent, false);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.item_container_id);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.selectClass = (TextView) convertView.findViewById(R.id.select_class_id);

            holder.subExpandListView = (NestedExpandListView) convertView.findViewById(R.id.sub_expand_list_view_id);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // A fourth-level item with further children gets its name and hides its select button. A
        // leaf gets its name, a visible container, the nested list hidden and the select button shown.
        if (childBean.getChildren() != null && childBean.getChildren().size() > 0) {
            holder.title.setText(childBean.getName());
            holder.selectClass.setVisibility(View.GONE);
        } else {
            holder.title.setText(childBean.getName());
            // Visibilities are set explicitly because a recycled row keeps whatever state its
            // previous binding left on these views.
            holder.container.setVisibility(View.VISIBLE);
            holder.subExpandListView.setVisibility(View.GONE);
            holder.selectClass.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class GroupViewHolder {
        TextView title;
    }

    /**
     * Caches the child row's four views so a recycled row skips the lookups; only the visibility
     * of subExpandListView is changed here.
     */
    static class ChildViewHolder {
        RelativeLayout container;
        TextView title;
        TextView selectClass;
        NestedExpandListView subExpandListView;
    }
}
