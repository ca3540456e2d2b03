/*
 * Tab strip for a ViewPager. setViewPager fills an inner LinearLayout with one TextView per page
 * and links the two both ways: a tap on a title calls setCurrentItem, and the pager's
 * page-selected callback calls select. select recolours every title and scrolls the strip so the
 * chosen title sits near the middle. The strip keeps its own copy of the titles, so it follows the
 * adapter's pages only when setViewPager is called again.
 */
package net.miriria.sansixian.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the pager's page titles. Tapping a title turns to its page; the current page's title is
 * drawn red.
 */
public class IndicatorView extends HorizontalScrollView {

    /**
     * The scroll view's only child. It holds the titles in page order, so a child's index is its
     * page position.
     */
    private LinearLayout titleLayout;
    private ViewPager viewPager;
    private int selectedColor = Color.parseColor("#ec3e40");
    private int normalColor = Color.parseColor("#333333");

    /**
     * Kept in a field so that setViewPager can remove the same instance from the old pager before
     * adding it to the new one.
     */
    private ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        titleLayout = new LinearLayout(context);
        addView(titleLayout);
    }

    /**
     * Builds one title per page of the pager's current adapter. Call it again after the pages
     * change.
     */
    public void setViewPager(ViewPager pager) {
        // Detaching first stops a pager set earlier from still recolouring this strip.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(pageChangeListener);

        titleLayout.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // 12 dp in pixels. The vertical padding is half of it.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView titleView = new TextView(getContext());
            titleView.setText(adapter.getPageTitle(i));
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(padding, padding / 2, padding, padding / 2);
            // A final copy of the loop index for the click listener to capture.
            final int position = i;
            titleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            titleLayout.addView(titleView);
        }
        // Colours the starting title now, because the pager sends no page-selected callback for
        // the page already showing.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            TextView titleView = (TextView) titleLayout.getChildAt(i);
            titleView.setTextColor(i == position ? selectedColor : normalColor);
        }
        // Skips the scroll when the position has no title view.
        if (position < titleLayout.getChildCount()) {
            View current = titleLayout.getChildAt(position);
            // Centres the title. Example: a strip 400 wide and a title at left 500 that is 100
            // wide scroll to 500 - (400 - 100) / 2 = 350.
            smoothScrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0);
        }
    }
}
