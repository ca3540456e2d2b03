/*
 * Retail variant of the channel screen with four bottom tabs: home index, category, cart and
 * member center. initViews builds them from retail_tab_title with the first label replaced, and
 * hides the back button. Fragments report cart counts and titles and ask for tab switches through
 * the listener interfaces. The Position extra from the launching or new intent picks the tab to
 * show. No tab listener is registered, so no selection is intercepted here.
 */
package net.miriria.sansixian.activity.channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hutao.circletabhost.widget.CircleTabHost;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.base.fragment.CartFragment;
import net.miriria.sansixian.home.MemberCenterFragment;
import net.miriria.sansixian.channel.ChannelCategoryFragment;
import net.miriria.sansixian.channel.ChannelIndexFragment;
import net.miriria.sansixian.channel.IndexFragment;
import net.miriria.sansixian.util.IntentUtils;

public class DzChannelActivity extends BaseWithBackActivity implements CartFragment.OnCartCountListener, CartFragment.OnTitleListener, ChannelIndexFragment.ClassListener, ChannelIndexFragment.ShopListener {
    /**
     * Assigned in initViews, which onCreate runs before onReady; every callback below relies on
     * it.
     */
    private CircleTabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dz_channel);

        //在 setContentView(R.layout.activity_dz_channel) 后面执行,防止未加载控件
        initViews();

        // 加载完成走下面
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();


        //init tabs
        String[] titles = getResources().getStringArray(R.array.retail_tab_title);
        // Only the first tab's label is changed here, before the tabs are built; the other labels
        // come from the array as they are.
        titles[0] = "首页";
        // Icons and classes line up with titles by index, and the loop bound is titles.length, so
        // retail_tab_title must hold these four entries in this order.
        int[] icons = {
                R.drawable.foot1_sel,
                R.drawable.retail_foot2_sel,
                R.drawable.retail_foot3_sel,
                R.drawable.retail_foot4_sel
        };
        Class[] classes = {
                IndexFragment.class,
                ChannelCategoryFragment.class,
                net.miriria.sansixian.fragment.channel.CartFragment.class,
                MemberCenterFragment.class
        };

        // 零售商城导航栏中没有返回
        backButton.setVisibility(View.GONE);

        tabHost = (CircleTabHost) findViewById(R.id.circle_tab_id);

        for (int i = 0; i < titles.length; i++) {
            CircleTabHost.TabSpec tabSpec =
                    new CircleTabHost.TabSpec(icons[i], titles[i], classes[i]);
            tabHost.addTab(tabSpec);
        }

        // Called after the four addTab calls, so every tab exists when the host attaches to the
        // content_id container.
        tabHost.setup(getSupportFragmentManager(), R.id.content_id);
    }

    //------------------------------------------------------自定义回调监听处理----------------------------------------------------------- start
    @Override
    public void onCartCount(String countText) {
        // 2为购物车在TabHost中的位置索引
        tabHost.setCornerMark(2, countText);
    }

    @Override
    public void onTitleChanged(String title) {
        // Hosted fragments set the activity title through this callback.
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

        // The Position extra, which defaults to -1, is handed to setCurrentTab just as it was
        // read.
        tabHost.setCurrentTab(position);
    }

    @Override
    public void onReady() {
        super.onReady();

        // 跳转到指定TAB
        Intent intent = getIntent();
        // Launch-time tab choice; for example, Position 3 opens MemberCenterFragment, while a
        // missing extra yields -1 and no switch.
        int position = intent.getIntExtra(IntentUtils.ExtraKey.Position.name(), -1);

        if (-1 != position) {
            tabHost.setCurrentTab(position);
        }
    }
}
