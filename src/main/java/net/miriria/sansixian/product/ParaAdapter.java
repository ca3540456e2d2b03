/*
 * Each row shows one parameter group and rebuilds its value tags from scratch on every bind. Each
 * tag's listener holds the group and value beans themselves, so a tap rewrites their check flags
 * in place, redraws the list from them and then calls the host.
 */
package net.miriria.sansixian.product;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.bean.result.ProductInfoBean;
import net.miriria.sansixian.widget.FluidLayout;

/**
 * Parameter groups of the channel product page: the group name over its values, one of which is
 * checked. Checking another value asks the host for the style and price of the new combination.
 */
public class ParaAdapter extends BaseListAdapter<ProductInfoBean.DataBean.QuDaoProductBean.ParaListBean> {

    /**
     * Optional; while it is null, a tap still moves the check but asks for no new price.
     */
    private ParaAdapterCallback callback;

    public ParaAdapter(Activity activity, List<ProductInfoBean.DataBean.QuDaoProductBean.ParaListBean> paras) {
        super(activity, paras);
    }

    public void setParaAdapterCallback(ParaAdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductInfoBean.DataBean.QuDaoProductBean.ParaListBean group = getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.product_para_list_item, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title_id);
            holder.values = (FluidLayout) convertView.findViewById(R.id.para_fl_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(group.getParentParaValue());
        // A recycled row still holds the values of the group it showed before.
        holder.values.removeAllViews();
        // A new tag is made per value on every bind; the checked one gets the selected background
        // and the rest the normal one.
        for (ProductInfoBean.DataBean.QuDaoProductBean.ParaListBean.ParaZModelListBean value : group.getParaZModelList()) {
            TextView valueView = (TextView) inflater.inflate(R.layout.product_para_value_item, holder.values, false);
            valueView.setText(value.getParaValue());
            valueView.setBackgroundResource(value.isCheck() ? R.drawable.style_item_sel_sha : R.drawable.style_item_nor_sha);
            // The listener keeps references to the list's own beans, so its changes are what
            // getItem returns on the next bind.
            valueView.setOnClickListener(new ValueClickListener(group, value));
            holder.values.addView(valueView);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView title;
        FluidLayout values;
    }

    private class ValueClickListener implements View.OnClickListener {
        ProductInfoBean.DataBean.QuDaoProductBean.ParaListBean group;
        ProductInfoBean.DataBean.QuDaoProductBean.ParaListBean.ParaZModelListBean value;

        ValueClickListener(ProductInfoBean.DataBean.QuDaoProductBean.ParaListBean group,
                           ProductInfoBean.DataBean.QuDaoProductBean.ParaListBean.ParaZModelListBean value) {
            this.group = group;
            this.value = value;
        }

        @Override
        public void onClick(View v) {
            // Tapping the value that is already checked changes nothing.
            if (value.isCheck()) {
                return;
            }
            // One value per group is checked.
            for (ProductInfoBean.DataBean.QuDaoProductBean.ParaListBean.ParaZModelListBean other : group.getParaZModelList()) {
                other.setCheck(false);
            }
            // Clearing all first and then setting the tapped one leaves exactly one checked value
            // in the group, even if the data arrived with several.
            value.setCheck(true);
            // The tags read the check flags only at bind time, so the list must be redrawn for the
            // new selection to show.
            notifyDataSetChanged();
            if (callback != null) {
                // Called after the flags change, so when the host reads the groups it sees the new
                // combination.
                callback.requestPriceByParas();
            }
        }
    }

    /**
     * Takes no arguments; the implementer reads the current selection from the group beans it gave
     * the adapter.
     */
    public interface ParaAdapterCallback {
        void requestPriceByParas();
    }
}
