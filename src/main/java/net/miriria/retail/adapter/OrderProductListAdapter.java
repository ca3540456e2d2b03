/*
 * Renders the products of one order inside an order card and adds a comment button whose label and
 * target depend on the product's IsPJ flag and on the order state given at construction. The click
 * listener opens CommentProductActivity when IsPJ is 0 and AppendCommentProductActivity when it is
 * 1, passing the whole product under the Data key.
 */
package net.miriria.retail.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import net.miriria.retail.activity.member.AppendCommentProductActivity;
import net.miriria.retail.activity.member.CommentProductActivity;
import net.miriria.retail.bean.result.OrderListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

public class OrderProductListAdapter extends BaseListAdapter<OrderListBean.DataBean.OrderTotalListBean.OrderProductBean> {

    /**
     * Fixed for this adapter's life; OrderListAdapter builds a new instance on every bind, so it
     * always matches the order being shown.
     */
    private int orderState;

    public OrderProductListAdapter(Activity activity, List<OrderListBean.DataBean.OrderTotalListBean.OrderProductBean> dataList, int orderState) {
        super(activity, dataList);
        this.orderState = orderState;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderListBean.DataBean.OrderTotalListBean.OrderProductBean item = getItem(position);

        OrderProductViewHolder o;

        if (convertView == null) {
            o = new OrderProductViewHolder();

            convertView = inflater.inflate(R.layout.order_product_list_item, parent, false);
            o.image = convertView.findViewById(R.id.image_id);
            o.container = convertView.findViewById(R.id.container_ll_id);
            o.title = convertView.findViewById(R.id.title_id);
            o.price = convertView.findViewById(R.id.price_id);
            o.num = convertView.findViewById(R.id.num_id);
            o.style = convertView.findViewById(R.id.style_id);
            o.comment = convertView.findViewById(R.id.comment_tv_id); // 评论晒单
            convertView.setTag(o);
        } else {
            o = (OrderProductViewHolder) convertView.getTag();
        }

        ImageLoader.load(item.getProductImage(), o.image);
        o.title.setText(item.getProductName());
        // A price of 12.5 shows as "￥12.50"; count and style name go in through %s unformatted.
        o.price.setText(String.format(Locale.CHINA, "￥%.2f", item.getProductPrice()));
        o.num.setText(String.format("x%s", item.getCount()));
        o.style.setText(String.format("规格：%s", item.getProductStyleName()));

        // The button appears only when orderState is 9 and IsPJ is 0 or 1. For any other state or
        // flag it is hidden, which also clears what a recycled row showed before.
        if (item.getIsPJ() == 0 && orderState == 9){ // 未评论
            o.comment.setVisibility(View.VISIBLE);
            o.comment.setText("评价晒单");
        }else if (item.getIsPJ() == 1 && orderState == 9){ // 已评论
            o.comment.setVisibility(View.VISIBLE);
            o.comment.setText("追加评价");
        }else{ // 不显示
            o.comment.setVisibility(View.GONE);
        }

        // The listener is bound even while the button is hidden. A gone view gets no taps, and in
        // onClick an IsPJ other than 0 or 1 matches no case and does nothing.
        o.comment.setOnClickListener(new OrderProductClickListener(item));

        return convertView;
    }

    static class OrderProductViewHolder {
        ImageView image;
        LinearLayout container;
        TextView title, price, num, style, comment;
    }

    private class OrderProductClickListener implements View.OnClickListener {

        OrderListBean.DataBean.OrderTotalListBean.OrderProductBean orderProduct;

        OrderProductClickListener(OrderListBean.DataBean.OrderTotalListBean.OrderProductBean orderProduct) {
            this.orderProduct = orderProduct;
        }

        @Override
        public void onClick(View v) {
            switch (orderProduct.getIsPJ()){
                case 0:
                    IntentUtils.startActivity(activity, CommentProductActivity.class, IntentUtils.ExtraKey.Data.name(), orderProduct);
                    break;
                case 1:
                    IntentUtils.startActivity(activity, AppendCommentProductActivity.class, IntentUtils.ExtraKey.Data.name(), orderProduct);
                    break;
            }
        }
    }
}
