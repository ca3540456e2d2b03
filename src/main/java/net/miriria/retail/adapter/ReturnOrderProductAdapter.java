/*
 * Renders the products of one return request inside a ReturnOrderListAdapter card, pairing each
 * product's own fields with the refund amount from the return header given at construction. Every
 * row therefore shows the same refund amount, read from the header rather than from the product.
 */
package net.miriria.retail.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.bean.result.ReturnOrderListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.util.ImageLoader;

public class ReturnOrderProductAdapter extends BaseListAdapter<ReturnOrderListBean.DataBean.RowsBean.LSReturnsaleProductBean> {


    /**
     * Shared by all rows; set once in the constructor and never changed.
     */
    private ReturnOrderListBean.DataBean.RowsBean.LSReturnsaleBean returnSale;

    public ReturnOrderProductAdapter(Activity activity, List<ReturnOrderListBean.DataBean.RowsBean.LSReturnsaleProductBean> dataList,ReturnOrderListBean.DataBean.RowsBean.LSReturnsaleBean returnSale) {
        super(activity, dataList);
        this.returnSale = returnSale;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReturnOrderListBean.DataBean.RowsBean.LSReturnsaleProductBean item = getItem(position);

        ReturnOrderProductViewHolder o;

        if (convertView == null) {
            o = new ReturnOrderProductViewHolder();

            convertView = inflater.inflate(R.layout.return_order_product_list_item, parent, false);
            o.image = convertView.findViewById(R.id.image_id);
            o.title = convertView.findViewById(R.id.title_id);
            o.price = convertView.findViewById(R.id.price_id);
            o.num = convertView.findViewById(R.id.num_id);
            o.returnMoney = convertView.findViewById(R.id.return_money_id);
            o.returnDate = convertView.findViewById(R.id.return_date_id);

            convertView.setTag(o);
        } else {
            o = (ReturnOrderProductViewHolder) convertView.getTag();
        }
        ImageLoader.load(item.getProductImage(), o.image);
        o.title.setText(item.getProductName());
        // Sale price and count go in through %s, so they appear in the value's own string form,
        // unlike the two-decimal price in OrderProductListAdapter.
        o.price.setText(String.format("￥%s",item.getProductSalePrice()));
        o.num.setText(String.format("x%s",item.getCount()));
        o.returnMoney.setText(String.format("退款金额：%s",returnSale.getReturnMoneyG()));
        // Every "T" in the creation time is replaced by a space so date and time read apart; a
        // null time throws here.
        o.returnDate.setText(String.format("申请时间：%s",item.getCreateTime().replace("T"," ")));

        return convertView;
    }

    static class ReturnOrderProductViewHolder {
        ImageView image;
        TextView title,price,num,returnMoney,returnDate;
    }
}
