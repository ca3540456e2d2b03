/*
 * Lists the products of one order in a pull-to-refresh list, to choose which one to return. Every
 * onResume reads the order id from the intent and reloads from page one, and so does a pull-down.
 * A pull-up requests more only while currentPage is below totalPages; otherwise it just closes the
 * indicator. The response callback sets both counters and appends the products to the shared list
 * that the adapter shows.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.pulltorefresh.PullToRefreshBase;
import net.miriria.pulltorefresh.PullToRefreshListView;
import net.miriria.retail.adapter.ReturnOrderProductAdapter2;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.ReturnOrderProductListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.NumberUtils;

/**
 * 申请退货：产品列表
 */
public class OrderReturnApplyProductListActivity extends BaseWithBackActivity implements PullToRefreshBase.OnRefreshListener2 {
    private TextView tipsView;
    private PullToRefreshListView listView;
    private List<ReturnOrderProductListBean.DataBean.OrderProductBean> productList;
    private ReturnOrderProductAdapter2 adapter;
    /**
     * -1 when the intent has no id; it is sent as is.
     */
    private int orderId;
    private int currentPage;
    private int totalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_return_apply_product_list);
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("申请退货");
        tipsView = (TextView) findViewById(R.id.tips_id);
        listView = (PullToRefreshListView) findViewById(R.id.list_view_id);
        productList = new ArrayList<ReturnOrderProductListBean.DataBean.OrderProductBean>();
        adapter = new ReturnOrderProductAdapter2(this, productList);
        listView.setAdapter(adapter);
        // Enables both pull-down, which reloads, and pull-up, which pages.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        reloadFirstPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadNextPage();
    }

    private void reloadFirstPage() {
        currentPage = 1;
        // Clearing and refreshing before the request makes old rows vanish at once, and the
        // response then appends to an empty list.
        productList.clear();
        adapter.notifyDataSetChanged();
        requestProductList();
    }

    private void loadNextPage() {
        if (currentPage < totalPages) {
            currentPage++;
            requestProductList();
        } else {
            // No request is made here, so the callback that normally ends the refresh never runs.
            // This closes the pull-up indicator itself, 300 ms later.
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.onRefreshComplete();
                }
            }, 300);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the apply screen, so the list is fetched
        // again each time.
        onReady();
    }

    @Override
    public void onReady() {
        super.onReady();
        orderId = getIntent().getIntExtra(IntentUtils.ExtraKey.Id.name(), -1);
        reloadFirstPage();
    }

    /**
     * 请求数据
     */
    private void requestProductList() {
        showLoading();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("lstoken", getToken());
        params.put("orderid", orderId);
        appManager.create(RetailApi.class).getReturnOrderProducts(getTokenParams(), params).enqueue(returnListCallback);
    }

    Callback<ReturnOrderProductListBean> returnListCallback = new Callback<ReturnOrderProductListBean>() {
        @Override
        public void onResponse(Call<ReturnOrderProductListBean> call, Response<ReturnOrderProductListBean> response) {
            hideLoading();
            // Ends the refresh indicator before the body is checked, so it closes in every
            // response branch.
            listView.onRefreshComplete();
            ReturnOrderProductListBean returnOrderProductListBean = response.body();
            if (returnOrderProductListBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (returnOrderProductListBean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", returnOrderProductListBean.getMessage());
            } else {
                List<ReturnOrderProductListBean.DataBean.OrderProductBean> tempList = returnOrderProductListBean.getData().getOrderProduct();
                // The page count comes from the size of this response alone. A null list counts as
                // 0. The request sends no page, so the answer holds every page of the order's
                // products: none is left for a pull-up to load.
                totalPages = NumberUtils.getPageCount(tempList == null ? 0 : tempList.size());
                // Whatever count getPageCount returns, making currentPage equal to it turns
                // loadNextPage's check currentPage < totalPages false, so a pull-up sends no
                // request.
                currentPage = totalPages;
                if (tempList != null) {
                    productList.addAll(tempList);
                }
                // The tips view is shown only when no product has been loaded.
                if (productList.size() > 0) {
                    tipsView.setVisibility(View.GONE);
                } else {
                    tipsView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<ReturnOrderProductListBean> call, Throwable t) {
            // A failure ends the refresh indicator and the loading view but shows no message.
            hideLoading();
            listView.onRefreshComplete();
        }
    };
}
