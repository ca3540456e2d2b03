/*
 * Shows the filter entries of one category from the compact response model as image-and-title
 * cells and starts the product list when one is tapped. The constructor keeps the parent CLv2Bean,
 * and its getDT value later selects the launch extras. getView loads the entry image, or a bundled
 * picture when the URL is empty, and sets the name from getN. Both views get a handler that, on a
 * tap, builds a Bundle and opens ProductListActivity.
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

public class ThirdClassFilterAdapter extends BaseListAdapter<ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.FLBean> {

    /**
     * The parent of the listed entries; each tap reads getDT and getF from it, so it has to be
     * present before the user taps a row.
     */
    ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean classBean;
    public ThirdClassFilterAdapter(Activity activity, List<ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.FLBean> items, ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean classBean) {
        super(activity, items);
        this.classBean=classBean;
    }

    static class ThirdClassViewHolder {
        ImageView imageView;
        TextView titleView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThirdClassViewHolder viewHolder = null;
        final ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.FLBean flBean = getItem(position);
        if (convertView == null) {
            viewHolder = new ThirdClassViewHolder();
            convertView = inflater.inflate(R.layout.product_third_class_list_item, parent, false);
            viewHolder.imageView = convertView.findViewById(R.id.class_iv_id);
            viewHolder.titleView = convertView.findViewById(R.id.title_id);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ThirdClassViewHolder) convertView.getTag();
        }
        // An empty or null image URL falls back to the bundled drawable, which also overwrites any
        // image left in a recycled cell.
        if (TextUtils.isEmpty(flBean.getImg())) {
            viewHolder.imageView.setImageResource(R.drawable.good);
        } else {
            ImageLoader.load(flBean.getImg(), viewHolder.imageView);
        }
        // The image and the title are both tap targets, and both act on the same entry.
        viewHolder.imageView.setOnClickListener(new ThirdFilterClickListener(flBean));
        viewHolder.titleView.setText(flBean.getN());
        viewHolder.titleView.setOnClickListener(new ThirdFilterClickListener(flBean));
        return convertView;
    }

    private class ThirdFilterClickListener implements View.OnClickListener {
        ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.FLBean item;

        ThirdFilterClickListener(ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean.FLBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Only values 1 and 2 launch anything; for any other value the tap is ignored.
            switch (classBean.getDT()) {
                case 1:
                    // The Param extra is the parent filter id and the entry id joined by an
                    // underscore; ids 3 and 40 give "3_40". The entry's getCid value is sent
                    // alongside as Id.
                    String param = String.format("%s_%s", classBean.getF().getId(), item.getId());
                    Bundle bundle=new Bundle();
                    bundle.putInt(IntentUtils.ExtraKey.Id.name(), item.getCid());
                    bundle.putString(IntentUtils.ExtraKey.Param.name(), param);
                    IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
                    break;
                case 2:
                    Bundle bundle2=new Bundle();
                    // For type 2 the entry id travels as BrandId and getCid as Id, with no Param
                    // extra.
                    bundle2.putInt(IntentUtils.ExtraKey.Id.name(), item.getCid());
                    bundle2.putInt(IntentUtils.ExtraKey.BrandId.name(), item.getId());
                    IntentUtils.startActivity(activity, ProductListActivity.class, bundle2);
                    break;
            }
        }
    }
}
