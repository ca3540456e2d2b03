/*
 * Shows third-level categories as icon-and-title cells, and tapping either the icon or the title
 * opens the product list for that category's id. getView reuses cells through a holder kept in the
 * view tag. It falls back to a bundled drawable when the image string is null or empty. It
 * attaches new click listeners on every bind.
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
import net.miriria.retail.bean.result.ProductClassBeanV3Min;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

public class MinThirdClassAdapter extends BaseListAdapter<ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.CLv3Bean> {


    public MinThirdClassAdapter(Activity activity, List<ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.CLv3Bean> list) {
        super(activity, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.CLv3Bean item = getItem(position);
        MinThirdClassViewHolder viewHolder = null;

        if (convertView == null) {

            viewHolder = new MinThirdClassViewHolder();
            convertView = inflater.inflate(R.layout.product_third_class_list_item, parent, false);

            viewHolder.icon = (ImageView) convertView.findViewById(R.id.class_iv_id);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title_id);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (MinThirdClassViewHolder) convertView.getTag();
        }

        // TextUtils.isEmpty is true for both null and "", so either one shows the placeholder
        // drawable instead of reaching ImageLoader.
        if(TextUtils.isEmpty(item.getImg())){

            viewHolder.icon.setImageResource(R.drawable.good);

        }else{


            ImageLoader.load(item.getImg(), viewHolder.icon);
        }

        // The listener is replaced on every bind. Keeping the old one on a recycled cell would
        // open the category of the item that cell showed before.
        viewHolder.icon.setOnClickListener(new MinThirdClassClickListener(item));

        viewHolder.title.setText(item.getN());
        viewHolder.title.setOnClickListener(new MinThirdClassClickListener(item));

        return convertView;
    }

    static class MinThirdClassViewHolder {

        ImageView icon;
        TextView title;
    }

    /**
     * Non-static so that onClick can reach the adapter's activity field. It holds the item
     * captured when the cell was bound.
     */
    private class MinThirdClassClickListener implements View.OnClickListener {

        ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.CLv3Bean item;

        MinThirdClassClickListener(ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.CLv3Bean item) {

            this.item = item;

        }

        @Override
        public void onClick(View v) {

            // The category id is stored as an int under the ExtraKey.Id enum name, and the bundle
            // travels with the start of ProductListActivity.
            Bundle bundle = new Bundle();
            bundle.putInt(IntentUtils.ExtraKey.Id.name(), item.getId());
            IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
        }

    }
}
