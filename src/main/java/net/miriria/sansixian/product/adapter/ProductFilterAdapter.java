/*
 * Follows the same tap rules as the filter grid inside ProductClassAdapter, but over
 * ProductClassBeanV3Min beans and with the category name fixed at construction as key instead of
 * read from a setter. Each bind loads the image or a placeholder, sets the getN() text and gives
 * image and title their own FilterClickListener for the same entry. The listener looks at the DT
 * of parentClass only when tapped.
 */
package net.miriria.sansixian.product.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * Grid of the FL entries of one CLv2Bean. DT 1 entries are attribute values, DT 2 entries are
 * brands; a tap opens the channel product list of the entry's class with that attribute or brand,
 * tagged with the category name given as key.
 */
public class ProductFilterAdapter extends BaseListAdapter<ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.FLBean> {
    /**
     * Shared by every cell: its DT picks the extras, and for DT 1 its F supplies the first half of
     * Param and the ParamName.
     */
    private ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean parentClass;
    /**
     * Passed through unchanged as the ClassName extra on every tap.
     */
    private String key;

    public ProductFilterAdapter(Activity activity,
                                List<ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.FLBean> items,
                                ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean parentClass, String key) {
        super(activity, items);
        this.parentClass = parentClass;
        this.key = key;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.FLBean item = getItem(position);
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
        // An empty or null getImg() shows the R.drawable.good placeholder; otherwise the image is
        // loaded from that value.
        if (TextUtils.isEmpty(item.getImg())) {
            holder.image.setImageResource(R.drawable.good);
        } else {
            ImageLoader.load(item.getImg(), holder.image);
        }
        // Two listener objects per bind, one per view, each holding the same entry, so image and
        // title taps behave alike.
        holder.image.setOnClickListener(new FilterClickListener(item));
        holder.title.setText(item.getN());
        holder.title.setOnClickListener(new FilterClickListener(item));
        return convertView;
    }

    private class FilterClickListener implements View.OnClickListener {
        ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.FLBean filter;

        FilterClickListener(ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.FLBean filter) {
            this.filter = filter;
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // getCid() of the tapped entry, not of parentClass, becomes the ClassId extra.
            bundle.putInt(IntentUtils.ExtraKey.ClassId.name(), filter.getCid());
            bundle.putString(IntentUtils.ExtraKey.ClassName.name(), key);
            // Any DT other than 1 or 2 makes the tap do nothing.
            switch (parentClass.getDT()) {
                case 1:
                    // F id 12 and entry id 5 give "12_5".
                    bundle.putString(IntentUtils.ExtraKey.Param.name(), String.format("%s_%s", parentClass.getF().getId(), filter.getId()));
                    bundle.putString(IntentUtils.ExtraKey.ParamName.name(), parentClass.getF().getN());
                    bundle.putString(IntentUtils.ExtraKey.ParamValue.name(), filter.getN());
                    IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
                    break;
                case 2:
                    // DT 2 sends the entry's id and getN() as brand extras and no Param extras.
                    bundle.putInt(IntentUtils.ExtraKey.BrandId.name(), filter.getId());
                    bundle.putString(IntentUtils.ExtraKey.BrandName.name(), filter.getN());
                    IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
                    break;
            }
        }
    }

    /**
     * Stored as each cell's tag, so recycled cells skip the findViewById lookups.
     */
    static class ViewHolder {
        ImageView image;
        TextView title;
    }
}
