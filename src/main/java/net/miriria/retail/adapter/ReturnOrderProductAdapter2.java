/*
 * Lists the products of an order for returns, showing image, name, price, count, style and a
 * return status label for each. The item's state picks the action button: -1 shows an
 * apply-for-return button and any other state shows a view-details button. A single click listener
 * class serves the image, the container and both buttons, and it tells them apart by view id.
 * Apply opens the return application with the whole item, and view-details opens the return info
 * screen with the return order id.
 */
package net.miriria.retail.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.activity.member.OrderReturnApplyActivity;
import net.miriria.retail.activity.member.OrderReturnInfoActivity;
import net.miriria.retail.bean.result.ReturnOrderProductListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

public class ReturnOrderProductAdapter2 extends BaseListAdapter<ReturnOrderProductListBean.DataBean.OrderProductBean> {
    static class ReturnOrderViewHolder {
        ImageView image;
        LinearLayout container;
        TextView title;
        TextView price;
        TextView num;
        TextView style;
        TextView status;
        TextView applyReturn;
        TextView lookInfo;
    }

    public ReturnOrderProductAdapter2(Activity activity, List<ReturnOrderProductListBean.DataBean.OrderProductBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView,ViewGroup parent) {
        final ReturnOrderProductListBean.DataBean.OrderProductBean item = getItem(position);

        ReturnOrderViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ReturnOrderViewHolder();
            convertView = inflater.inflate(R.layout.return_order_product_item, parent, false);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image_id);
            viewHolder.container = (LinearLayout) convertView.findViewById(R.id.container_ll_id);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title_id);
            viewHolder.price = (TextView) convertView.findViewById(R.id.price_id);
            viewHolder.num = (TextView) convertView.findViewById(R.id.num_id);
            viewHolder.style = (TextView) convertView.findViewById(R.id.style_id);
            viewHolder.status = (TextView) convertView.findViewById(R.id.order_status_id);
            viewHolder.applyReturn = (TextView) convertView.findViewById(R.id.apply_return_tv_id);
            viewHolder.lookInfo = (TextView) convertView.findViewById(R.id.look_info_tv_id);

            convertView.setTag(viewHolder);
        } else
            viewHolder = (ReturnOrderViewHolder) convertView.getTag();

        // The image and container get the same listener class as the buttons; onClick picks its
        // branch from the clicked view's id.
        ImageLoader.load(item.getProductImage(), viewHolder.image);
        viewHolder.image.setOnClickListener(new ReturnOrderClickListener(item));
        viewHolder.container.setOnClickListener(new ReturnOrderClickListener(item));
        viewHolder.title.setText(item.getProductName());
        // Example: price 25 shows "￥25", count 2 shows "x2", and the style name follows a fixed
        // prefix label.
        viewHolder.price.setText(String.format("￥%s",item.getProductPrice()));
        viewHolder.num.setText(String.format("x%s",item.getCount()));
        viewHolder.style.setText(String.format("规格：%s",item.getProductStyleName()));

        // Only states 1 to 8 have labels, so state -1, or any other value, leaves the status text
        // empty.
        viewHolder.status.setText(statusText(item.getDBState()));
        // Both branches set both button visibilities because rows are recycled; without that a
        // reused row could show both buttons or keep a listener from its last item.
        if(item.getDBState() == -1)
        {
            viewHolder.applyReturn.setVisibility(View.VISIBLE);
            viewHolder.applyReturn.setOnClickListener(new ReturnOrderClickListener(item));
            viewHolder.lookInfo.setVisibility(View.GONE);
        } else {
            viewHolder.applyReturn.setVisibility(View.GONE);
            viewHolder.lookInfo.setVisibility(View.VISIBLE);
            viewHolder.lookInfo.setOnClickListener(new ReturnOrderClickListener(item));
        }

        return convertView;
    }

    /**
     * Maps a return state to a fixed label for the eight states 1 to 8; for example 3 gives its
     * own label, while 0, 9 or -1 give an empty string.
     */
    private String statusText(int dbState)
    {
        String result = "";
        switch(dbState)
        {
            case 1:
                result = "店铺取消审核";
                break;

            case 2:
                result = "用户取消审核";
                break;

            case 3:
                result = "待审核";
                break;

            case 4:
                result = "审核不通过";
                break;

            case 5:
                result = "审核通过";
                break;

            case 6:
                result = "已收到退货";
                break;

            case 7:
                result = "商家同意退款";
                break;

            case 8:
                result = "已完成";
                break;
        }

        return result;
    }

    private class ReturnOrderClickListener implements View.OnClickListener
    {
        ReturnOrderProductListBean.DataBean.OrderProductBean item;

        ReturnOrderClickListener(ReturnOrderProductListBean.DataBean.OrderProductBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v)
        {
            // Dispatch depends on the ids from return_order_product_item, so renaming an id in
            // that layout stops its case from ever matching.
            switch(v.getId())
            {
                case R.id.image_id:
                case R.id.container_ll_id:
                    //点击商品信息
                    break;

                // The whole item goes under the Data key here, while look-info sends only the
                // return order id under the Id key.
                case R.id.apply_return_tv_id:
                    //申请退款
                    IntentUtils.startActivity(activity, OrderReturnApplyActivity.class,
                            IntentUtils.ExtraKey.Data.name(),item);
                    break;

                case R.id.look_info_tv_id:
                    IntentUtils.startActivity(activity, OrderReturnInfoActivity.class,
                            IntentUtils.ExtraKey.Id.name(), item.getReturnOrderId());
                    break;
            }
        }
    }
}
