/*
 * Fills a grid of third-level categories from a ProductClassBeanV3 result, loading each category's
 * image and name into a cell. Tapping either the image or the name opens ProductListActivity with
 * the category's id and name in a Bundle. The parent second-level class and the key are stored
 * from the constructor.
 */
package net.miriria.sansixian.product.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ProductClassBeanV3;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

public class ProductThirdClassAdapter
        extends BaseListAdapter<ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean.ClassListThirdBean> {
    private ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean parentClass;
    private String key;

    public ProductThirdClassAdapter(Activity activity,
                                    List<ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean.ClassListThirdBean> items,
                                    ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean parentClass, String key) {
        super(activity, items);
        this.parentClass = parentClass;
        this.key = key;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean.ClassListThirdBean item = getItem(position);
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.product_third_class_list_item, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.class_iv_id);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image and the title both get new listeners on every bind, so a recycled cell opens
        // the category it now shows rather than the one it was created for.
        ImageLoader.load(item.getShowImage(), holder.image);
        holder.image.setOnClickListener(new ThirdClassClickListener(item));
        holder.title.setText(item.getName());
        holder.title.setOnClickListener(new ThirdClassClickListener(item));
        return convertView;
    }

    /**
     * Captures the category at bind time, and each tap builds a fresh Bundle from it.
     */
    private class ThirdClassClickListener implements View.OnClickListener {
        ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean.ClassListThirdBean thirdClass;

        ThirdClassClickListener(ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean.ClassListThirdBean thirdClass) {
            this.thirdClass = thirdClass;
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // Extra keys are the enum constant names from IntentUtils.ExtraKey, so the receiving
            // activity must read them with the same name() strings.
            bundle.putInt(IntentUtils.ExtraKey.ClassId.name(), thirdClass.getId());
            bundle.putString(IntentUtils.ExtraKey.ClassName.name(), thirdClass.getName());

            IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
        }
    }

    /**
     * Caches the cell's image and title views so recycled cells skip findViewById.
     */
    static class ViewHolder {
        ImageView image;
        TextView title;
    }
}
