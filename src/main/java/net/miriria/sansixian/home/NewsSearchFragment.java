/*
 * Shows a paged news list that can be narrowed by a keyword entered in the search field. Pressing
 * done in the search field, pulling to refresh, and the first onReady all call refreshNews, which
 * clears the list and requests page 1. Load-more asks for the next page until pageIndex reaches
 * totalPages. Every request is stored in currentCall, and the shared callback drops results from
 * any older call, so a refresh that starts mid-load never mixes in stale rows.
 */
package net.miriria.sansixian.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.sansixian.R;
import net.miriria.sansixian.adapter.news.NewsListAdapter2;
import net.miriria.sansixian.api.ChannelApi;
import net.miriria.sansixian.base.fragment.CartFragment;
import net.miriria.sansixian.bean.result.NewsListBean;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.swiperefreshrecycler.SwipeRefreshRecyclerView;
import net.miriria.swiperefreshrecycler.SwipeRefreshRecyclerView.LoadDataCallback;

public class NewsSearchFragment extends CartFragment implements TextView.OnEditorActionListener, LoadDataCallback {

    private EditText searchEdit;
    private TextView tipsView;

    private List<NewsListBean.DataBean.RowsBean> newsList;

    /**
     * When empty or null, the keywords parameter is left out and the request is not filtered.
     */
    private String keyword;
    /**
     * Pages start at 1. The counter is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int pageIndex;
    /**
     * Stays 0 until the first successful response, so a load-more before then only completes the
     * loader.
     */
    private int totalPages;

    private SwipeRefreshRecyclerView recyclerView;
    private NewsListAdapter2 adapter;

    /**
     * Holds the newest request; the callback compares each incoming call against it.
     */
    private Call<NewsListBean> currentCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blank_fragment2, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();

        // Requests the first page right away, after the views exist.
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("资讯");

        searchEdit = (EditText) getView().findViewById(R.id.search_id);
        searchEdit.setOnEditorActionListener(this);

        tipsView = (TextView) getView().findViewById(R.id.tips_id);

        newsList = new ArrayList<NewsListBean.DataBean.RowsBean>();
        adapter = new NewsListAdapter2(getActivity(), newsList);

        recyclerView = (SwipeRefreshRecyclerView) getView().findViewById(R.id.swipe_refresh_recycler_view_id);
        recyclerView.setLoadDataCallback(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false for other actions lets the system handle them as usual.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }

        // Stored in a field so that later refreshes and pages reuse the same keyword until the
        // next search.
        keyword = searchEdit.getText().toString();

        refreshNews();

        return true;
    }

    // 刷新
    @Override
    public void onRefresh() {
        refreshNews();
    }

    // 下一页
    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    private void refreshNews() {
        pageIndex = 1;
        // The list is cleared before the request, so page 1 replaces the old rows instead of being
        // appended to them.
        newsList.clear();
        adapter.notifyDataSetChanged();
        requestNews();
    }

    private void loadNextPage() {
        // With totalPages 3, for example, pageIndex goes to 2 and then 3. After that no request is
        // made, and completeLoad stops the load-more indicator.
        if (pageIndex < totalPages) {
            pageIndex++;
            requestNews();
        } else {
            recyclerView.completeLoad();
        }
    }

    @Override
    public void onReady() {
        super.onReady();

        refreshNews();
    }

    private void requestNews() {
        // The loading dialog is shown only when no swipe indicator is already visible, so two
        // indicators never appear together.
        if (!recyclerView.isRefreshing() && !recyclerView.isLoadingMore()) {
            showLoading();
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pagesize", 10); // 每页多少条
        map.put("pageindex", pageIndex); // 第几页
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keywords", keyword);
        }

        currentCall = appManager.create(ChannelApi.class)
                .getAnnList(map);
        currentCall.enqueue(callback);
    }

    Callback<NewsListBean> callback = new Callback<NewsListBean>() {
        @Override
        public void onResponse(Call<NewsListBean> call, Response<NewsListBean> response) {
            // Results from a replaced call are ignored. Otherwise a slow earlier page could append
            // rows after a refresh has already cleared the list.
            if (call != currentCall) {
                return;
            }

            hideLoading();

            NewsListBean newsListBean = response.body();

            if (newsListBean == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }

            if (newsListBean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", newsListBean.getMessage());
                recyclerView.completeLoad();
            } else {
                NewsListBean.DataBean data = newsListBean.getData();

                if (data == null) {
                    return;
                }

                // totalPages is recomputed from the total on every successful response, so new
                // items on the server change the last page.
                totalPages = NumberUtils.getPageCount(data.getTotal());
                if (data.getRows() != null) {
                    newsList.addAll(data.getRows());
                }

                // The tips view is shown only when the accumulated list is still empty after this
                // page.
                if (newsList.size() > 0) {
                    tipsView.setVisibility(View.GONE);
                } else {
                    tipsView.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();

                recyclerView.completeLoad();
            }
        }

        @Override
        public void onFailure(Call<NewsListBean> call, Throwable t) {
            if (call != currentCall) {
                return;
            }

            hideLoading();

            // The page number is rolled back so the next load-more asks for the same page again.
            // Page 1 is left as it is.
            if (pageIndex > 1) {
                pageIndex--;
            }

            AlertDialogHelper.showMessage(getActivity(), "提示", "网络异常！");
            recyclerView.completeLoad();
        }
    };
}
