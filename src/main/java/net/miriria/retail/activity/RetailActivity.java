/*
 * Hosts the retail section as a four-tab CircleTabHost: the first three tabs show fragments and
 * the fourth has none, so choosing it sends the user back to MainActivity with position 4. The
 * starting tab comes from the launch intent's Position extra. onNewIntent and IndexFragment's ad
 * callback switch tabs later, and the cart count callback updates the cart tab's badge.
 */
package net.miriria.retail.activity;

import android.content.Intent;
import android.os.Bundle;

import com.hutao.circletabhost.widget.CircleTabHost;

import net.miriria.retail.cart.CartCountFragment;
import net.miriria.retail.home.CartFragment;
import net.miriria.retail.home.CategoryFragment;
import net.miriria.retail.home.CategoryFragment2;
import net.miriria.retail.home.IndexFragment;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.MainActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.util.IntentUtils;

@SuppressWarnings("unchecked")
public class RetailActivity extends BaseWithBackActivity implements CircleTabHost.OnTabListener, CartCountFragment.CountListener, CartCountFragment.TokenListener, IndexFragment.IndexCallback {

    private CircleTabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_retail);

        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        String[] tabTitleArray = getResources().getStringArray(R.array.retail_tab_title);
        // Icons and fragments are indexed by the same loop counter as the titles, so
        // retail_tab_title must hold no more than four entries.
        int[] tabIconArray = new int[]{R.drawable.retail_foot1_sel, R.drawable.retail_foot2_sel, R.drawable.retail_foot3_sel, R.drawable.retail_foot4_sel};
        Class[] fragmentArray = new Class[]{IndexFragment.class, CategoryFragment.class, CartFragment.class, null};
        if("tm".equalsIgnoreCase(App.accountType)){
            fragmentArray[1] = CategoryFragment2.class;
        }

        tabHost = (CircleTabHost) findViewById(R.id.circle_tab_id);
        for (int i = 0; i < tabTitleArray.length; i++) {
            CircleTabHost.TabSpec tabSpec = new CircleTabHost.TabSpec(tabIconArray[i], tabTitleArray[i], fragmentArray[i]);
            tabHost.addTab(tabSpec);
        }
        // All tabs are added before setup binds the host to the fragment manager, with content_id
        // as the container.
        tabHost.setup(getSupportFragmentManager(), R.id.content_id);
        tabHost.setOnTabListener(this);
    }

    @Override
    public void onTabSelected(int tag, CircleTabHost.TabSpec tab) {
        // Tab 3 is the one without a fragment, so selecting it leaves this activity instead of
        // showing content.
        if (tag == 3) {
            Bundle bundle = new Bundle();
            bundle.putInt(IntentUtils.ExtraKey.Position.name(), 4);
            IntentUtils.backToActivity(this, MainActivity.class, bundle);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 marks a missing extra, in which case the current tab is kept.
        int position = intent.getIntExtra(IntentUtils.ExtraKey.Position.name(), -1);
        if (position != -1) {
            tabHost.setCurrentTab(position);
        }
    }

    @Override
    public void onCount(String count) {
        // Index 2 is the CartFragment tab, so the cart count shows as its corner mark.
        tabHost.setCornerMark(2, count);
    }

    @Override
    public void onIndexAdPosition(int position) {
        tabHost.setCurrentTab(position);
    }

    @Override
    public void onToken(String token) {
        setTitle(token);
    }

    @Override
    public void onReady() {
        super.onReady();

        // Runs after initViews has built tabHost; -1 again means no tab was requested.
        int position = getIntent().getIntExtra(IntentUtils.ExtraKey.Position.name(), -1);
        if (position != -1) {
            tabHost.setCurrentTab(position);
        }
    }
}
