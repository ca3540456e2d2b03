/*
 * Fills the third-level category grid from ProductClassBeanV3Min data; ProductSubClassAdapter uses
 * it for entries of type 0. Each cell loads the category's image and getN name. Tapping the image
 * or the name opens ProductListActivity with the category's id and name. The parent entry and the
 * key come in through the constructor.
 */
package net.miriria.sansixian.product.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.retail.bean.result.ProductClassBeanV3Min;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

public class ProductThirdClassMinAdapter extends BaseListAdapter<ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.CLv3Bean> {
    private ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean parentClass;
    private String key;

    public ProductThirdClassMinAdapter(Activity activity,
                                       List<ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.CLv3Bean> items,
                                       ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean parentClass, String key) {
        super(activity, items);
        this.parentClass = parentClass;
        this.key = key;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.CLv3Bean item = getItem(position);
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Shares its cell layout with ProductThirdClassAdapter, so both grids look the same
            // whichever result type feeds them.
            convertView = inflater.inflate(R.layout.product_third_class_list_item, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.class_iv_id);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoader.load(item.getImg(), holder.image);
        // Listeners are rebuilt on every bind, so a reused cell always carries the category it
        // currently shows.
        holder.image.setOnClickListener(new ThirdClassMinClickListener(item));
        holder.title.setText(item.getN());
        holder.title.setOnClickListener(new ThirdClassMinClickListener(item));
        return convertView;
    }

    private class ThirdClassMinClickListener implements View.OnClickListener {
        ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.CLv3Bean thirdClass;

        ThirdClassMinClickListener(ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.CLv3Bean thirdClass) {
            this.thirdClass = thirdClass;
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentUtils.ExtraKey.ClassId.name(), thirdClass.getId());
            // The name comes from getN, the same field shown as the title, so the list screen
            // receives the label the user tapped.
            bundle.putString(IntentUtils.ExtraKey.ClassName.name(), thirdClass.getN());

            // Uses the same ExtraKey names as ProductThirdClassAdapter, so ProductListActivity
            // gets the same extras from either grid.
            IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
        }
    }

    static class ViewHolder {
        ImageView image;
        TextView title;
    }
}
