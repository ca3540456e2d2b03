/*
 * Shows the filter entries of one second-level category as image-and-title cells and opens the
 * product list for the tapped entry. The constructor stores the parent ClassListSecondBean, whose
 * data type later decides how the tap is turned into launch extras. getView binds the image, with
 * a bundled fallback picture when the URL is empty, and the name. Both the image and the title get
 * a click handler for the same entry.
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
import net.miriria.retail.bean.result.ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean;
import net.miriria.retail.bean.result.ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean.FilterListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

public class SecondClassFilterAdapter extends BaseListAdapter<FilterListBean> {
    /**
     * The parent category; onClick reads its data type and filter id on each tap, so it must be
     * set before any row is tapped.
     */
    ClassListSecondBean secondClass;
    public SecondClassFilterAdapter(Activity activity, List<FilterListBean> items, ClassListSecondBean secondClass) {
        super(activity, items);
        this.secondClass=secondClass;
    }

    static class SecondClassViewHolder {
        ImageView imageView;
        TextView titleView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SecondClassViewHolder viewHolder = null;
        final FilterListBean filterListBean = getItem(position);
        if (convertView == null) {
            viewHolder = new SecondClassViewHolder();
            convertView = inflater.inflate(R.layout.product_third_class_list_item, parent, false);
            viewHolder.imageView = convertView.findViewById(R.id.class_iv_id);
            viewHolder.titleView = convertView.findViewById(R.id.title_id);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SecondClassViewHolder) convertView.getTag();
        }
        // An empty or null URL shows the built-in picture, so a recycled cell never keeps the
        // previous entry's image.
        if (TextUtils.isEmpty(filterListBean.getShowImage())) {
            viewHolder.imageView.setImageResource(R.drawable.good);
        } else {
            ImageLoader.load(filterListBean.getShowImage(), viewHolder.imageView);
        }
        // Image and title each get their own handler for the same entry, so tapping either opens
        // the same product list.
        viewHolder.imageView.setOnClickListener(new FilterClickListener(filterListBean));
        viewHolder.titleView.setText(filterListBean.getName());
        viewHolder.titleView.setOnClickListener(new FilterClickListener(filterListBean));
        return convertView;
    }

    private class FilterClickListener implements View.OnClickListener {
        FilterListBean item;

        FilterClickListener(FilterListBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Data type 1 launches with a combined filter parameter, and type 2 launches with a
            // brand id. Any other value makes the tap do nothing.
            switch (secondClass.getDataType()) {
                case 1:
                    // Joins the parent filter id and this entry's id with an underscore; a parent
                    // filter id 5 and entry id 12 give "5_12". The category id of the entry goes
                    // in the Id extra beside it.
                    String param = String.format("%s_%s", secondClass.getFilter().getId(), item.getId());
                    Bundle bundle=new Bundle();
                    bundle.putInt(IntentUtils.ExtraKey.Id.name(), item.getClass_Id());
                    bundle.putString(IntentUtils.ExtraKey.Param.name(), param);
                    IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
                    break;
                case 2:
                    Bundle bundle2=new Bundle();
                    // For type 2 the entry's own id is sent as BrandId, with its category id as
                    // Id, and no Param extra is added.
                    bundle2.putInt(IntentUtils.ExtraKey.Id.name(), item.getClass_Id());
                    bundle2.putInt(IntentUtils.ExtraKey.BrandId.name(), item.getId());
                    IntentUtils.startActivity(activity, ProductListActivity.class, bundle2);
                    break;
            }
        }
    }
}
