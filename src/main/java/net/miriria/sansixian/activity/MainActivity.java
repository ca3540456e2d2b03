/*
 * Hosts the five-tab main screen for accounts other than "zc" and "dz". Tabs 0, 1 and 4 show
 * fragments in content_id, while tabs 2 and 3 open separate activities instead. currentPosition is
 * the shared state: onTabSelected records which tab to return to, onNewIntent may overwrite it
 * from a Position extra, and onResume applies it.
 */
package net.miriria.sansixian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.hutao.circletabhost.widget.CircleTabHost;

import net.miriria.retail.activity.RetailActivity;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.channel.ChannelActivity;
import net.miriria.sansixian.base.baseactivity.BaseActivity;
import net.miriria.sansixian.home.HomeFragment;
import net.miriria.sansixian.home.MemberCenterFragment;
import net.miriria.sansixian.home.NewsSearchFragment;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;

public class MainActivity extends BaseActivity implements CircleTabHost.OnTabListener, HomeFragment.NewsMoreListener {

    private CircleTabHost tabHost;
    /**
     * The tab index that onResume reselects. It holds a fragment tab or a value taken from a
     * Position extra.
     */
    private int currentPosition = 0;

    /**
     * True for 2000 ms after a first back press. A second press inside that window closes the
     * activity.
     */
    private boolean exitPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupTabs();
    }


    /**
     * Each array is indexed by tab position, so tab_title must not hold more than five entries or
     * the loop overruns tabIcons and fragmentClasses. Null classes mark tabs 2 and 3, which
     * onTabSelected turns into activity launches.
     */
    public void setupTabs() {
        String[] tabTitles = getResources().getStringArray(R.array.tab_title);
        int[] tabIcons = new int[]{R.drawable.foot1_sel, R.drawable.foot2_sel, R.drawable.foot3_sel, R.drawable.foot4_sel, R.drawable.foot5_sel};
        Class[] fragmentClasses = new Class[]{HomeFragment.class, NewsSearchFragment.class, null, null, MemberCenterFragment.class};
        tabHost = (CircleTabHost) findViewById(R.id.circle_tab_id);
        for (int i = 0; i < tabTitles.length; i++) {
            CircleTabHost.TabSpec tab = new CircleTabHost.TabSpec(tabIcons[i], tabTitles[i], fragmentClasses[i]);
            tabHost.addTab(tab);
        }
        tabHost.setup(getSupportFragmentManager(), R.id.content_id);
        tabHost.setOnTabListener(this);
    }


    @Override
    public void onTabSelected(int i, CircleTabHost.TabSpec d) {
        switch (i) {
            // Resetting to 0 before leaving means onResume passes 0, not 2 or 3, to setCurrentTab when
            // the user comes back.
            case 2:
                currentPosition = 0;
                IntentUtils.startActivity(this, ChannelActivity.class);
                break;
            case 3:
                currentPosition = 0;
                IntentUtils.startActivity(this, RetailActivity.class);
                break;
            default:
                currentPosition = i;
                break;
        }
    }

    @Override
    public void onMoreClick() {
        // Index 1 is the NewsSearchFragment tab.
        tabHost.setCurrentTab(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                finish();
            } else {
                ToastUtils.show("再按一次退出");
                exitPending = true;
                // The flag is cleared 2000 ms later on this thread's looper. Presses 1.5 s apart
                // exit, while presses 2.5 s apart show the toast twice.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();


        // The platform calls onResume after onNewIntent, so a Position extra delivered there takes
        // effect here.
        tabHost.setCurrentTab(currentPosition);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extra = intent.getExtras();
        if (extra != null) {
            currentPosition = extra.getInt(IntentUtils.ExtraKey.Position.name(), -1);
        }
    }
}
