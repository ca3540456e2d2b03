/*
 * Lists the shops the user follows as rows with an optional check box, a logo, a shop name and a
 * follower count, reusing row views through a tag-stored holder. A check change is written back
 * into the row's bean and then forwarded to an optional ShopSelectListener. Tapping the logo or
 * container opens the shop screen for that row's company id.
 */
package net.miriria.retail.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.activity.shop.ShopActivity;
import net.miriria.retail.bean.result.ShopCollectListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

public class ShopCollectAdapter extends BaseListAdapter<ShopCollectListBean.DataBean.RowsBean> {
    static class ShopViewHolder {
        CheckBox checkBox;
        ImageView image;
        LinearLayout container;
        TextView title;
        TextView price;
    }

    /**
     * Optional; stays null until setListener is called, and the check callback tests for null
     * first.
     */
    private ShopSelectListener listener;

    public ShopCollectAdapter(Activity activity, List<ShopCollectListBean.DataBean.RowsBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ShopCollectListBean.DataBean.RowsBean item = getItem(position);
        ShopViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ShopViewHolder();
            convertView = inflater.inflate(R.layout.shop_collect_list_item, parent, false);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box_id);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image_id);
            viewHolder.container = (LinearLayout) convertView.findViewById(R.id.container_id);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title_id);
            viewHolder.price = (TextView) convertView.findViewById(R.id.price_tv_id);

            convertView.setTag(viewHolder);
        }
        else
            viewHolder = (ShopViewHolder) convertView.getTag();

        // Box visibility comes from each bean's own flag, so the host toggles edit mode by setting
        // the flags and re-binding.
        viewHolder.checkBox.setVisibility(item.isShowCheckBox() ? View.VISIBLE : View.GONE);
        // Detach before setChecked, or a recycled row's listener, still bound to the previous
        // shop, would write this state into that shop and notify the host.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(item.isCheck());
        viewHolder.checkBox.setOnCheckedChangeListener(new ShopCheckChangeListener(item));
        ImageLoader.load(item.getLogo(), viewHolder.image);
        viewHolder.image.setOnClickListener(new ShopClickListener(item));
        viewHolder.container.setOnClickListener(new ShopClickListener(item));
        viewHolder.title.setText(item.getShopName());
        // The price view holds the follower count text here; a count of 120 shows "120人关注".
        viewHolder.price.setText(String.format("%s人关注",item.getSCCount()));

        return convertView;
    }

    class ShopCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        ShopCollectListBean.DataBean.RowsBean bean;

        ShopCheckChangeListener(ShopCollectListBean.DataBean.RowsBean bean) {
            this.bean = bean;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            bean.setCheck(isChecked);
            if(listener != null)
                listener.onShopChecked(isChecked,bean);
        }
    }

    class ShopClickListener implements View.OnClickListener{
        ShopCollectListBean.DataBean.RowsBean bean;

        ShopClickListener(ShopCollectListBean.DataBean.RowsBean bean) {
            this.bean = bean;
        }

        /**
         * Puts the shop's company id in a bundle under the Id key and opens ShopActivity; there is
         * no branching, so every row opens the same screen type.
         */
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentUtils.ExtraKey.Id.name(),bean.getPFCompany_Id());

            IntentUtils.startActivity(activity, ShopActivity.class,bundle);
        }
    }

    public void setListener(ShopSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Called after the bean's check flag is updated, so a handler can rebuild its selection
     * straight from the beans.
     */
    public interface ShopSelectListener{
        void onShopChecked(boolean isChecked, ShopCollectListBean.DataBean.RowsBean data);
    }
}
