/*
 * Backs the nested expandable list inside a second-level category row of ProductClassAdapter, with
 * third-level categories as its groups and fourth-level ones as its children. It reuses the outer
 * adapter's two row layouts, showing an expand marker on groups with children and a select button
 * on leaf children. It attaches no click handling of its own. Taps are caught by listeners that
 * ProductClassAdapter sets on the hosting list, and those listeners read the tapped group back
 * through getGroup.
 */
package net.miriria.sansixian.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.bean.result.ProductListClassData;
import net.miriria.sansixian.widget.NestedExpandListView;

public class SubClassAdapter extends BaseExpandableListAdapter{

    /**
     * Only the inflater is kept; the context is used once in the constructor and not stored.
     */
    private LayoutInflater inflater;

    private List<ProductListClassData.ChildrenBeanX.ChildrenBean> subClasses;

    public SubClassAdapter(Context context, List<ProductListClassData.ChildrenBeanX.ChildrenBean> childResults) {
        this.subClasses = childResults;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return subClasses.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count reads the third-level item's child list directly, and the hosting list calls
        // it for each group it lays out.
        return subClasses.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getSubGroupItem(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getSubChildItem(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, consistent with hasStableIds returning false.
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
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public ProductListClassData.ChildrenBeanX.ChildrenBean getSubGroupItem(int groupPosition) {
        return subClasses.get(groupPosition);
    }

    public ProductListClassData.ChildrenBeanX.ChildrenBean.ChildrenBeanXX getSubChildItem(int groupPosition, int childPosition) {
        return subClasses.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        SubGroupViewHolder holder;

        final ProductListClassData.ChildrenBeanX.ChildrenBean groupData = getSubGroupItem(groupPosition);

        if (convertView == null) {
            holder = new SubGroupViewHolder();
            // The group layout is the outer adapter's group layout, but here only its title is
            // looked up and bound, so its select button stays as inflated.
            convertView = inflater.inflate(R.layout.product_class_child_list_item, parent, false);
            holder.titleText = convertView.findViewById(R.id.title_id);
            convertView.setTag(holder);

        } else {
            holder = (SubGroupViewHolder) convertView.getTag();
        }

        // A third-level item with two children shows "[ - ]name" when the nested list has it
        // expanded and "[ + ]name" when collapsed. With no children, it shows the bare name.
        if (groupData.getChildren() != null && groupData.getChildren().size() > 0) {
            // 包含子项
            // 是否展开
            if (isExpanded) {
                holder.titleText.setText(String.format("[ - ]%s", groupData.getName()));
            } else {
                holder.titleText.setText(String.format("[ + ]%s", groupData.getName()));
            }

        } else {
            holder.titleText.setText(groupData.getName());
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;

        // The fourth-level item is looked up through its third-level parent at groupPosition.
        final ProductListClassData.ChildrenBeanX.ChildrenBean.ChildrenBeanXX subSubResult = getSubChildItem(groupPosition, childPosition);

        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.product_class_third_list_item, parent, false);

            holder.container = (RelativeLayout) convertView.findViewById(R.id.item_container_id);
            holder.titleText = convertView.findViewById(R.id.title_id);
            holder.selectButton = convertView.findViewById(R.id.select_class_id);

            holder.subList = (NestedExpandListView) convertView.findViewById(R.id.sub_expand_list_view_id);

            convertView.setTag(holder);

        } else {

            holder = (ChildViewHolder) convertView.getTag();
        }

        // 是否包含子项
        // 包含 隐藏选择按钮
        // 不包含 显示标题和选择按钮
        if (subSubResult.getChildren() != null && subSubResult.getChildren().size() > 0) {

            // 隐藏按钮
            holder.titleText.setText(subSubResult.getName());
            // For an item with children of its own, only the title and the select button are
            // changed here; the container and nested list keep whatever visibility the view
            // already had.
            holder.selectButton.setVisibility(View.GONE);

        } else {
            holder.titleText.setText(subSubResult.getName());
            // A leaf shows its container and select button and hides the nested list that the
            // shared row layout includes, because the fourth level has nothing deeper to show.
            holder.container.setVisibility(View.VISIBLE);
            holder.subList.setVisibility(View.GONE);
            holder.selectButton.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class SubGroupViewHolder {
        private TextView titleText;
    }

    static class ChildViewHolder {
        private RelativeLayout container;
        private TextView titleText;
        private NestedExpandListView subList;
        private TextView selectButton;
    }

}
