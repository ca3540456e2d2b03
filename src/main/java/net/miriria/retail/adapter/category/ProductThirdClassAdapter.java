/*
 * Shows third-level categories as image-and-name cells. Tapping the image or the name starts
 * ProductListActivity with that category's id in a bundle. Cells are reused through a holder kept
 * in the view tag. The image falls back to a bundled drawable when getShowImage is null or empty.
 * New listeners are set on every bind so that a recycled cell always opens its current item.
 */
package net.miriria.retail.adapter.category;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.activity.product.ProductListActivity;
import net.miriria.retail.bean.result.ProductClassBeanV3;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

public class ProductThirdClassAdapter extends BaseListAdapter<ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean.ClassListThirdBean> {


    public ProductThirdClassAdapter(Activity activity, List<ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean.ClassListThirdBean> list) {
        super(activity, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean.ClassListThirdBean item = getItem(position);
        ThirdClassViewHolder viewHolder = null;

        if (convertView == null) {

            viewHolder = new ThirdClassViewHolder();
            convertView = inflater.inflate(R.layout.product_third_class_list_item, parent, false);

            viewHolder.icon = (ImageView) convertView.findViewById(R.id.class_iv_id);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title_id);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ThirdClassViewHolder) convertView.getTag();
        }


        // TextUtils.isEmpty covers both null and "". Either case shows R.drawable.good and skips
        // ImageLoader.
        if(TextUtils.isEmpty(item.getShowImage())){

            viewHolder.icon.setImageResource(R.drawable.good);

        }else{


            ImageLoader.load(item.getShowImage(), viewHolder.icon);
        }

        // The icon and the title each get their own listener instance, built from the item being
        // bound right now.
        viewHolder.icon.setOnClickListener(new ThirdClassClickListener(item));

        viewHolder.title.setText(item.getName());
        // Setting the listener again on every bind is what keeps a recycled title tied to the item
        // it displays.
        viewHolder.title.setOnClickListener(new ThirdClassClickListener(item));

        return convertView;
    }

    static class ThirdClassViewHolder {

        ImageView icon;
        TextView title;
    }

    /**
     * An inner class so that onClick can use the adapter's activity. The item is fixed at
     * construction.
     */
    private class ThirdClassClickListener implements View.OnClickListener {

        ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean.ClassListThirdBean item;

        ThirdClassClickListener(ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean.ClassListThirdBean item) {

            this.item = item;

        }

        @Override
        public void onClick(View v) {

            Bundle bundle = new Bundle();
            // Uses the same ExtraKey.Id key as the bundle.putInt call, with the category id as an
            // int.
            bundle.putInt(IntentUtils.ExtraKey.Id.name(), item.getId());
            IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
        }

    }
}
