/*
 * Binds the returned products of a return-detail result to rows showing only the product image and
 * name, reusing each row's view holder across recycling.
 */
package net.miriria.retail.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.OrderReturnInfoBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;

public class OrderReturnProductAdapter extends BaseListAdapter<OrderReturnInfoBean.DataBean.LSReturnsaleProductBean> {
    public OrderReturnProductAdapter(Activity activity, List<OrderReturnInfoBean.DataBean.LSReturnsaleProductBean> dataList) {
        super(activity, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderReturnInfoBean.DataBean.LSReturnsaleProductBean item = getItem(position);

        OrderReturnProductViewHolder o;

        if (convertView == null) {
            o = new OrderReturnProductViewHolder();

            // The layout must contain image_id and title_id views; otherwise findViewById leaves
            // the holder fields null and binding throws.
            convertView = inflater.inflate(R.layout.order_info_product_list_item, parent, false);
            o.image = convertView.findViewById(R.id.image_id);
            o.title = convertView.findViewById(R.id.title_id);

            convertView.setTag(o);
        } else {
            o = (OrderReturnProductViewHolder) convertView.getTag();
        }
        // Nothing needs resetting for recycled rows, since every row sets both views from its own
        // item.
        ImageLoader.load(item.getProductImage(), o.image);
        o.title.setText(item.getProductName());

        return convertView;
    }

    static class OrderReturnProductViewHolder {
        ImageView image;
        TextView title;
    }
}
