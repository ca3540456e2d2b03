/*
 * Shows a paged shop list with pull-down refresh and pull-up loading. Creation and pull-down both
 * reset to page 1 and clear the rows. Pull-up moves to the next page only while the current page
 * is below totalPages. Each response appends its rows to the list the adapter shares, recomputes
 * totalPages, toggles the empty tip, and calls onRefreshComplete on every path so that the pull
 * indicator stops.
 */
package net.miriria.retail.activity.shop;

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
import net.miriria.retail.adapter2.ShopRetailAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.ShopListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.NumberUtils;

public class ShopListActivity extends BaseWithBackActivity implements PullToRefreshBase.OnRefreshListener2 {
    private TextView tipsView;
    private PullToRefreshListView listView;
    private ShopRetailAdapter listAdapter;
    private List<ShopListBean.DataBean.RowsBean> shopRows;
    /**
     * pageIndex counts from 1. totalPages stays 0 until the first data response arrives, so a
     * pull-up before then only ends the indicator.
     */
    private int pageIndex, totalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("店铺列表");
        tipsView = (TextView) findViewById(R.id.tips_id);
        listView = (PullToRefreshListView) findViewById(R.id.shop_lv_id);
        shopRows = new ArrayList<>();
        listAdapter = new ShopRetailAdapter(this, shopRows);
        listView.setAdapter(listAdapter);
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
        pageIndex = 1;
        // Clearing before the request makes page 1 replace the old rows instead of being appended
        // to them.
        shopRows.clear();
        listAdapter.notifyDataSetChanged();
        requestShops();
    }

    private void loadNextPage() {
        // For example, with totalPages 3 and pageIndex 2, page 3 is requested. At pageIndex 3 no
        // request is made.
        if (pageIndex < totalPages) {
            pageIndex++;
            requestShops();
        } else {
            // With no request in flight the refresh still has to be ended, and that end is posted
            // 300 ms later rather than called at once.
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
        reloadFirstPage();
    }

    private void requestShops() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("pageindex", pageIndex);
        // The page size is fixed at 10 rows for every request.
        params.put("pagesize", 10);
        appManager.create(RetailApi.class).getShopList(getTokenParams(), params).enqueue(listCallback);
    }

    Callback<ShopListBean> listCallback = new Callback<ShopListBean>() {
        @Override
        public void onResponse(Call<ShopListBean> call, Response<ShopListBean> response) {
            hideLoading();
            ShopListBean listBean = response.body();
            if (listBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                listView.onRefreshComplete();
                return;
            }
            if (listBean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", listBean.getMessage());
                listView.onRefreshComplete();
            } else {
                ShopListBean.DataBean dataBean = listBean.getData();
                if (dataBean == null) {
                    listView.onRefreshComplete();
                    return;
                }
                // This is recomputed from the total on every data response, so a change in the
                // server total moves the last page.
                totalPages = NumberUtils.getPageCount(dataBean.getTotal());
                if (dataBean.getRows() != null) {
                    // Rows are appended, so the pages loaded so far build up until the next reload
                    // clears them.
                    shopRows.addAll(dataBean.getRows());
                }
                // The tip appears only when no rows are loaded at all, not when one page is empty.
                if (shopRows.size() > 0) {
                    tipsView.setVisibility(View.GONE);
                } else {
                    tipsView.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            }
        }

        @Override
        public void onFailure(Call<ShopListBean> call, Throwable t) {
            hideLoading();
            // Stepping back means the next pull-up asks for the failed page again. A failed page 1
            // stays at 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            listView.onRefreshComplete();
            AlertDialogHelper.showMessage(activity, "提示", "网络连接失败！");
        }
    };
}
