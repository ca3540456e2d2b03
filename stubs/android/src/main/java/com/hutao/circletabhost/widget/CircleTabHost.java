// Stand-in for the CircleTabHost bottom tab bar library (com.hutao.circletabhost), which no
// registry serves. Written from the app's callers only.
package com.hutao.circletabhost.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom tab bar. Each tab has an icon, a title and a fragment class. Choosing a tab, by a tap or
 * by setCurrentTab, shows its fragment in the container given to setup and tells the listener; a
 * tab without a fragment class only tells the listener. setCornerMark shows a count on a tab.
 */
public class CircleTabHost extends LinearLayout {

    public static class TabSpec {
        private int icon;
        private String title;
        private Class fragmentClass;
        private Fragment fragment;

        public TabSpec(int icon, String title, Class fragmentClass) {
            this.icon = icon;
            this.title = title;
            this.fragmentClass = fragmentClass;
        }
    }

    public interface OnTabListener {
        void onTabSelected(int index, TabSpec tabSpec);
    }

    private List<TabSpec> tabs = new ArrayList<>();
    private List<View> tabViews = new ArrayList<>();
    private List<TextView> markViews = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabListener listener;

    public CircleTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(TabSpec tab) {
        final int index = tabs.size();
        tabs.add(tab);

        Context context = getContext();
        FrameLayout tabView = new FrameLayout(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, dp(4), 0, dp(4));
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(tab.icon);
        content.addView(iconView, new LayoutParams(dp(24), dp(24)));
        TextView titleView = new TextView(context);
        titleView.setText(tab.title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        titleView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#ec3e40"), Color.parseColor("#666666")}));
        content.addView(titleView);
        tabView.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        TextView markView = new TextView(context);
        GradientDrawable markBackground = new GradientDrawable();
        markBackground.setShape(GradientDrawable.OVAL);
        markBackground.setColor(Color.parseColor("#ec3e40"));
        markView.setBackground(markBackground);
        markView.setTextColor(Color.WHITE);
        markView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        markView.setGravity(Gravity.CENTER);
        markView.setVisibility(GONE);
        FrameLayout.LayoutParams markParams = new FrameLayout.LayoutParams(dp(16), dp(16),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        markParams.leftMargin = dp(24);
        tabView.addView(markView, markParams);

        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(index);
            }
        });
        addView(tabView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tabViews.add(tabView);
        markViews.add(markView);
    }

    /**
     * Takes the fragment manager and container for the tabs' fragments and shows the first tab.
     */
    public void setup(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        // Fragments kept by the manager across a re-creation are reused instead of added again.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).fragment = fragmentManager.findFragmentByTag(tag(i));
        }
        setCurrentTab(0);
    }

    public void setOnTabListener(OnTabListener listener) {
        this.listener = listener;
    }

    /**
     * Chooses a tab as a tap would. An index outside the tabs is ignored.
     */
    public void setCurrentTab(int index) {
        if (index < 0 || index >= tabs.size()) return;
        TabSpec tab = tabs.get(index);
        if (tab.fragmentClass != null && fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < tabs.size(); i++) {
                Fragment fragment = tabs.get(i).fragment;
                if (i != index && fragment != null) transaction.hide(fragment);
            }
            if (tab.fragment == null) {
                tab.fragment = Fragment.instantiate(getContext(), tab.fragmentClass.getName());
                transaction.add(containerId, tab.fragment, tag(index));
            } else {
                transaction.show(tab.fragment);
            }
            transaction.commitAllowingStateLoss();
            for (int i = 0; i < tabViews.size(); i++) {
                tabViews.get(i).setSelected(i == index);
            }
        }
        if (listener != null) listener.onTabSelected(index, tab);
    }

    /**
     * Shows count on the tab at index; an empty count or "0" hides the mark.
     */
    public void setCornerMark(int index, String count) {
        TextView markView = markViews.get(index);
        markView.setText(count);
        markView.setVisibility(TextUtils.isEmpty(count) || "0".equals(count) ? GONE : VISIBLE);
    }

    private String tag(int index) {
        return "circle_tab_" + index;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
