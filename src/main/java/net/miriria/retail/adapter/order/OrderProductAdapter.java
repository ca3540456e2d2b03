/*
 * Binds each ordered product to a recycled row: the image, the name, the unit price with two
 * decimals, the quantity and the style. Each bind sets a click listener on the row that opens
 * ProductInfoActivity with the product id, which is first parsed from text to an int.
 */
package net.miriria.retail.adapter.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import net.miriria.retail.activity.product.ProductInfoActivity;
import net.miriria.retail.bean.result.OrderInfoBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;

/**
 * Product rows of the order detail screen. A row tap opens the retail product page.
 */
public class OrderProductAdapter extends BaseListAdapter<OrderInfoBean.DataBean.OrderProductBean> {

    public OrderProductAdapter(Activity activity, List<OrderInfoBean.DataBean.OrderProductBean> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OrderInfoBean.DataBean.OrderProductBean item = getItem(position);

        OrderProductViewHolder holder;
        if (convertView == null) {
            holder = new OrderProductViewHolder();
            convertView = inflater.inflate(R.layout.retail_order_product_item, parent, false);
            holder.image = convertView.findViewById(R.id.image_id);
            holder.title = convertView.findViewById(R.id.title_id);
            holder.price = convertView.findViewById(R.id.price_id);
            holder.num = convertView.findViewById(R.id.num_id);
            holder.style = convertView.findViewById(R.id.style_id);
            convertView.setTag(holder);
        } else {
            holder = (OrderProductViewHolder) convertView.getTag();
        }

        ImageLoader.load(item.getProductImage(), holder.image);
        holder.title.setText(item.getProductName());
        // Locale.CHINA fixes the decimal point. For example, 12.5 prints as "￥12.50" and 3.456
        // rounds to "￥3.46".
        holder.price.setText(String.format(Locale.CHINA, "￥%.2f", item.getProductPrice()));
        // For example, a count of 3 shows as "x3".
        holder.num.setText(String.format("x%s", item.getCount()));
        holder.style.setText(String.format("规格：%s", item.getProductStyleName()));
        // The order keeps the product id as text.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // parseInt throws NumberFormatException on text that is not a plain integer, such
                // as an empty string or "12.0".
                IntentUtils.startActivity(activity, ProductInfoActivity.class, IntentUtils.ExtraKey.Id.name(), Integer.parseInt(item.getProductId()));
            }
        });
        return convertView;
    }

    static class OrderProductViewHolder {
        ImageView image;
        TextView title, price, num, style;
    }
}
