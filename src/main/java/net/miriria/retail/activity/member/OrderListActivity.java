/*
 * Shows the member's orders as tabs, with one OrderListFragment per title in the order_title
 * array, each given its tab index through the Type argument. A ViewPager pages the fragments and a
 * TabLayout is bound to it for the titles. The Id extra of the starting intent chooses which tab
 * opens first.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.miriria.retail.order.OrderListFragment;
import net.miriria.sansixian.R;
import net.miriria.sansixian.adapter.TabPagerAdapter;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.util.IntentUtils;

public class OrderListActivity extends BaseWithBackActivity {

    private TabLayout tabLayout;

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("我的订单");

        tabLayout = findViewById(R.id.tab_layout_id);
        viewPager = findViewById(R.id.view_pager_id);
    }

    @Override
    public void onReady() {
        super.onReady();
        // Holds the index of the tab to open, or -1 when the extra is absent, which keeps the
        // first tab.
        int orderState = getIntent().getIntExtra(IntentUtils.ExtraKey.Id.name(), -1);

        List<Fragment> fragments = new ArrayList<>();
        String[] titles = getResources().getStringArray(R.array.order_title);
        List<String> titleList = Arrays.asList(titles);

        for (int i = 0; i < titles.length; i++) {
            OrderListFragment fragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            // The fragment's only argument is its position in the title array, so the order of
            // order_title decides what each tab is given.
            bundle.putInt(IntentUtils.ExtraKey.Type.name(), i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        viewPager.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments, titleList));

        // Binding after the adapter is set lets the TabLayout build its tabs from the pager's
        // pages.
        tabLayout.setupWithViewPager(viewPager);

        // The -1 default skips setCurrentItem, so the pager stays on its first page.
        if (orderState != -1) {
            viewPager.setCurrentItem(orderState);
        }
    }
}
