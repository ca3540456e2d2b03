/*
 * Shows each return request as a card with its return number, a state label mapped from the state
 * code, a nested list of returned products, a detail link and, for some states, a cancel button.
 * Clicks go through ReturnOrderButtonClickListener, which switches on the view id. The detail link
 * opens OrderReturnInfoActivity with the return id, and the cancel button asks for confirmation
 * before calling the optional ReturnOrderActionListener.
 */
package net.miriria.retail.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.miriria.retail.activity.member.OrderReturnInfoActivity;
import net.miriria.retail.bean.result.ReturnOrderListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;

public class ReturnOrderListAdapter extends BaseListAdapter<ReturnOrderListBean.DataBean.RowsBean> {

    /**
     * Optional; read only when the user confirms, so it may be set after the list is shown.
     */
    private  ReturnOrderActionListener listener;

    public ReturnOrderListAdapter(Activity activity, List<ReturnOrderListBean.DataBean.RowsBean> dataList) {
        super(activity, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReturnOrderListBean.DataBean.RowsBean item = getItem(position);

        ReturnOrderListViewHolder o;

        if (convertView == null) {
            o = new ReturnOrderListViewHolder();

            convertView = inflater.inflate(R.layout.return_order_list_item, parent, false);

            o.container = convertView.findViewById(R.id.container_id);
            o.returnNo = convertView.findViewById(R.id.return_tv_id);
            o.state = convertView.findViewById(R.id.state_id);
            o.listView = convertView.findViewById(R.id.list_view_id);
            o.infoTv = convertView.findViewById(R.id.info_tv_id);
            o.saleReturnTv = convertView.findViewById(R.id.sale_return_tv_id);

            convertView.setTag(o);
        } else {
            o = (ReturnOrderListViewHolder) convertView.getTag();
        }
        o.returnNo.setText(String.format("退货申请单号：%s",item.getLSReturnsale().getReturnNumber()));

        // Codes "1" to "8" map to labels; any other code leaves the state text empty rather than
        // keeping a recycled row's label.
        String stateStr = "";

        switch (item.getLSReturnsale().getReturnsaleState()){
            case "1":
                stateStr = "店铺取消审核";
                break;
            case "2":
                stateStr = "用户取消审核";

                break;
            case "3":
                stateStr = "待审核";

                break;
            case "4":
                stateStr = "审核不通过";

                break;
            case "5":
                stateStr = "审核通过";

                break;
            case "6":
                stateStr = "已收到退货";

                break;
            case "7":
                stateStr = "商家同意退款";

                break;
            case "8":
                stateStr = "已完成";
                break;
        }
        o.state.setText(stateStr);

        // A new product adapter is built on every bind and also gets the return header, so each
        // product row can show the request's refund amount.
        ReturnOrderProductAdapter orderProductListAdapter = new ReturnOrderProductAdapter(activity, item.getLSReturnsaleProduct(), item.getLSReturnsale());
        o.listView.setAdapter(orderProductListAdapter);

        // Rebound on every bind, so a recycled card opens its current request.
        o.infoTv.setOnClickListener(new ReturnOrderButtonClickListener(item));

        // Cancel is offered only for states "3" and "4"; otherwise it is hidden so a recycled card
        // does not keep it. The state must be non-null here and in the switch above, since
        // switching on a null String throws.
        if (item.getLSReturnsale().getReturnsaleState().equals("3") || item.getLSReturnsale().getReturnsaleState().equals("4")){
            o.saleReturnTv.setVisibility(View.VISIBLE);
            o.saleReturnTv.setOnClickListener(new ReturnOrderButtonClickListener(item));
        }else{
            o.saleReturnTv.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setListener(ReturnOrderActionListener listener) {
        this.listener = listener;
    }

    static class ReturnOrderListViewHolder {
        LinearLayout container;
        TextView returnNo, state, infoTv, saleReturnTv;
        ListView listView;
    }

    class ReturnOrderButtonClickListener implements View.OnClickListener {

        ReturnOrderListBean.DataBean.RowsBean returnOrder;

        ReturnOrderButtonClickListener(ReturnOrderListBean.DataBean.RowsBean returnOrder) {
            this.returnOrder = returnOrder;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.info_tv_id:
                    IntentUtils.startActivity(activity, OrderReturnInfoActivity.class,IntentUtils.ExtraKey.Id.name(),returnOrder.getLSReturnsale().getId());
                    break;

                case R.id.sale_return_tv_id:
                    // Confirming hands the whole row to the listener; with no listener set, the
                    // dialog closes with no effect.
                    AlertDialogHelper.showConfirm(activity, "提示", "是否取消订单?", new AlertDialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (listener!=null){
                                listener.cancelReturn(returnOrder);
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Single callback the host screen implements to cancel a return request.
     */
    public interface ReturnOrderActionListener{
        void cancelReturn(ReturnOrderListBean.DataBean.RowsBean returnOrder);

    }
}
