/*
 * Binds each filter entry of one second-level class to an image-and-title cell, with views cached
 * in a ViewHolder tag. The second-level class given to the constructor decides at tap time what
 * the tap sends. Its data type chooses between an attribute filter, built from that class's Filter
 * and the entry, and a brand filter built from the entry alone. The category name from
 * setCategoryName is also read only inside the tap, so it can be set after construction but before
 * the first tap.
 */
package net.miriria.sansixian.adapter.index.wholesale;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.IndexBean.DataBean.CategoryClassVMBean.ClassListSecondBean;
import net.miriria.sansixian.bean.result.IndexBean.DataBean.CategoryClassVMBean.ClassListSecondBean.FilterListBean;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

/**
 * Grid of the filter entries of one second-level class on a wholesale category tab. Data type 1
 * entries are attribute values, data type 2 entries are brands; a tap opens the channel product
 * list of the entry's class with that attribute or brand, tagged with the tab's category name.
 */
public class FilterAdapter extends BaseListAdapter<FilterListBean> {

    /**
     * Kept for the tap. Its data type picks the branch, and for type 1 its Filter supplies the
     * attribute id and name.
     */
    private ClassListSecondBean secondClass;
    /**
     * Sent unchanged as ClassName. It is null until setCategoryName is called.
     */
    private String categoryName;

    public FilterAdapter(Activity activity, List<FilterListBean> items, ClassListSecondBean secondClass) {
        super(activity, items);
        this.secondClass = secondClass;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FilterListBean item = getItem(position);

        ViewHolder holder;
        // Inflates a cell only when none is recycled, and stores the ViewHolder as the tag for
        // later binds.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.channel_image_title_cell, parent, false);
            holder.container = (LinearLayout) convertView.findViewById(R.id.container_id);
            holder.image = (ImageView) convertView.findViewById(R.id.image_id);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every bind resets image, title and listener, since a recycled cell still holds the
        // previous entry's data.
        ImageLoader.load(item.getShowImage(), holder.image);
        holder.title.setText(item.getName());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The class id comes from the entry's own Class_Id, not from the second-level
                // class.
                bundle.putInt(IntentUtils.ExtraKey.ClassId.name(), item.getClass_Id());
                bundle.putString(IntentUtils.ExtraKey.ClassName.name(), categoryName);
                // Any other data type makes the tap do nothing.
                switch (secondClass.getDataType()) {
                    // Attribute entries send Param, plus the filter's name and the entry's name as
                    // ParamName and ParamValue. secondClass.getFilter() must be non-null for this
                    // branch.
                    case 1:
                        // Filter id 12 and value id 5 give "12_5".
                        bundle.putString(IntentUtils.ExtraKey.Param.name(), String.format("%s_%s", secondClass.getFilter().getId(), item.getId()));
                        bundle.putString(IntentUtils.ExtraKey.ParamName.name(), secondClass.getFilter().getName());
                        bundle.putString(IntentUtils.ExtraKey.ParamValue.name(), item.getName());
                        IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
                        break;
                    // Brand entries send the entry's id as BrandId. An entry's id therefore means
                    // a brand id here, but an attribute value id under type 1.
                    case 2:
                        bundle.putInt(IntentUtils.ExtraKey.BrandId.name(), item.getId());
                        bundle.putString(IntentUtils.ExtraKey.BrandName.name(), item.getName());
                        IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
                        break;
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        LinearLayout container;
        ImageView image;
        TextView title;
    }
}
