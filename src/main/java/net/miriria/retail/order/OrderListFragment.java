/*
 * Shows the user's orders as a paged pull-to-refresh list, optionally filtered by an order type
 * taken from the fragment arguments, and sends cancel, confirm-receipt and refund requests for a
 * chosen order. A pull-down or a reload goes back to page 1 and clears the list. A pull-up asks
 * for the next page until totalPages is reached. Every list response goes through listCallback,
 * which appends orders, switches between the list and the empty image, and ends the refresh
 * animation; a failed load steps the page back. Each order action shows progress, and its success
 * dialog calls refresh when confirmed.
 */
package net.miriria.retail.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.pulltorefresh.PullToRefreshBase;
import net.miriria.pulltorefresh.PullToRefreshListView;
import net.miriria.retail.adapter.OrderListAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.cart.CartCountFragment;
import net.miriria.retail.bean.result.ApplyReturnMoneyBean;
import net.miriria.retail.bean.result.OrderCancelBean;
import net.miriria.retail.bean.result.OrderListBean;
import net.miriria.retail.bean.result.OrderReceiveConfirmBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.NumberUtils;

public class OrderListFragment extends CartCountFragment implements PullToRefreshBase.OnRefreshListener2,
        OrderListAdapter.OrderActionListener {

    private PullToRefreshListView listView;
    /**
     * One-based page last requested; refresh sets it to 1, loadNextPage raises it, and
     * onPageFailed lowers it again when that page does not arrive.
     */
    private int pageIndex;
    /**
     * Page count derived from the server total on each successful list response; it stays 0 until
     * the first one, so an early pull-up only closes the indicator.
     */
    private int totalPages;

    /**
     * Backing list shared with orderAdapter; it is only cleared or appended to in place and never
     * replaced, so notifyDataSetChanged is enough to redraw it.
     */
    private List<OrderListBean.DataBean.OrderTotalListBean> orders;
    private OrderListAdapter orderAdapter;

    /**
     * Shown in place of the list when no orders have been collected after a successful response.
     */
    private ImageView emptyTips;

    //视图是否创建完成
    private boolean viewCreated;
    //是否在 视图隐藏的时候，尝试过加载
    private boolean loadedWhileHidden;
    //当期选中的订单
    private OrderListBean.DataBean.OrderTotalListBean selectedOrder;

    //订单类型 0 表示全部
    private int orderType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView because initViews looks views up through
        // getView(), which returns null until onCreateView has returned.
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Lets setUserVisibleHint act only once the views exist; onDestroyView clears it again.
        viewCreated = true;

        emptyTips = (ImageView) getView().findViewById(R.id.tips_id);

        listView = (PullToRefreshListView) getView().findViewById(R.id.list_view_id);
        orders = new ArrayList<>();
        orderAdapter = new OrderListAdapter(getActivity(), orders);
        orderAdapter.setActionListener(this);
        listView.setAdapter(orderAdapter);
        // BOTH enables both gestures: pulling down calls onPullDownToRefresh and pulling up calls
        // onPullUpToRefresh.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
    }

    //取消订单
    @Override
    public void cancelOrder(OrderListBean.DataBean.OrderTotalListBean orderTotal) {
        // The order id in the request is read back from selectedOrder, so the field has to be set
        // before the params are built.
        this.selectedOrder = orderTotal;
        showProgress();
        Map<String, Object> params = new HashMap<>();
        // The token is sent twice: in the form params and again through getTokenParams().
        params.put("lstoken", getToken());
        params.put("lsorder_id", selectedOrder.getOrder().getId());

        appManager.create(RetailApi.class)
                .cancelOrder(getTokenParams(), params)
                .enqueue(cancelCallback);
    }

    // 确认收货
    @Override
    public void confirmOrder(OrderListBean.DataBean.OrderTotalListBean orderTotal) {
        this.selectedOrder = orderTotal;
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("lsorder_id", selectedOrder.getOrder().getId());

        appManager.create(RetailApi.class)
                .confirmReceipt(getTokenParams(), params)
                .enqueue(receiveCallback);
    }

    //再次购买
    @Override
    public void buyAgain(OrderListBean.DataBean.OrderTotalListBean orderTotal) {
        this.selectedOrder = orderTotal;
    }

    //申请退款
    @Override
    public void applyReturn(OrderListBean.DataBean.OrderTotalListBean orderTotal) {
        this.selectedOrder = orderTotal;

        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("lsorder_id", selectedOrder.getOrder().getId());

        appManager.create(RetailApi.class)
                .applyReturnMoney(getTokenParams(), params)
                .enqueue(returnCallback);
    }

    // 去支付
    @Override
    public void pay(OrderListBean.DataBean.OrderTotalListBean orderTotal) {
        // Does not touch selectedOrder or call the API; the order number goes straight into the
        // payment path, so an order number N opens "/Order/PayOrder?Order_Number=N".
        IntentUtils.startWebActivity(getActivity(), getToken(),
                "/Order/PayOrder?Order_Number=" + orderTotal.getOrder().getOrderNumber());
    }

    /**
     * All three action callbacks share one shape. A null body shows a generic server error, an
     * error flag shows the server's message, and success shows a dialog whose confirm reloads from
     * page 1. onFailure only hides progress, so a network failure shows no message.
     */
    Callback<OrderCancelBean> cancelCallback = new Callback<OrderCancelBean>() {
        @Override
        public void onResponse(Call<OrderCancelBean> call, Response<OrderCancelBean> response) {
            hideProgress();
            OrderCancelBean value = response.body();
            if (value == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            if (value.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", value.getMessage());
            } else {
                AlertDialogHelper.showConfirm(getActivity(), "提示", "订单取消成功",
                        new AlertDialogHelper.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                refresh();
                            }
                        });
            }
        }

        @Override
        public void onFailure(Call<OrderCancelBean> call, Throwable t) {
            hideProgress();
        }
    };

    /**
     * Same handling as cancelCallback, applied to the confirm-receipt response.
     */
    Callback<OrderReceiveConfirmBean> receiveCallback = new Callback<OrderReceiveConfirmBean>() {
        @Override
        public void onResponse(Call<OrderReceiveConfirmBean> call, Response<OrderReceiveConfirmBean> response) {
            hideProgress();
            OrderReceiveConfirmBean value = response.body();
            if (value == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            if (value.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", value.getMessage());
            } else {
                AlertDialogHelper.showConfirm(getActivity(), "提示", "确认收货成功",
                        new AlertDialogHelper.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                refresh();
                            }
                        });
            }
        }

        @Override
        public void onFailure(Call<OrderReceiveConfirmBean> call, Throwable t) {
            hideProgress();
        }
    };

    /**
     * Same handling as cancelCallback, applied to the refund request response.
     */
    Callback<ApplyReturnMoneyBean> returnCallback = new Callback<ApplyReturnMoneyBean>() {
        @Override
        public void onResponse(Call<ApplyReturnMoneyBean> call, Response<ApplyReturnMoneyBean> response) {
            hideProgress();
            ApplyReturnMoneyBean value = response.body();
            if (value == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            if (value.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", value.getMessage());
            } else {
                AlertDialogHelper.showConfirm(getActivity(), "提示", "订单退款成功",
                        new AlertDialogHelper.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                refresh();
                            }
                        });
            }
        }

        @Override
        public void onFailure(Call<ApplyReturnMoneyBean> call, Throwable t) {
            hideProgress();
        }
    };

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshBase) {
        refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshBase) {
        loadNextPage();
    }

    /**
     * 刷新数据
     * 页码置为1，清空原来的订单列表
     */
    private void refresh() {
        // The list is emptied and redrawn before the request goes out, so old orders are gone
        // while page 1 loads; listCallback then appends into the empty list.
        pageIndex = 1;
        orders.clear();
        orderAdapter.notifyDataSetChanged();
        requestOrderPage();
    }

    /**
     * 加载下一页数据
     * 加载结束，手动调用加载完毕
     */
    private void loadNextPage() {
        // Example: with pageIndex 2 and totalPages 3, page 3 is requested; once pageIndex is 3,
        // nothing is requested.
        if (pageIndex < totalPages) {
            pageIndex += 1;
            requestOrderPage();
        } else {
            // No request runs on the last page, so listCallback will not close the pull-up
            // indicator; it is closed here after 300 ms instead.
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.onRefreshComplete();
                }
            }, 300L);
        }
    }

    /**
     * 处理fragment显示、隐藏相关操作
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Acts only after initViews and only when the fragment stops being visible. It sets
        // loadedWhileHidden, which then makes onResume skip its own reload.
        if (viewCreated && !isVisibleToUser) {
            //表示fragment不可见的时候，尝试启动刷新数据
            loadedWhileHidden = true;
            reload();
        }
    }

    /**
     * 从其他Activity返回到当前页面的时候，重新刷新数据
     */
    @Override
    public void onResume() {
        super.onResume();
        //在fragment隐藏的时候没有进行过加载，才在这里进行加载
        if (!loadedWhileHidden) {
            reload();
        }
    }

    //重写预加载
    @Override
    public void reload() {
        super.reload();

        // Without arguments, orderType keeps its last value, which starts at 0, meaning all
        // orders.
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderType = bundle.getInt(IntentUtils.ExtraKey.Type.name());
        }
        refresh();
    }

    private void onPageFailed() {
        // Example: if page 3 fails, pageIndex goes back to 2, so the next pull-up asks for page 3
        // again; page 1 is never lowered.
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
        // Closes the pull indicator on every failure path, because listCallback closes it only on
        // success.
        listView.onRefreshComplete();
    }

    //请求订单列表的方法
    private void requestOrderPage() {
        showProgress();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("pageindex", pageIndex);
        // Ten orders per page; the type filter is left out entirely when orderType is 0.
        params.put("pagesize", 10);
        if (orderType != 0) {
            params.put("type", orderType);
        }

        appManager.create(RetailApi.class)
                .getMyOrders(getTokenParams(), params)
                .enqueue(listCallback);

    }

    /**
     * Handles page results for both refresh and loadNextPage. A null body, an error flag and a
     * null data all count as a failed page through onPageFailed.
     */
    Callback<OrderListBean> listCallback = new Callback<OrderListBean>() {
        @Override
        public void onResponse(Call<OrderListBean> call, Response<OrderListBean> response) {
            hideProgress();

            OrderListBean value = response.body();
            if (value == null) {
                onPageFailed();
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }
            if (value.isIsError()) {
                onPageFailed();
                AlertDialogHelper.showMessage(getActivity(), "提示", value.getMessage());
            } else {
                OrderListBean.DataBean data = value.getData();
                // A response without data returns before the orders, the empty tip or the adapter
                // are touched.
                if (data == null) {
                    onPageFailed();
                    return;
                }
                // Recomputed on every successful response, so a change in the server total also
                // changes how far loadNextPage may go.
                totalPages = NumberUtils.getPageCount(data.getTotal());
                if (data.getOrderTotalList() != null) {
                    orders.addAll(data.getOrderTotalList());
                }

                // Checks the collected list, not just this page, so an empty later page keeps the
                // earlier orders visible.
                if (orders.size() > 0) {
                    emptyTips.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    emptyTips.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }

                orderAdapter.notifyDataSetChanged();
                //刚才没有完成加载的，在这里取消掉
                listView.onRefreshComplete();

            }
        }

        @Override
        public void onFailure(Call<OrderListBean> call, Throwable t) {
            hideProgress();
            onPageFailed();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets both flags so a recreated view starts over; with loadedWhileHidden false again,
        // the next onResume reloads.
        viewCreated = false;
        loadedWhileHidden = false;
    }
}
