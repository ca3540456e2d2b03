/*
 * Binds each order to a card showing the shop name, the state, a nested product list, a formatted
 * total and action buttons chosen from the order's operate list. Every button click goes through
 * OrderButtonClickListener, which switches on the clicked view's id. The navigation cases open an
 * activity directly. Confirm, pay, buy-again, cancel and apply-return are handed to the optional
 * OrderActionListener, and cancel and apply-return first pass a confirmation dialog. Taps on
 * nested product rows open the order detail screen through OrderItemClickListener.
 */
package net.miriria.retail.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import net.miriria.retail.activity.member.ExpressActivity;
import net.miriria.retail.activity.member.OrderInfoActivity;
import net.miriria.retail.activity.member.OrderReturnApplyProductListActivity;
import net.miriria.retail.bean.result.OrderListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.adapter.BaseListAdapter;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;

public class OrderListAdapter extends BaseListAdapter<OrderListBean.DataBean.OrderTotalListBean> {
    /**
     * Optional and null-checked at each call, so with none set the action buttons do nothing
     * beyond any dialog.
     */
    private OrderActionListener actionListener;

    public OrderListAdapter(Activity activity, List<OrderListBean.DataBean.OrderTotalListBean> dataList) {
        super(activity, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderListBean.DataBean.OrderTotalListBean item = getItem(position);

        OrderListViewHolder o;

        if (convertView == null) {
            o = new OrderListViewHolder();

            convertView = inflater.inflate(R.layout.order_list_item, parent, false);

            o.container = convertView.findViewById(R.id.container_id);
            o.shopName = convertView.findViewById(R.id.shop_name_id);
            o.state = convertView.findViewById(R.id.state_id);
            o.listView = convertView.findViewById(R.id.list_view_id);
            o.total = convertView.findViewById(R.id.total_id);
            o.outRecord = convertView.findViewById(R.id.out_record_id);
            o.payRecord = convertView.findViewById(R.id.pay_record_id);
            o.again = convertView.findViewById(R.id.again_id);
            o.cancel = convertView.findViewById(R.id.cancel_id);
            o.applyReturn = convertView.findViewById(R.id.apply_return_id);
            o.confirm = convertView.findViewById(R.id.confirm_btn_id);
            o.toPay = convertView.findViewById(R.id.to_pay_id);
            o.info = convertView.findViewById(R.id.info_tv_id);
            o.saleReturn = convertView.findViewById(R.id.sale_return_tv_id);

            convertView.setTag(o);
        } else {
            o = (OrderListViewHolder) convertView.getTag();
        }
        o.shopName.setText(item.getOrder().getShopName());
        o.state.setText(item.getOrder().getUserOrderStateStr());

        // A fresh nested adapter is built on every bind and gets the order state, so product rows
        // can decide whether to offer a comment button. The item listener is also replaced, so a
        // recycled card never points at the previous order.
        OrderProductListAdapter orderProductListAdapter = new OrderProductListAdapter(activity, item.getOrderProduct(), item.getOrder().getOrderState());
        o.listView.setAdapter(orderProductListAdapter);
        o.listView.setOnItemClickListener(new OrderItemClickListener(item));

        // Only the total is fixed to two decimals (58.5 becomes "58.50"); count and courier price
        // go in through %s as given. The same two-decimal string is passed to SpanUtils.highlight,
        // so it matches the text.
        String totalStr = String.format("共%s件商品 合计: ￥%s (含运费￥%s)",
                item.getOrder().getOrderTotalProductCount(), String.format(Locale.CHINA, "%.2f", item.getOrder().getOrderTotalPrice())
                , item.getOrder().getCourierPrice());
        o.total.setText(SpanUtils.highlight(totalStr, String.format(Locale.CHINA, "%.2f", item.getOrder().getOrderTotalPrice())));

        // The four state-dependent buttons are hidden first because the row may be recycled from
        // another order; the loop below shows only those named in the operate list.
        o.toPay.setVisibility(View.GONE);
        o.confirm.setVisibility(View.GONE);
        o.cancel.setVisibility(View.GONE);
        o.saleReturn.setVisibility(View.GONE);
        // 查看物流 only for an order that has a shipment: ExpressActivity shows the first one.
        o.outRecord.setVisibility(item.getCourier().size() > 0 ? View.VISIBLE : View.GONE);
        // Listeners are attached on every bind, replacing those from a previous item, so each
        // click acts on this row's order.
        o.outRecord.setOnClickListener(new OrderButtonClickListener(item));
        o.applyReturn.setOnClickListener(new OrderButtonClickListener(item));
        o.container.setOnClickListener(new OrderButtonClickListener(item));
        o.info.setOnClickListener(new OrderButtonClickListener(item));

        // Each known operate code reveals and binds one button, unknown codes are ignored, and a
        // repeated code just binds the same button again. The for-each dereferences both the
        // process object and its list, so neither may be null.
        for (OrderListBean.DataBean.OrderTotalListBean.User_LSOrederProcessBean.OperateListBean operateListBean : item.getUser_LSOrederProcess().getOperateList()) {
            switch (operateListBean.getOperateCode()) {
                case "ZhiFu":
                    o.toPay.setVisibility(View.VISIBLE);
                    o.toPay.setOnClickListener(new OrderButtonClickListener(item));
                    break;
                case "TuiHuo":
                    o.saleReturn.setVisibility(View.VISIBLE);
                    o.saleReturn.setOnClickListener(new OrderButtonClickListener(item));
                    break;
                case "QueRenShouHuo":
                    o.confirm.setVisibility(View.VISIBLE);
                    o.confirm.setOnClickListener(new OrderButtonClickListener(item));
                    break;
                case "QuXiao":
                    o.cancel.setVisibility(View.VISIBLE);
                    o.cancel.setOnClickListener(new OrderButtonClickListener(item));
                    break;
            }
        }

        return convertView;
    }

    /**
     * The listener field is read at click time, not at bind time, so setting it after rows exist
     * still takes effect.
     */
    public void setActionListener(OrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    static class OrderListViewHolder {
        LinearLayout container;
        TextView shopName, state, total, info, outRecord, payRecord, again, cancel, applyReturn, confirm, toPay, saleReturn;
        ListView listView;
    }

    /**
     * Opens the detail screen for the whole order whichever product row is tapped; position and id
     * are not used.
     */
    class OrderItemClickListener implements AdapterView.OnItemClickListener {


        OrderListBean.DataBean.OrderTotalListBean order;


        OrderItemClickListener(OrderListBean.DataBean.OrderTotalListBean order) {
            this.order = order;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            IntentUtils.startActivity(activity, OrderInfoActivity.class, IntentUtils.ExtraKey.Id.name(), order.getOrder().getId());
        }
    }

    /**
     * One class serves every button, and the action depends only on the clicked view's id, so a
     * new button needs a matching case below.
     */
    class OrderButtonClickListener implements View.OnClickListener {

        OrderListBean.DataBean.OrderTotalListBean order;

        OrderButtonClickListener(OrderListBean.DataBean.OrderTotalListBean order) {
            this.order = order;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.confirm_btn_id:
                    if (actionListener != null) {
                        actionListener.confirmOrder(order);
                    }
                    break;
                case R.id.again_id:
                    if (actionListener != null) {
                        actionListener.buyAgain(order);
                    }
                    break;
                case R.id.cancel_id:
                    // The null check sits inside onConfirm, so the listener is read when the user
                    // confirms, not when the dialog opens.
                    AlertDialogHelper.showConfirm(activity, "提示", "是否取消订单?", new AlertDialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (actionListener != null) {
                                actionListener.cancelOrder(order);
                            }
                        }
                    });
                    break;
                case R.id.apply_return_id:
                    AlertDialogHelper.showConfirm(activity, "提示", "是否申请退款?", new AlertDialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (actionListener != null) {
                                actionListener.applyReturn(order);
                            }
                        }
                    });
                    break;
                case R.id.to_pay_id:
                    if (actionListener != null) {
                        actionListener.pay(order);
                    }
                    break;

