/*
 * Fills the channel home's category list, giving each category a row with a title and a grid of
 * class cells built fresh on every bind. Each cell gets its own click listener holding that class,
 * which opens the channel product list with the class id and name as extras. Rows are recycled, so
 * the grid is emptied before the current category's classes are added.
 */
package net.miriria.sansixian.adapter.channel;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.ChannelIndexBean;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

/**
 * All categories on the channel home: one row per category, its name over a grid of its
 * first-level classes. A tap on a class opens the channel product list for that class.
 */
public class ClassListAdapter extends BaseListAdapter<ChannelIndexBean.DataBean.ClassBean.LCatBean> {

    public ClassListAdapter(Activity activity, List<ChannelIndexBean.DataBean.ClassBean.LCatBean> classes) {
        super(activity, classes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChannelIndexBean.DataBean.ClassBean.LCatBean category = getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.channel_class_list_item, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.classGrid = (GridLayout) convertView.findViewById(R.id.class_gl_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A missing category header gives an empty title rather than leaving the text of the row
        // this view showed before.
        holder.title.setText(category.getCat() == null ? "" : category.getCat().getN());
        // A recycled row still holds the cells of the category it showed before.
        holder.classGrid.removeAllViews();
        // A category with no class list keeps its title over an empty grid.
        if (category.getCLv1() != null) {
            for (ChannelIndexBean.DataBean.ClassBean.LCatBean.CLv1Bean classBean : category.getCLv1()) {
                // Inflated against the grid without attaching, so the cell gets the grid's layout
                // params and is added once by addView below.
                View cell = inflater.inflate(R.layout.channel_image_title_cell, holder.classGrid, false);
                ImageLoader.load(classBean.getImg(), (ImageView) cell.findViewById(R.id.image_id));
                ((TextView) cell.findViewById(R.id.title_id)).setText(classBean.getN());
                // One listener per cell, each holding its own class, so a tap opens the class that
                // cell shows.
                cell.setOnClickListener(new ClassClickListener(classBean));
                holder.classGrid.addView(cell);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        TextView title;
        GridLayout classGrid;
    }

    private class ClassClickListener implements View.OnClickListener {
        ChannelIndexBean.DataBean.ClassBean.LCatBean.CLv1Bean classBean;

        ClassClickListener(ChannelIndexBean.DataBean.ClassBean.LCatBean.CLv1Bean classBean) {
            this.classBean = classBean;
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // The id and name go under the same ClassId and ClassName keys the hot class cells
            // use, so the product list opens the same way from either.
            bundle.putInt(IntentUtils.ExtraKey.ClassId.name(), classBean.getId());
            bundle.putString(IntentUtils.ExtraKey.ClassName.name(), classBean.getN());
            IntentUtils.startActivity(activity, ProductListActivity.class, bundle);
        }
    }
}
