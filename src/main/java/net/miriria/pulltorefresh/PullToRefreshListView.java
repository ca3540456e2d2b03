/*
 * Wraps a ListView whose edge events drive the base class's pull-to-refresh. A finger drag that
 * over-scrolls upward past the top calls onPullFromStart. A scroll that is not idle and reaches
 * the last row calls onPullFromEnd. The base class decides whether a refresh really starts, so
 * repeated calls during one gesture do nothing until onRefreshComplete. The list is built in
 * createRefreshableView, which the base constructor calls, and the adapter and click setters
 * forward to it.
 */
package net.miriria.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Pull-to-refresh around a ListView. Dragging past the top pulls down; scrolling until the last row
 * shows pulls up.
 */
public class PullToRefreshListView extends PullToRefreshBase {

    /**
     * This field has no initializer, so the list assigned while the super constructor runs is
     * kept; an initializer, even = null, would overwrite it after super returns.
     */
    private ListView listView;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createRefreshableView(Context context) {
        listView = new ListView(context) {
            @Override
            protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                           int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
                // A negative delta from a finger drag means the list is already at its top.
                if (isTouchEvent && deltaY < 0) {
                    onPullFromStart();
                }
                // The call is still passed on, so the list's own over-scroll handling runs as
                // usual.
                return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                        maxOverScrollX, maxOverScrollY, isTouchEvent);
            }
        };
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int scrollState = SCROLL_STATE_IDLE;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Stored so that onScroll can ignore calls the list makes while idle, such as
                // after a layout.
                this.scrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // For example, with 20 rows, first visible 15 and 5 visible, 15 + 5 = 20 ≥ 20
                // counts as the end. The totalItemCount > 0 check keeps an empty list, where 0 + 0
                // ≥ 0, from counting.
                if (scrollState != SCROLL_STATE_IDLE && totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    onPullFromEnd();
                }
            }
        });
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }
}
