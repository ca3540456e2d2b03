/*
 * Shows the user's return orders as a list that pages in both directions, where a pull down
 * reloads and a pull up fetches the next page. pageIndex and totalPages hold the paging state.
 * reloadList resets to page 1 and clears the rows, loadNextPage moves forward only while pages
 * remain, and fetchPage asks for 10 rows at a time. listCallback appends the rows it gets, works
 * out the page count again, and switches between the list and an empty-state image. The adapter
 * reports a cancel action on a row, the cancel is posted, and a successful reply offers a dialog
 * whose confirm reloads the list from page 1.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.view.View;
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
import net.miriria.retail.adapter.ReturnOrderListAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.CancelOrderReturnBean;
import net.miriria.retail.bean.result.ReturnOrderListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.NumberUtils;

public class OrderReturnListActivity extends BaseWithBackActivity implements PullToRefreshBase.OnRefreshListener2, ReturnOrderListAdapter.ReturnOrderActionListener {

    private ImageView tipsImage;
    private PullToRefreshListView listView;
    private ReturnOrderListAdapter orderAdapter;
    private List<ReturnOrderListBean.DataBean.RowsBean> returnOrders;
    /**
     * One-based index of the last page requested. loadNextPage raises it and the failure paths
     * lower it again.
     */
    private int pageIndex;
    /**
     * Page count derived from the server's total by NumberUtils.getPageCount. loadNextPage
     * compares against it, and it stays 0 until the first reply arrives.
     */
    private int totalPages;
    /**
     * The row whose cancel is in progress; it is set by cancelReturn just before
     * requestCancelReturn reads it.
     */
    private ReturnOrderListBean.DataBean.RowsBean selectedReturn;

    Callback<ReturnOrderListBean> listCallback = new Callback<ReturnOrderListBean>() {

        @Override
        public void onResponse(Call<ReturnOrderListBean> call, Response<ReturnOrderListBean> response) {
            hideLoading();
            listView.onRefreshComplete();
            ReturnOrderListBean body = response.body();

            if (body == null) {
                // Undoes the increment from loadNextPage so that the next pull up asks for the
                // same page again. Page 1 is never lowered. For example, if page 3 fails,
                // pageIndex goes back to 2 and the next pull up requests page 3.
                if (pageIndex > 1) pageIndex--;
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }

            if (body.isIsError()) {
                if (pageIndex > 1) pageIndex--;
                AlertDialogHelper.showMessage(activity, "提示", body.getMessage());
            } else {
                ReturnOrderListBean.DataBean data = body.getData();
                // The page count is worked out again on every reply, so a change in the total on
                // the server takes effect on the next pull up.
                totalPages = NumberUtils.getPageCount(data.getTotal());

                // Rows are added after the ones already loaded; only reloadList empties the list.
                if (data.getRows() != null)
                    returnOrders.addAll(data.getRows());

                // When the list is still empty after appending, the empty-state image is shown in
                // place of the list.
                if (returnOrders.size() > 0) {
                    tipsImage.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    tipsImage.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }

                orderAdapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            }
        }

        @Override
        public void onFailure(Call<ReturnOrderListBean> call, Throwable t) {
            hideLoading();
            listView.onRefreshComplete();
            if (pageIndex > 1) pageIndex--;
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
        }
    };

    Callback<CancelOrderReturnBean> cancelCallback = new Callback<CancelOrderReturnBean>() {

        @Override
        public void onResponse(Call<CancelOrderReturnBean> call, Response<CancelOrderReturnBean> response) {
            hideLoading();
            CancelOrderReturnBean body = response.body();
            if (body == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }

            if (body.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", body.getMessage());
            } else {
                // The list reloads only when the user confirms the success dialog, which then
                // fetches page 1 again.
                AlertDialogHelper.showConfirm(activity, "提示", body.getMessage(), new AlertDialogHelper.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        reloadList();
                    }
                });
            }
        }

        @Override
        public void onFailure(Call<CancelOrderReturnBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_return);

        initViews();

        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("退货订单");

        tipsImage = (ImageView) findViewById(R.id.tips_id);

        listView = (PullToRefreshListView) findViewById(R.id.list_view_id);

        returnOrders = new ArrayList<>();
        orderAdapter = new ReturnOrderListAdapter(this, returnOrders);
        orderAdapter.setListener(this);
        listView.setAdapter(orderAdapter);
        // BOTH turns pull-down into onPullDownToRefresh and pull-up into onPullUpToRefresh.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
    }

    @Override
    public void cancelReturn(ReturnOrderListBean.DataBean.RowsBean bean) {
        selectedReturn = bean;
        requestCancelReturn();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        reloadList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadNextPage();
    }

    private void reloadList() {
        // Resets the paging and empties the rows before fetching, so page 1 replaces the old
        // contents instead of being added to them.
        pageIndex = 1;
        returnOrders.clear();
        orderAdapter.notifyDataSetChanged();

        fetchPage();
    }

    private void loadNextPage() {
        // When no pages remain, no request is sent, and the pull indicator is closed after a 300
        // ms post on the list view.
        if (pageIndex < totalPages) {
            ++pageIndex;
            fetchPage();
        } else {
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.onRefreshComplete();
                }
            }, 300);
        }
    }

    @Override
    public void onReady() {
        super.onReady();

        reloadList();
    }

    private void fetchPage() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("pageindex", pageIndex);
        // The page size is fixed at 10 and must be the same size getPageCount uses to turn the
        // total into a page count.
        params.put("pagesize", 10);

        appManager.create(RetailApi.class).getReturnOrders(getTokenParams(), params).enqueue(listCallback);
    }

    private void requestCancelReturn() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        // The id comes from the row's nested return record, not from the row itself.
        params.put("returnsale_id", selectedReturn.getLSReturnsale().getId());

        appManager.create(RetailApi.class).cancelReturn(getTokenParams(), params).enqueue(cancelCallback);
    }
}
