/*
 * Creates a RecyclerView as the only child of the refresh layout and passes the layout manager,
 * adapter and scrolling through to it. The two kinds of load exclude each other: a pull is
 * cancelled while a load-more runs, and a load-more does not start while a refresh is on.
 * loadingMore is set when onLoadMore is called and cleared only by completeLoad, so the caller
 * must call completeLoad after each load, or load-more never fires again.
 */
package net.miriria.swiperefreshrecycler;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView inside a SwipeRefreshLayout. Pulling down calls onRefresh; scrolling down to the
 * last row calls onLoadMore. Either one runs until completeLoad.
 */
public class SwipeRefreshRecyclerView extends SwipeRefreshLayout {

    public interface LoadDataCallback {
        void onRefresh();

        void onLoadMore();
    }

    private RecyclerView recyclerView;
    private LoadDataCallback loadDataCallback;
    private boolean loadingMore;

    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // The layout's only child, filling it.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull during a load-more, or with no callback set, turns the spinner off at
                // once instead of leaving it running.
                if (loadingMore || loadDataCallback == null) {
                    setRefreshing(false);
                    return;
                }
                loadDataCallback.onRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Only downward scrolls (dy > 0) can trigger a load-more, and only while no load
                // is running and a callback is set.
                if (dy <= 0 || loadingMore || isRefreshing() || loadDataCallback == null) return;
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                // Works only with LinearLayoutManager and its subclasses; with any other manager
                // load-more never fires. Example: with 20 items, last visible position 19 >= 19
                // fires.
                if (layoutManager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    // Set before the call so that the next onScrolled events, which keep coming
                    // while the list moves, do not call onLoadMore again.
                    loadingMore = true;
                    loadDataCallback.onLoadMore();
                }
            }
        });
    }

    public void setLoadDataCallback(LoadDataCallback callback) {
        loadDataCallback = callback;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Ends a refresh or a load-more and hides the spinner.
     */
    public void completeLoad() {
        // Clears both flags, so it fits the end of either kind of load.
        loadingMore = false;
        setRefreshing(false);
    }
}
