/*
 * Hosts a five-tab channel storefront. initViews builds a CircleTabHost from the channel_title
 * strings, a fixed icon list and a fragment class list that App.accountType adjusts, and onReady
 * then opens the tab named by the Position extra. Child fragments call back through the listener
 * interfaces to set the cart badge or the title, or to switch tabs. Selecting tab 4 launches
 * MainActivity with Position 4 instead of staying here. initViews must run after setContentView so
 * findViewById can find the tab host.
 */
package net.miriria.sansixian.activity.channel;

import android.content.Intent;
import android.os.Bundle;

import com.hutao.circletabhost.widget.CircleTabHost;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.MainActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.base.fragment.CartFragment;
import net.miriria.sansixian.home.MemberCenterFragment;
import net.miriria.sansixian.channel.ChannelCategoryFragment;
import net.miriria.sansixian.channel.ChannelIndexFragment;
import net.miriria.sansixian.channel.ChannelMinCategoryFragment;
import net.miriria.sansixian.channel.ChannelShopFragment;
import net.miriria.sansixian.util.IntentUtils;

/**
 * Channel storefront with five bottom tabs; which fragments fill tabs 1 and 4 depends on
 * App.accountType.
 */
public class ChannelActivity extends BaseWithBackActivity implements CircleTabHost.OnTabListener, CartFragment.OnCartCountListener, CartFragment.OnTitleListener, ChannelIndexFragment.ClassListener, ChannelIndexFragment.ShopListener {
    /**
     * Assigned in initViews; the listener callbacks, onReady and onNewIntent all use it, so none
     * of them may run before initViews has finished.
     */
    private CircleTabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_channel);

        //在 setContentView(R.layout.activity_channel) 后面执行,防止未加载控件
        initViews();

        // 加载完成走下面
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();


        //init tabs
        String[] titles = getResources().getStringArray(R.array.channel_title);
        // Icons and classes are matched to titles by index, and the loop runs over titles.length,
        // so the channel_title array must list five entries in this same order.
        int[] icons = {
                R.drawable.channel1_sel,
                R.drawable.channel2_sel,
                R.drawable.channel3_sel,
                R.drawable.channel4_sel,
                R.drawable.channel5_sel
        };
        // Index 4 stays null unless the client is zc; choosing tab 4 is redirected to MainActivity
        // in onTabSelected().
        Class[] classes = {
                ChannelIndexFragment.class,
                ChannelCategoryFragment.class,
                ChannelShopFragment.class,
                net.miriria.sansixian.fragment.channel.CartFragment.class,
                null
        };
        //动态菜单
        if ("zc".equalsIgnoreCase(App.accountType)) {
            classes[4] = MemberCenterFragment.class;
        }
        // This check is independent of the zc one. For tm, tab 1 shows ChannelMinCategoryFragment
        // instead of ChannelCategoryFragment. A null or any other accountType fails both
        // equalsIgnoreCase checks and keeps the defaults.
        if ("tm".equalsIgnoreCase(App.accountType)) {
            classes[1] = ChannelMinCategoryFragment.class;
        }

        tabHost = (CircleTabHost) findViewById(R.id.circle_tab_id);

        for (int i = 0; i < titles.length; i++) {
            CircleTabHost.TabSpec tabSpec =
                new CircleTabHost.TabSpec(icons[i], titles[i], classes[i]);
            tabHost.addTab(tabSpec);
        }

        // Called only after every addTab, so all tabs exist when the host is tied to the fragment
        // manager and the content_id container.
        tabHost.setup(getSupportFragmentManager(), R.id.content_id);
        tabHost.setOnTabListener(this);
    }

    @Override
    public void onTabSelected(int tabIndex, CircleTabHost.TabSpec curTabSpec) {
        // This runs for tab 4 whatever the accountType is, so MainActivity is started with
        // Position 4 even when MemberCenterFragment was assigned; other indexes need no action
        // here.
        if (4 == tabIndex) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentUtils.ExtraKey.Position.name(), 4);
            IntentUtils.startActivity(ChannelActivity.this, MainActivity.class, bundle);
        }
    }

    //------------------------------------------------------自定义回调监听处理----------------------------------------------------------- start
    @Override
    public void onCartCount(String countText) {
        // 3为购物车在TabHost中的位置索引
        tabHost.setCornerMark(3, countText);
    }

    @Override
    public void onTitleChanged(String title) {
        // Lets the hosted fragment replace the activity title.
        setTitle(title);
    }

    @Override
    public void onClassClick() {
        // 1为分类在TabHost中的位置索引
        tabHost.setCurrentTab(1);
    }

    @Override
    public void onMoreShopClick() {
        // 2为商家在TabHost中的位置索引
        tabHost.setCurrentTab(2);
    }
    //------------------------------------------------------自定义回调监听处理----------------------------------------------------------- end

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 跳转到指定TAB
        int position = intent.getIntExtra(IntentUtils.ExtraKey.Position.name(), -1);

        if (-1 != position) {
            // When the running activity is reused, this jumps to the requested tab; the -1 default
            // means no Position extra and leaves the current tab as it is.
            tabHost.setCurrentTab(position);
        }
    }

    @Override
    public void onReady() {
        super.onReady();

        // 跳转到指定TAB
        Intent intent = getIntent();
        // Launch-time counterpart of onNewIntent; for example, Position 3 opens the cart tab,
        // while a missing extra gives -1 and the host keeps its starting tab.
        int position = intent.getIntExtra(IntentUtils.ExtraKey.Position.name(), -1);

        if (-1 != position) {
            tabHost.setCurrentTab(position);
        }
    }
}
