/*
 * Renders the category list from the compact LCatBean response model and lets one category be
 * chosen by tapping. Each bound row reads the name from getN and its colors from the check flag,
 * and gets a click handler bound to that row's bean. A tap sets the check flag on every entry in
 * the items whose name matches the tapped one and clears it on the rest. It then refreshes the
 * list so the colors are repainted, and hands the tapped bean to the listener if one is set.
 */
package net.miriria.retail.adapter.category;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ProductClassBeanV3Min;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;

public class MinClassCategoryAdapter extends BaseListAdapter<ProductClassBeanV3Min.DataBean.LCatBean> {
    /**
     * May stay null; selection and repainting still happen, only the notification is skipped.
     */
    private MinCategorySelectListener listener;

    public void setListener(MinCategorySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped LCatBean after every entry's check flag has already been rewritten.
     */
    public interface MinCategorySelectListener {
        void onCategorySelected(ProductClassBeanV3Min.DataBean.LCatBean s);
    }

    public MinClassCategoryAdapter(Activity activity, List<ProductClassBeanV3Min.DataBean.LCatBean> items) {
        super(activity, items);
    }

    static class MinCategoryViewHolder {
        TextView titleView;
        LinearLayout container;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProductClassBeanV3Min.DataBean.LCatBean bean = getItem(position);
        ProductClassBeanV3Min.DataBean.LCatBean.CatBean cat= bean.getCat();
        MinCategoryViewHolder holder = null;
        if (convertView == null) {
            holder = new MinCategoryViewHolder();
            convertView = inflater.inflate(R.layout.product_class_list_item, parent, false);
            holder.container = convertView.findViewById(R.id.container_id);
            holder.titleView = convertView.findViewById(R.id.class_id);
            convertView.setTag(holder);
        } else {
            holder = (MinCategoryViewHolder) convertView.getTag();
        }
        // Replaced on each bind because convertView is recycled across positions; otherwise a tap
        // could select the bean that was shown in this row earlier.
        holder.container.setOnClickListener(new MinCategoryClickListener(bean));
        holder.titleView.setText(cat.getN());
        // The check flag written by the last tap decides which of the two background and text
        // color pairs the row gets.
        if (cat.isCheck()) {
            holder.container.setBackgroundColor(Color.WHITE);
            holder.titleView.setTextColor(Color.parseColor("#ec3e3f"));
        } else {
            holder.container.setBackgroundColor(Color.parseColor("#f4f4f4"));
            holder.titleView.setTextColor(Color.parseColor("#555555"));
        }
        return convertView;
    }

    private class MinCategoryClickListener implements View.OnClickListener {
        ProductClassBeanV3Min.DataBean.LCatBean category;

        MinCategoryClickListener(ProductClassBeanV3Min.DataBean.LCatBean category) {
            this.category = category;
        }

        @Override
        public void onClick(View v) {
            for (ProductClassBeanV3Min.DataBean.LCatBean bean : items) {
                // Compares getN values case-insensitively, so every entry sharing the tapped name
                // is checked and all others are cleared; no earlier selection is left behind.
                if (bean.getCat().getN().equalsIgnoreCase(category.getCat().getN())) {
                    bean.getCat().setCheck(true);
                } else {
                    bean.getCat().setCheck(false);
                }
            }
            // The refresh comes first so that getView repaints with the new flags before outside
            // code reacts to the callback.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onCategorySelected(this.category);
            }
        }
    }
}
