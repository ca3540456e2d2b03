/*
 * Renders the top-level category list and lets one category be chosen by tapping its row. getView
 * shows each row's name and picks colors from the category's check flag. It also attaches a click
 * handler that holds that row's bean. A tap rewrites the check flag on every entry in the
 * adapter's items, refreshes the list so getView repaints the colors, and then passes the tapped
 * bean to the optional listener.
 */
package net.miriria.retail.adapter.category;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ProductClassBeanV3.DataBean.ListCategoryBean;
import net.miriria.retail.bean.result.ProductClassBeanV3.DataBean.ListCategoryBean.CategoryBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

public class ClassCategoryAdapter extends BaseListAdapter<ListCategoryBean> {
    /**
     * Optional receiver of selections; while it is null, taps still move the highlight but no
     * callback fires.
     */
    private CategorySelectListener listener;

    public void setListener(CategorySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that gets the ListCategoryBean whose row was tapped, after the check flags have
     * already been updated.
     */
    public interface CategorySelectListener {
        void onCategorySelected(ListCategoryBean s);
    }

    public ClassCategoryAdapter(Activity activity, List<ListCategoryBean> items) {
        super(activity, items);
    }

    static class CategoryViewHolder {
        TextView titleView;
        LinearLayout container;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ListCategoryBean bean = getItem(position);
        CategoryBean category = bean.getCategory();
        CategoryViewHolder holder = null;
        if (convertView == null) {
            holder = new CategoryViewHolder();
            convertView = inflater.inflate(R.layout.product_class_list_item, parent, false);
            holder.container = convertView.findViewById(R.id.container_id);
            holder.titleView = convertView.findViewById(R.id.class_id);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        // A fresh handler is set on every bind because a recycled row can show a different
        // position; a handler left over from earlier would act on the category that row showed
        // before.
        holder.container.setOnClickListener(new CategoryClickListener(bean));
        holder.titleView.setText(category.getName());
        // Only the check flag chooses the background and text color pair, so the colors always
        // reflect what the last onClick wrote into the items.
        if (category.isCheck()) {
            holder.container.setBackgroundColor(Color.WHITE);
            holder.titleView.setTextColor(Color.parseColor("#ec3e3f"));
        } else {
            holder.container.setBackgroundColor(Color.parseColor("#f4f4f4"));
            holder.titleView.setTextColor(Color.parseColor("#555555"));
        }
        return convertView;
    }

    private class CategoryClickListener implements View.OnClickListener {
        ListCategoryBean category;

        CategoryClickListener(ListCategoryBean category) {
            this.category = category;
        }

        @Override
        public void onClick(View v) {
            for (ListCategoryBean bean : items) {
                // Entries are compared by name, ignoring case, not by identity, so "Fruit" and
                // "fruit" would both become checked. Every non-matching entry is cleared, so no
                // highlight from an earlier tap survives.
                if (bean.getCategory().getName().equalsIgnoreCase(category.getCategory().getName())) {
                    bean.getCategory().setCheck(true);
                } else {
                    bean.getCategory().setCheck(false);
                }
            }
            // The list is refreshed before the callback so the new highlight is already requested
            // when the listener runs.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCategorySelected(this.category);
            }
        }
    }
}