                // Tapping the card body or the info text opens the detail screen with the order id
                // under the Id extra key.
                case R.id.container_id: // 额外的跳整个列表到详情
                case R.id.info_tv_id:
                    IntentUtils.startActivity(activity, OrderInfoActivity.class, IntentUtils.ExtraKey.Id.name(), order.getOrder().getId());
                    break;
                case R.id.out_record_id:
                    // If the first courier record's company is "自提", an alert is shown instead of
                    // tracking. A null company name on the first record throws.
                    if (order.getCourier().size() > 0 && order.getCourier().get(0).getCourierCompany().equals("自提")){
                        AlertDialogHelper.showMessage(activity,"提示","自提没有物流信息！");
                    }else {
                        // The whole order, not its id, is passed under the Data key; the size
                        // check above guards get(0), so an empty courier list leads here.
                        IntentUtils.startActivity(activity, ExpressActivity.class, IntentUtils.ExtraKey.Data.name(), order);
                    }
                    break;
                case R.id.sale_return_tv_id:
                    // Opens the return-application product list for this order, keyed by order id.
                    IntentUtils.startActivity(activity, OrderReturnApplyProductListActivity.class, IntentUtils.ExtraKey.Id.name(), order.getOrder().getId());
                    break;
            }
        }
    }

    /**
     * Implemented by the host screen. Each method receives the full order row whose button was
     * pressed, and buyAgain is reached only through the again_id case.
     */
    public interface OrderActionListener {
        void confirmOrder(OrderListBean.DataBean.OrderTotalListBean order);

        void pay(OrderListBean.DataBean.OrderTotalListBean order);

        void buyAgain(OrderListBean.DataBean.OrderTotalListBean order);

        void cancelOrder(OrderListBean.DataBean.OrderTotalListBean order);

        void applyReturn(OrderListBean.DataBean.OrderTotalListBean order);
    }
}
