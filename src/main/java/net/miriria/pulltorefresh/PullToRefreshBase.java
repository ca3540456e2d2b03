package net.miriria.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical box with a header line, the refreshable view and a footer line. The subclass reports
 * a pull at the start (pull down) or at the end (pull up); this class shows the matching line and
 * calls the listener. Only one refresh runs at a time, until onRefreshComplete.
 */
public abstract class PullToRefreshBase extends LinearLayout {

    public enum Mode {
        /** Pull down only. */
        PULL_FROM_START,
        /** Pull down and pull up. */
        BOTH
    }

    /**
     * Called for a refresh from either end.
     */
    public interface OnRefreshListener {
        void onRefresh(PullToRefreshBase refreshView);
    }

    /**
     * Tells the two ends apart.
     */
    public interface OnRefreshListener2 {
        void onPullDownToRefresh(PullToRefreshBase refreshView);

        void onPullUpToRefresh(PullToRefreshBase refreshView);
    }

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener refreshListener;
    private OnRefreshListener2 refreshListener2;
    private boolean refreshing;
    private TextView headerView;
    private TextView footerView;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerView = createStateView(context, "正在刷新...");
        footerView = createStateView(context, "正在加载...");
        addView(headerView);
        addView(createRefreshableView(context), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footerView);
    }

    private TextView createStateView(Context context, String text) {
        TextView view = new TextView(context);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setVisibility(GONE);
        return view;
    }

    protected abstract View createRefreshableView(Context context);

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener2 listener) {
        refreshListener2 = listener;
    }

    /**
     * Ends the running refresh and hides its line, so the next pull can start one.
     */
    public void onRefreshComplete() {
        refreshing = false;
        headerView.setVisibility(GONE);
        footerView.setVisibility(GONE);
    }

    protected void onPullFromStart() {
        if (refreshing) return;
        refreshing = true;
        headerView.setVisibility(VISIBLE);
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (refreshListener2 != null) refreshListener2.onPullDownToRefresh(this);
    }

    protected void onPullFromEnd() {
        if (refreshing || mode != Mode.BOTH) return;
        refreshing = true;
        footerView.setVisibility(VISIBLE);
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (refreshListener2 != null) refreshListener2.onPullUpToRefresh(this);
    }
}
