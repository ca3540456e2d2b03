/*
 * Hosts the four-tab "zc" main screen, where every tab shows a fragment in content_id and tab 2
 * holds the cart. The cart fragment reports its item count through onCartCount, which is drawn as
 * a corner mark on that tab. A new intent can select a tab at once through a Position extra, and
 * the back key uses a two-press exit.
 */
package net.miriria.sansixian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.hutao.circletabhost.widget.CircleTabHost;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseActivity;
import net.miriria.sansixian.base.fragment.CartFragment.OnCartCountListener;
import net.miriria.sansixian.home.IndexFragment;
import net.miriria.sansixian.home.MemberCenterFragment;
import net.miriria.sansixian.fragment.channel.CartFragment;
import net.miriria.sansixian.channel.ChannelCategoryFragment;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;

public class MainZcActivity extends BaseActivity implements OnCartCountListener {

    private CircleTabHost tabHost;
    private int currentPosition = 0;

    private boolean exitPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_zc);
        setupTabs();
    }

    public void setupTabs() {
        String[] tabTitles = getResources().getStringArray(R.array.zc_tab_title);
        // These entries are indexed alongside zc_tab_title and fragmentClasses, so the title array
        // must not hold more than four entries.
        int[] tabIcons = new int[]{R.drawable.retail_foot5_sel, R.drawable.retail_foot2_sel, R.drawable.retail_foot3_sel, R.drawable.retail_foot4_sel};
        Class[] fragmentClasses = new Class[]{IndexFragment.class, ChannelCategoryFragment.class, CartFragment.class, MemberCenterFragment.class};
        tabHost = (CircleTabHost) findViewById(R.id.circle_tab_id);
        for (int i = 0; i < tabTitles.length; i++) {
            CircleTabHost.TabSpec tab = new CircleTabHost.TabSpec(tabIcons[i], tabTitles[i], fragmentClasses[i]);
            tabHost.addTab(tab);
        }
        tabHost.setup(getSupportFragmentManager(), R.id.content_id);
    }

    @Override
    public void onCartCount(String count) {
        // Index 2 matches CartFragment in fragmentClasses.
        tabHost.setCornerMark(2, count);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                finish();
            } else {
                ToastUtils.show("再按一次退出");
                exitPending = true;
                // Clears the flag 2000 ms later on this thread's looper, which closes the window
                // for the second back press.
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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extra = intent.getExtras();
        if (extra != null) {
            currentPosition = extra.getInt(IntentUtils.ExtraKey.Position.name(), -1);

        }
        // Runs even when the intent has no extras, reselecting the last requested tab, which
        // starts at 0.
        tabHost.setCurrentTab(currentPosition);
    }

}
