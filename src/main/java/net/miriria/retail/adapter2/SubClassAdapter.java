/*
 * Shows the child categories of a ShopClassBean entry as grid cells that each carry a single name.
 * Tapping a name hands that child's id back through IntentUtils.setResultAndFinish under the
 * ClassId key, using the adapter's activity. Cells are recycled through a tag-held ViewHolder.
 */
package net.miriria.retail.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ShopClassBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.IntentUtils;

public class SubClassAdapter extends BaseListAdapter<ShopClassBean.DataBean.ChildrenBeanX> {
    public SubClassAdapter(Activity activity, List<ShopClassBean.DataBean.ChildrenBeanX> data) {
        super(activity, data);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The bean at position i supplies both the shown name and the id returned on tap.
        ShopClassBean.DataBean.ChildrenBeanX childrenBeanX = getItem(i);

        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.shop_sub_class_grid_item, viewGroup, false);
            viewHolder.nameView = (TextView) view.findViewById(R.id.class_name_tv_id);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.nameView.setText(childrenBeanX.getName());
        // The listener goes on the name text, not the cell. It is replaced on every bind so a
        // recycled cell returns the id of its current child.
        viewHolder.nameView.setOnClickListener(new ClassClickListener(childrenBeanX));
        return view;
    }

    /**
     * The holder holds only the name view, the one child this cell fills.
     */
    static class ViewHolder {
        TextView nameView;
    }

    private class ClassClickListener implements View.OnClickListener {
        /**
         * This field keeps the child captured at bind time, whose id is returned when the name is
         * tapped.
         */
        ShopClassBean.DataBean.ChildrenBeanX child;

        ClassClickListener(ShopClassBean.DataBean.ChildrenBeanX child) {
            this.child = child;
        }

        @Override
        public void onClick(View view) {
            // Sends the child's id under the ClassId key through IntentUtils.setResultAndFinish. No
            // activity is started here.
            IntentUtils.setResultAndFinish(activity, IntentUtils.ExtraKey.ClassId.name(), child.getId());
        }
    }
}
