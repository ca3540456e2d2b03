/*
 * Shows a shop's news as a paged list in a swipe-refresh recycler. A refresh clears the rows and
 * requests page 1; a load-more requests the next page only while currentPage is below totalPages.
 * Each successful response appends its rows and recomputes totalPages. The PullToRefreshBase and
 * SwipeRefreshRecyclerView callbacks both lead to the same two methods. Every response path ends
 * with completeLoad so the indicator stops, and the tips view appears when no rows are loaded.
 */
package net.miriria.retail.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.pulltorefresh.PullToRefreshBase;
import net.miriria.retail.adapter2.ShopNewsAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.ShopNewsListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.fragment.CartFragment;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.swiperefreshrecycler.SwipeRefreshRecyclerView;

/**
 * 资讯
 */
public class ShopNewsFragment extends CartFragment implements PullToRefreshBase.OnRefreshListener2, SwipeRefreshRecyclerView.LoadDataCallback {

    /**
     * Visible only when the row list is still empty after a successful page.
     */
    private TextView tipsView;
    private SwipeRefreshRecyclerView refreshView;
    private RecyclerView.LayoutManager layoutManager;
    private ShopNewsAdapter adapter;

    private int shopId;
    /**
     * Handed to the adapter as its data list, so it is changed in place and never replaced.
     */
    private List<ShopNewsListBean.DataBean.RowsBean> newsRows;
    /**
     * The 1-based page to request next; a failed request steps it back so the same page is tried
     * again.
     */
    private int currentPage;
    private int totalPages;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_news, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run before initData, because initData calls reloadFirstPage, which needs
        // newsRows, adapter and refreshView.
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        super.initViews();
        tipsView = (TextView) getView().findViewById(R.id.tips_id);
        newsRows = new ArrayList<>();
        refreshView = (SwipeRefreshRecyclerView) getView().findViewById(R.id.swipe_refresh_recycler_view_id);
        refreshView.setLoadDataCallback(this);
        layoutManager = new LinearLayoutManager(getActivity());
        refreshView.setLayoutManager(layoutManager);

        adapter = new ShopNewsAdapter(getActivity(), newsRows);
        refreshView.setAdapter(adapter);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        reloadFirstPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadNextPage();
    }

    @Override
    public void onRefresh() {
        reloadFirstPage();
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    /**
     * The list is cleared and the adapter notified before the request, so old rows vanish at once
     * and page 1 is appended to an empty list.
     */
    private void reloadFirstPage() {
        currentPage = 1;
        newsRows.clear();
        adapter.notifyDataSetChanged();
        requestPage();
    }

    private void loadNextPage() {
        // Holds whatever getTotal returns after NumberUtils.getPageCount, compared as a page count.
        if (currentPage < totalPages) {
            currentPage++;
            requestPage();
        }
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            shopId = bundle.getInt(IntentUtils.ExtraKey.Id.name());
        }
        reloadFirstPage();
    }

    /**
     * The token and shop id travel in the header map, while the 1-based page index and a fixed
     * page size of 10 go in the fields.
     */
    private void requestPage() {
        showLoading();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("lstoken", getToken());
        headerMap.put("shopid", String.valueOf(shopId));
        Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("pageindex", currentPage);
        fieldMap.put("pagesize", 10);
        appManager.create(RetailApi.class).getShopNews(headerMap, fieldMap)
                .enqueue(listCallback);
    }

    Callback<ShopNewsListBean> listCallback = new Callback<ShopNewsListBean>() {
        @Override
        public void onResponse(Call<ShopNewsListBean> call, Response<ShopNewsListBean> response) {
            hideLoading();

            ShopNewsListBean model = response.body();
            if (model == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                refreshView.completeLoad();
                return;
            }

            if (model.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", model.getMessage());
                refreshView.completeLoad();
            } else {
                ShopNewsListBean.DataBean newsModel = model.getData();
                if (newsModel == null) {
                    refreshView.completeLoad();
                    return;
                }

                totalPages = NumberUtils.getPageCount(newsModel.getTotal());

                if (newsModel.getRows() != null) {
                    // Rows are appended rather than replaced, because reloadFirstPage has already
                    // cleared the list before page 1.
                    newsRows.addAll(newsModel.getRows());
                }

                if (newsRows.size() > 0) {
                    tipsView.setVisibility(View.GONE);
                } else {
                    tipsView.setVisibility(View.VISIBLE);
                }

                // The adapter receives the shop id on every successful page.
                adapter.setShopId(shopId);
                adapter.notifyDataSetChanged();
                refreshView.completeLoad();
            }
        }

        @Override
        public void onFailure(Call<ShopNewsListBean> call, Throwable t) {
            hideLoading();
            // If page 3 fails, currentPage goes back to 2 and the next load-more requests page 3
            // again; a failed page 1 stays at 1.
            if (currentPage > 1) {
                currentPage--;
            }
            refreshView.completeLoad();
        }
    };
}
