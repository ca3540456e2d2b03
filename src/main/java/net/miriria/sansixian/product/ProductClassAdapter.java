/*
 * Drives a category picker of up to four levels. The outer expandable list shows top categories as
 * groups and their children as rows. A child row that has children of its own hosts a nested
 * expandable list backed by SubClassAdapter, which covers the third and fourth levels. Leaf rows
 * of the first two levels get a select button, and taps on the nested list's groups and children
 * report the tapped item. Each report goes first to the class-selected listener with the typed
 * item and then to the selection-changed listener. Outer group expansion is handled by the list
 * view, while the open state of second-level rows lives in each item's open flag.
 */
package net.miriria.sansixian.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.bean.result.ProductListClassData;
import net.miriria.sansixian.widget.NestedExpandListView;

/**
 * 分类筛选
 */
public class ProductClassAdapter extends BaseExpandableListAdapter {

    /**
     * The context is kept to build the nested SubClassAdapter on each child bind, and the inflater
     * is created from it once in the constructor.
     */
    private Context context;
    private LayoutInflater inflater;
    // 分类集合
    private List<ProductListClassData> classes;

    private OnSelectionChangedListener selectionListener;
    private OnClassSelectedListener classSelectedListener;

    public ProductClassAdapter(Context context, List<ProductListClassData> classes) {

        this.context = context;
        this.classes = classes;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // Group and child counts are read straight from the backing list, so changes to that list
        // must be followed by notifyDataSetChanged to keep the view consistent.
        return classes.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return classes.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    public ProductListClassData getGroupItem(int groupPosition) {
        return classes.get(groupPosition);
    }

    public ProductListClassData.ChildrenBeanX getChildItem(int groupPosition, int childPosition) {
        return classes.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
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

        GroupViewHolder holder;

        final ProductListClassData groupData = getGroupItem(groupPosition);

        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.product_class_child_list_item, parent, false);
            holder.titleText = convertView.findViewById(R.id.title_id);
            holder.selectButton = convertView.findViewById(R.id.select_class_id);

            convertView.setTag(holder);

        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // A group with children shows a marker that follows the list view's isExpanded flag, such
        // as "[ + ]Fruit" when collapsed and "[ - ]Fruit" when expanded, and it hides its select
        // button. A group without children can only be picked through the visible button.
        if (groupData.getChildren() != null && groupData.getChildren().size() > 0) {
            // 包含子项
            // 是否展开
            if (isExpanded) {
                holder.titleText.setText(String.format("[ - ]%s", groupData.getName()));
            } else {
                holder.titleText.setText(String.format("[ + ]%s", groupData.getName()));
            }
            holder.selectButton.setVisibility(View.GONE);

        } else {
            holder.titleText.setText(groupData.getName());
            holder.selectButton.setVisibility(View.VISIBLE);
        }

        // The listener is rebuilt on each bind with this group and a null child, so a recycled
        // view always reports the current group. It is bound even when the button is hidden.
        holder.selectButton.setOnClickListener(new SelectClickListener(groupData, null));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final ProductListClassData.ChildrenBeanX childData = getChildItem(groupPosition, childPosition);

        ClassViewHolder holder;

        if (convertView == null) {
            holder = new ClassViewHolder();
            convertView = inflater.inflate(R.layout.product_class_third_list_item, parent, false);
            holder.titleText = convertView.findViewById(R.id.title_id);
            holder.selectButton = convertView.findViewById(R.id.select_class_id);

            holder.subList = convertView.findViewById(R.id.sub_expand_list_view_id);

            convertView.setTag(holder);

        } else {

            holder = (ClassViewHolder) convertView.getTag();
        }

        // 是否包含子项
        // 不包含 显示选择按钮
        // 包含 点击标题展开或折叠子列表
        if (childData.getChildren() != null && childData.getChildren().size() > 0) {

            // A new nested adapter is built from this child's own list on every bind, so a
            // recycled row never shows another item's sub-categories.
            SubClassAdapter subAdapter = new SubClassAdapter(context, childData.getChildren());

            holder.subList.setAdapter(subAdapter);
            holder.selectButton.setVisibility(View.GONE);

            // 点击事件 显示与隐藏
            holder.titleText.setOnClickListener(new ExpandToggleListener(childData));

            // The title's click listener flips the item's open flag, and this branch draws from
            // that flag. When open is true the title reads "[ - ]name" and the nested list shows;
            // when false it reads "[ + ]name" and the list hides. Because the state sits on the
            // data item, a recycled row restores it correctly.
            if (childData.isOpen()) {
                holder.titleText.setText(String.format("[ - ]%s", childData.getName()));
                holder.subList.setVisibility(View.VISIBLE);
            } else {
                holder.titleText.setText(String.format("[ + ]%s", childData.getName()));
                holder.subList.setVisibility(View.GONE);
            }

        } else {
            holder.titleText.setText(childData.getName());
            // The click listener and clickability are both cleared so a recycled title from an
            // expandable row cannot toggle an item that has no children.
            holder.titleText.setOnClickListener(null);
            holder.titleText.setClickable(false);
            holder.subList.setVisibility(View.GONE);
            holder.selectButton.setVisibility(View.VISIBLE);
        }

        // This is the mirror of the group case: a null group and this child are passed.
        holder.selectButton.setOnClickListener(new SelectClickListener(null, childData));

        holder.subList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // The tapped item is read from the nested list's own adapter, which is the
                // SubClassAdapter set during this bind, so the cast to the third-level type holds.
                ProductListClassData.ChildrenBeanX.ChildrenBean result = (ProductListClassData.ChildrenBeanX.ChildrenBean) parent.getExpandableListAdapter().getGroup(groupPosition);

                if (classSelectedListener != null) {
                    classSelectedListener.onClassSelected(result);
                }

                if (selectionListener != null) {
                    selectionListener.onSelectionChanged();
                }

                // Returning false lets the nested list still expand or collapse the tapped group
                // after the selection has been reported.
                return false;
            }
        });

        holder.subList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                ProductListClassData.ChildrenBeanX.ChildrenBean subResult = (ProductListClassData.ChildrenBeanX.ChildrenBean) parent.getExpandableListAdapter().getGroup(groupPosition);
                // The fourth-level item is found through its third-level parent at groupPosition
                // and then by childPosition within that parent's children.
                ProductListClassData.ChildrenBeanX.ChildrenBean.ChildrenBeanXX subSubResult = subResult.getChildren().get(childPosition);

                if (classSelectedListener != null) {
                    classSelectedListener.onClassSelected(subSubResult);
                }

                if (selectionListener != null) {
                    selectionListener.onSelectionChanged();
                }

                // Returning false leaves the list's default child click handling in place after
                // reporting.
                return false;
            }
        });

        return convertView;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        selectionListener = listener;
    }

    public void setOnClassSelectedListener(OnClassSelectedListener listener) {
        classSelectedListener = listener;
    }

    static class ClassViewHolder {
        private TextView titleText;
        private NestedExpandListView subList;
        private TextView selectButton;
    }

    static class GroupViewHolder {
        private TextView titleText;
        private TextView selectButton;
    }

    private class SelectClickListener implements View.OnClickListener {

        ProductListClassData classData;
        ProductListClassData.ChildrenBeanX childClass;

        SelectClickListener(ProductListClassData classData, ProductListClassData.ChildrenBeanX childClass) {
            this.classData = classData;
            this.childClass = childClass;
        }

        @Override
        public void onClick(View v) {

            // Both overloads are called on every tap, and one of the two arguments is null
            // depending on whether this listener was built for a group row or a child row.
            // Implementations therefore receive one call with null.
            if (classSelectedListener != null) {
                classSelectedListener.onClassSelected(classData);
                classSelectedListener.onClassSelected(childClass);
            }

            if (selectionListener != null) {
                selectionListener.onSelectionChanged();
            }
        }
    }

    private class ExpandToggleListener implements View.OnClickListener {

        ProductListClassData.ChildrenBeanX childClass;

        ExpandToggleListener(ProductListClassData.ChildrenBeanX childClass) {
            this.childClass = childClass;
        }

        @Override
        public void onClick(View v) {

            childClass.setOpen(!childClass.isOpen());
            // Rebinding through notifyDataSetChanged makes getChildView redraw the marker and the
            // nested list's visibility from the new flag.
            notifyDataSetChanged();
        }
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    /**
     * There is one overload per depth, from top category down to fourth level, so the caller
     * learns the level from the argument's type.
     */
    public interface OnClassSelectedListener {
        void onClassSelected(ProductListClassData classData);

        void onClassSelected(ProductListClassData.ChildrenBeanX childClass);

        void onClassSelected(ProductListClassData.ChildrenBeanX.ChildrenBean subClass);

        void onClassSelected(ProductListClassData.ChildrenBeanX.ChildrenBean.ChildrenBeanXX subSubClass);
    }

}
