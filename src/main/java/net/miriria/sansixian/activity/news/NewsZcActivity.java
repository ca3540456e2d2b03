/*
 * Shows a paged, searchable news list. onReady takes an optional keyword from the launch extras
 * and loads page 1; the search box reloads on the Done action, pull-down reloads and pull-up
 * requests the next page. requestNews sends pagesize 10, the page index and any keyword through
 * ChannelApi. newsCallback then appends the returned rows to newsItems, which the adapter shares,
 * updates totalPages and toggles the empty tip. currentPage and totalPages are shared between the
 * paging methods and the callback, and tapping a row opens its detail page in a web activity.
 */
package net.miriria.sansixian.activity.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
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
import net.miriria.sansixian.R;
import net.miriria.sansixian.adapter.news.NewsListAdapter;
import net.miriria.sansixian.api.ChannelApi;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.bean.result.NewsListBean;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.NumberUtils;
import net.miriria.sansixian.util.SearchParams;

/**
 * 资讯列表，支持关键字搜索和分页加载
 */
public class NewsZcActivity extends BaseWithBackActivity implements AdapterView.OnItemClickListener, TextView.OnEditorActionListener, PullToRefreshBase.OnRefreshListener2 {

    private EditText searchInput;
    private TextView emptyTips;
    private PullToRefreshListView listView;

    /**
     * The same list instance is handed to the adapter, so it is cleared or appended in place and
     * never replaced; the adapter needs notifyDataSetChanged after each change.
     */
    private List<NewsListBean.DataBean.RowsBean> newsItems;
    private NewsListAdapter adapter;

    // 传入的搜索关键字
    private String keyword;

    // 当前页码
    private int currentPage;

    // 总页数
    private int totalPages;

    /**
     * One callback serves every request. Results are appended, so reloadFirstPage must clear
     * newsItems before page 1 comes back.
     */
    Callback<NewsListBean> newsCallback = new Callback<NewsListBean>() {
        @Override
        public void onResponse(Call<NewsListBean> call, Response<NewsListBean> response) {
            hideLoading();
            listView.onRefreshComplete();
            NewsListBean body = response.body();

            // A null body or an error flag shows a dialog and returns before the list, totalPages
            // or the visibility can change.
            if (null == body) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }

            if (body.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", body.getMessage());
                return;
            }

            NewsListBean.DataBean data = body.getData();

            // With no data nothing else changes; the refresh indicator was already completed
            // above.
            if (null == data) {
                return;
            }

            //获取总页面数
            totalPages = NumberUtils.getPageCount(data.getTotal());

            // totalPages is recomputed from data.getTotal on every response. Null rows add nothing
            // but still fall through to the visibility check.
            if (null != data.getRows()) {
                newsItems.addAll(data.getRows());
            }

            // Visibility follows the whole accumulated list, not just the page received, so an
            // empty later page keeps the earlier rows showing.
            if (newsItems.size() > 0) {
                emptyTips.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            } else {
                emptyTips.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }

            // 刷新
            adapter.notifyDataSetChanged();
            // 完成刷新
            listView.onRefreshComplete();
        }

        @Override
        public void onFailure(Call<NewsListBean> call, Throwable t) {
            // On failure the loading and refresh states are cleared, and currentPage steps back
            // so the failed page is requested again.
            hideLoading();
            listView.onRefreshComplete();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
            // For example, a failed load of page 3 leaves currentPage at 2, and a failed reload
            // stays at 1.
            if (currentPage > 1) {
                currentPage--;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_zc);

        initViews();

        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("资讯");

        searchInput = (EditText) findViewById(R.id.search_id);
        searchInput.setOnEditorActionListener(this);

        emptyTips = (TextView) findViewById(R.id.tips_id);

        listView = (PullToRefreshListView) findViewById(R.id.list_view_id);
        newsItems = new ArrayList<>();
        adapter = new NewsListAdapter(this, newsItems);
        listView.setAdapter(adapter);
        // BOTH turns on pull-down, which reaches onPullDownToRefresh, and pull-up, which reaches
        // onPullUpToRefresh.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action starts a search, and returning true consumes it; any other action
        // goes on to default handling. The text may be empty, in which case requestNews sends no
        // keywords.
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            keyword = searchInput.getText().toString();
            reloadFirstPage();
            return true;
        }
        return false;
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
        // Page 1 and an empty list are set before the request, so the rows the callback appends
        // make up the whole list.
        currentPage = 1;
        newsItems.clear();
        adapter.notifyDataSetChanged();
        requestNews();
    }

    private void loadNextPage() {
        // Example: with totalPages 3 and currentPage 2, the page moves to 3 and is requested; at
        // page 3 no request is sent.
        if (currentPage < totalPages) {
            currentPage++;
            requestNews();
        } else {
            // With no request there is no callback to end the pull-up indicator, so it is
            // completed here after 300 ms.
            listView.postDelayed(new Runnable() {

                @Override
                public void run() {
                    listView.onRefreshComplete();
                }
            }, 300);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row object comes from the adapter view, and its id is put into the detail path
        // handed to startWebActivity.
        NewsListBean.DataBean.RowsBean item =
                (NewsListBean.DataBean.RowsBean) parent.getItemAtPosition(position);

        String url = String.format("/ann/wapanndetail?Id=%s", Integer.valueOf(item.getId()));

        IntentUtils.startWebActivity(activity, url);
    }

    @Override
    public void onReady() {
        super.onReady();

        Bundle bundle = getIntent().getExtras();

        // Without extras the keyword keeps its current value, null on first launch, and
        // requestNews then leaves out the keywords parameter.
        if (null != bundle) {
            keyword = bundle.getString(SearchParams.SearchKey.KeyWord.name());
        }

        searchInput.setText(keyword);
        reloadFirstPage();
    }

    // 网络请求资讯
    private void requestNews() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        // pageindex is currentPage, which every reload resets to 1 and loadNextPage raises by one.
        params.put("pagesize", 10);
        params.put("pageindex", currentPage);

        // TextUtils.isEmpty is true for both null and "", so a blank search sends no keyword
        // filter.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keywords", keyword);
        }

        // The request runs asynchronously; the showLoading above is dismissed in both the success
        // and failure paths of newsCallback.
        appManager.create(ChannelApi.class).getAnnList(params).enqueue(newsCallback);
    }
}
