/*
 * Lists shop categories, each one a tappable header over a grid of its child categories rendered
 * by SubClassAdapter. getView reuses rows through a holder kept in the view tag. It rebinds the
 * header name, the click listener and the nested grid adapter on every call. Tapping the header
 * hands the category id to IntentUtils.setResultAndFinish together with the current activity.
 */
package net.miriria.retail.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ShopClassBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.IntentUtils;

public class ShopClassAdapter extends BaseListAdapter<ShopClassBean.DataBean> {
    public ShopClassAdapter(Activity activity, List<ShopClassBean.DataBean> list) {
        super(activity, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ShopClassBean.DataBean item = getItem(position);
        ClassViewHolder viewHolder = null;

        // A row's three views are looked up once, when it is inflated, and then kept in the tag.
        if (convertView == null) {

            viewHolder = new ClassViewHolder();
            convertView = inflater.inflate(R.layout.shop_class_list_item, parent, false);

            viewHolder.container = (RelativeLayout) convertView.findViewById(R.id.class_product_rl_id);
            viewHolder.name = (TextView) convertView.findViewById(R.id.class_product_tv_id);
            viewHolder.subClassGrid = (GridView) convertView.findViewById(R.id.shop_sub_class_lv_id);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ClassViewHolder) convertView.getTag();
        }

        // A new listener on every bind ties a recycled header to the category it now shows.
        viewHolder.container.setOnClickListener(new ClassClickListener(item));

        viewHolder.name.setText(item.getName());

        // A new SubClassAdapter on every bind replaces whatever the recycled grid held, using
        // getChildren as returned.
        viewHolder.subClassGrid.setAdapter(new SubClassAdapter(activity, item.getChildren()));

        return convertView;
    }

    static class ClassViewHolder {

        RelativeLayout container;
        TextView name;
        GridView subClassGrid;
    }

    /**
     * Non-static so that onClick can pass the adapter's activity.
     */
    private class ClassClickListener implements View.OnClickListener{

        ShopClassBean.DataBean item;

        ClassClickListener(ShopClassBean.DataBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {

            // The category id goes under the ExtraKey.ClassId name through
            // IntentUtils.setResultAndFinish.
            IntentUtils.setResultAndFinish(activity, IntentUtils.ExtraKey.ClassId.name(), item.getId());
        }
    }
}
