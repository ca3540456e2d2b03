/*
 * For each second-level bean, the row's title and a fresh grid adapter are set on every bind, the
 * adapter chosen by getDataType. ProductThirdClassAdapter gets the category name as an argument at
 * bind time, while the inner FilterGridAdapter reads the outer categoryName field only when a cell
 * is tapped. FilterGridAdapter checks the same row's data type again on tap to decide which extras
 * go to ProductListActivity, and its cells reuse recycled views through CellHolder tags.
 */
package net.miriria.sansixian.product.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ProductClassBeanV3;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

/**
 * Second-level rows of one channel category: a title and a grid whose content depends on the
 * row's getDataType(). Every grid cell opens the channel product list.
 */
public class ProductClassAdapter extends BaseListAdapter<ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean> {
    /**
     * Null until setCategoryName is called; after that it is sent as the ClassName extra of filter
     * taps.
     */
    private String categoryName;

    public ProductClassAdapter(Activity activity, List<ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean item = getItem(position);
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.product_sub_class_list_item, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.gridView = (GridView) convertView.findViewById(R.id.grid_view_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 0: third-level classes, 1: filter values, 2: class title with filter values (brands)
        switch (item.getDataType()) {
            case 0:
                holder.title.setText(item.getClassBean().getName());
                // A new grid adapter is set on every bind, so a recycled row does not keep the
                // grid of the class it showed before.
                holder.gridView.setAdapter(new ProductThirdClassAdapter(activity, item.getClassList_Third(), item, categoryName));
                break;
            case 1:
                // Data type 1 takes the title from the filter bean, type 2 from the class bean;
                // both pass the row bean so the cells can read its data type on tap.
                holder.title.setText(item.getFilter().getName());
                holder.gridView.setAdapter(new FilterGridAdapter(activity, item.getFilterList(), item));
                break;
            case 2:
                holder.title.setText(item.getClassBean().getName());
                holder.gridView.setAdapter(new FilterGridAdapter(activity, item.getFilterList(), item));
                break;
        }
        return convertView;
    }

    /**
     * The third-level grid takes the name when a row is bound; filter cells read it when tapped.
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    static class ViewHolder {
        TextView title;
        GridView gridView;
    }

    /**
     * Filter entries of one row. Data type 1 entries are attribute values, data type 2 entries
     * are brands; a tap opens the channel product list of the entry's class with that attribute
     * or brand, tagged with the category name.
     */
    private class FilterGridAdapter extends BaseListAdapter<ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean.FilterListBean> {
        /**
         * The row bean, kept for its data type and filter when a cell is tapped.
         */
        private ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean secondClass;

        FilterGridAdapter(Activity activity,
                          List<ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean.FilterListBean> items,
                          ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean secondClass) {
            super(activity, items);
            this.secondClass = secondClass;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // final because the tap listener built below captures this entry.
            final ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean.FilterListBean item = getItem(position);
            final CellHolder holder;
            if (convertView == null) {
                holder = new CellHolder();
                convertView = inflater.inflate(R.layout.product_third_class_list_item, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.class_iv_id);
                holder.title = (TextView) convertView.findViewById(R.id.title_id);
                convertView.setTag(holder);
            } else {
                holder = (CellHolder) convertView.getTag();
            }
            // isEmpty covers null too, so an entry without an image shows the R.drawable.good
            // placeholder.
            if (TextUtils.isEmpty(item.getShowImage())) {
                holder.image.setImageResource(R.drawable.good);
            } else {
                ImageLoader.load(item.getShowImage(), holder.image);
            }
            // One listener per bind, shared by image and title, so tapping either opens the same
            // list.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The entry's own class id, not the row's, goes in as ClassId.
                    bundle.putInt(IntentUtils.ExtraKey.ClassId.name(), item.getClass_Id());
                    // Read at tap time, so the name set last by setCategoryName applies, even to
                    // grids bound earlier.
                    bundle.putString(IntentUtils.ExtraKey.ClassName.name(), categoryName);
                    // Any other data type makes the tap do nothing.
                    switch (secondClass.getDataType()) {
                        case 1:
                            // Filter id 12 and value id 5 give "12_5".
                            bundle.putString(IntentUtils.ExtraKey.Param.name(), String.format("%s_%s", secondClass.getFilter().getId(), item.getId()));
                            bundle.putString(IntentUtils.ExtraKey.ParamName.name(), secondClass.getFilter().getName());
                            bundle.putString(IntentUtils.ExtraKey.ParamValue.name(), item.getName());
                            // Both data types end in the same start call; only the extras put
                            // before it differ.
                            IntentUtils.startActivity(FilterGridAdapter.this.activity, ProductListActivity.class, bundle);
                            break;
                        case 2:
                            // Brand taps add brand id and name but no Param extras, so the list
                            // receives the class and brand extras only.
                            bundle.putInt(IntentUtils.ExtraKey.BrandId.name(), item.getId());
                            bundle.putString(IntentUtils.ExtraKey.BrandName.name(), item.getName());
                            IntentUtils.startActivity(FilterGridAdapter.this.activity, ProductListActivity.class, bundle);
                            break;
                    }
                }
            };
            holder.image.setOnClickListener(listener);
            holder.title.setText(item.getName());
            holder.title.setOnClickListener(listener);
            return convertView;
        }
    }

    /**
     * Kept as each filter cell's tag, so a recycled cell skips the two findViewById lookups.
     */
    static class CellHolder {
        ImageView image;
        TextView title;
    }
}
