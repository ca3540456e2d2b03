/*
 * Drives the top-level expandable class tree. Groups are first-level classes and children are
 * second-level classes, and any second-level class with children embeds its own expandable list
 * fed by a new ShopClassChildAdapter. Selection reaches outside code only through
 * OnItemSelectedListener, whose overload matches the depth of the chosen class, followed by
 * OnSelectionChangedListener. Select buttons report first- and second-level picks, the nested
 * list's group and child clicks report third- and fourth-level picks, and a tap on a second-level
 * title flips its open flag and redraws. Both listeners are optional and are set after
 * construction.
 */
package net.miriria.sansixian.channelshop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.bean.result.ShopFilterBean;
import net.miriria.sansixian.widget.NestedExpandListView;

public class ShopClassTreeAdapter extends BaseExpandableListAdapter {
    /**
     * Kept to build the nested ShopClassChildAdapter for each second-level row.
     */
    private Context context;
    private LayoutInflater inflater;
    private List<ShopFilterBean.DataBean.ClassTreeListBean> groups;

    private OnItemSelectedListener itemSelectedListener;
    private OnSelectionChangedListener selectionListener;

    public ShopClassTreeAdapter(Context context, List<ShopFilterBean.DataBean.ClassTreeListBean> groups) {
        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // This calls size() directly, so each first-level class needs a non-null child list.
        return groups.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupBean(groupPosition);
    }

    public ShopFilterBean.DataBean.ClassTreeListBean getGroupBean(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildBean(groupPosition, childPosition);
    }

    public ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX getChildBean(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ShopFilterBean.DataBean.ClassTreeListBean bean = getGroupBean(groupPosition);
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.product_class_child_list_item, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.selectClass = (TextView) convertView.findViewById(R.id.select_class_id);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // Only a group with children gets the expand marker and loses its select button; a
        // childless first-level class shows a plain name and a visible select button.
        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
            if (isExpanded)
                holder.title.setText(String.format("[ - ]%s", bean.getName()));
            else
                holder.title.setText(String.format("[ + ]%s", bean.getName()));
            holder.selectClass.setVisibility(View.GONE);
        } else {
            holder.title.setText(bean.getName());
            holder.selectClass.setVisibility(View.VISIBLE);
        }

        // The button listener is replaced on every bind, so a recycled row always reports the
        // group it now shows; the child slot is null for group rows.
        holder.selectClass.setOnClickListener(new ClassSelectClickListener(bean, null));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX childBean = getChildBean(groupPosition, childPosition);
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.product_class_third_list_item, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.selectClass = (TextView) convertView.findViewById(R.id.select_class_id);

            holder.subExpandListView = (NestedExpandListView) convertView.findViewById(R.id.sub_expand_list_view_id);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // A row with children gets a fresh nested adapter on each bind. Its open state comes from
        // the bean's isOpen flag rather than from the view, so it survives row recycling and
        // scrolling.
        if (childBean.getChildren() != null && childBean.getChildren().size() > 0) {
            ShopClassChildAdapter childAdapter = new ShopClassChildAdapter(context, childBean.getChildren());
            holder.subExpandListView.setAdapter(childAdapter);

            holder.selectClass.setVisibility(View.GONE);
            // Tapping the title toggles the open state, and the select button is hidden, so a
            // class with children cannot be chosen directly.
            holder.title.setOnClickListener(new ToggleOpenClickListener(childBean));
            if (childBean.isOpen()) {
                holder.title.setText(String.format("[ - ]%s", childBean.getName()));
                holder.subExpandListView.setVisibility(View.VISIBLE);
            } else {
                holder.title.setText(String.format("[ + ]%s", childBean.getName()));
                holder.subExpandListView.setVisibility(View.GONE);
            }
        } else {
            holder.title.setText(childBean.getName());
            // setOnClickListener makes a view clickable even when given null, so clickable is
            // turned off afterwards on a leaf's recycled title.
            holder.title.setOnClickListener(null);
            holder.title.setClickable(false);
            holder.subExpandListView.setVisibility(View.GONE);
            holder.selectClass.setVisibility(View.VISIBLE);
        }
        // This is set for both branches; the group slot is null, so only the second-level overload
        // receives a real class.
        holder.selectClass.setOnClickListener(new ClassSelectClickListener(null, childBean));
        // The nested group click reports the third-level class at that position; returning false
        // leaves the nested list's own expand and collapse in place.
        holder.subExpandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean parentBean =
                        (ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean) parent.getExpandableListAdapter().getGroup(groupPosition);
                // Unlike in the brand adapter, each listener is checked on its own here, so either
                // may be absent.
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(parentBean);
                }
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged();
                }
                return false;
            }
        });

        holder.subExpandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The clicked fourth-level class is looked up through its group bean, which gives
                // the same item the child adapter's getChildBean would return.
                ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean superParentBean =
                        (ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean) parent.getExpandableListAdapter().getGroup(groupPosition);
                ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean.ChildrenBeanXX
                        parentBean = superParentBean.getChildren().get(childPosition);
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(parentBean);
                }

                if (selectionListener != null) {
                    selectionListener.onSelectionChanged();
                }
                // Returning false lets the nested list carry on with its default child-click
                // handling.
                return false;
            }
        });

        return convertView;
    }

    /**
     * Holds one group bean and one child bean, one of them null. Both onItemSelected overloads are
     * called on every click, so listener code must accept a null argument in the slot that does
     * not match the row.
     */
    private class ClassSelectClickListener implements View.OnClickListener {
        ShopFilterBean.DataBean.ClassTreeListBean groupBean;
        ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX childBean;

        ClassSelectClickListener(ShopFilterBean.DataBean.ClassTreeListBean groupBean, ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX childBean) {
            this.groupBean = groupBean;
            this.childBean = childBean;
        }

        @Override
        public void onClick(View v) {
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(groupBean);
                itemSelectedListener.onItemSelected(childBean);
            }
            if (selectionListener != null) {
                selectionListener.onSelectionChanged();
            }
        }
    }

    private class ToggleOpenClickListener implements View.OnClickListener {
        ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX childBean;

        ToggleOpenClickListener(ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX childBean) {
            this.childBean = childBean;
        }

        @Override
        public void onClick(View v) {
            // The open flag lives on the bean, and notifyDataSetChanged rebinds the rows so that
            // getChildView shows or hides the nested list and swaps the marker; "[ + ]A", for
            // example, becomes "[ - ]A".
            childBean.setOpen(!childBean.isOpen());
            notifyDataSetChanged();
        }
    }

    public void setItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setSelectionListener(OnSelectionChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * 本质上的选择项的某一个选择被改变
     */
    public interface OnSelectionChangedListener {
        /**
         * Called once per click, after the item report, whichever depth was picked.
         */
        void onSelectionChanged();
    }

    /**
     * 具体的选中了某一个
     */
    public interface OnItemSelectedListener {
        /**
         * Each overload takes one depth of the tree, from the first-level class here down to the
         * fourth-level class in the last overload.
         */
        void onItemSelected(ShopFilterBean.DataBean.ClassTreeListBean item);

        void onItemSelected(ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX item);

        void onItemSelected(ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean item);

        void onItemSelected(ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean.ChildrenBeanXX item);
    }

    static class GroupViewHolder {
        TextView title;
        TextView selectClass;
    }

    static class ChildViewHolder {
        TextView title;
        TextView selectClass;
        NestedExpandListView subExpandListView;
    }
}
