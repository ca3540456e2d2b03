/*
 * Checks the launch flow and tab navigation of the main screens for each app code held in the
 * static App.accountType: the splash image, the splash timer, which main screen follows, which
 * fragment each tab places in content_id, the Position extra and the exit on a second back press.
 * accountType is set before each screen starts, and later screens in the same test run under that
 * code. Fragment checks go through assertShown, which first idles the main looper so that pending
 * fragment changes have been applied.
 */
package net.miriria.sansixian;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import net.miriria.retail.activity.RetailActivity;
import net.miriria.retail.home.CategoryFragment2;
import net.miriria.sansixian.activity.MainActivity;
import net.miriria.sansixian.activity.MainZcActivity;
import net.miriria.sansixian.activity.SplashActivity;
import net.miriria.sansixian.activity.channel.ChannelActivity;
import net.miriria.sansixian.activity.channel.DzChannelActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.fragment.channel.CartFragment;
import net.miriria.sansixian.channel.ChannelCategoryFragment;
import net.miriria.sansixian.channel.ChannelIndexFragment;
import net.miriria.sansixian.channel.ChannelMinCategoryFragment;
import net.miriria.sansixian.channel.ChannelShopFragment;
import net.miriria.sansixian.home.HomeFragment;
import net.miriria.sansixian.home.MemberCenterFragment;
import net.miriria.sansixian.home.NewsSearchFragment;
import net.miriria.sansixian.util.IntentUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartJobsTest extends AppTestBase {

    private static final String POSITION = IntentUtils.ExtraKey.Position.name();

    /** Each app code's splash image, then its main screen with its tabs. */
    @Test
    public void launchShowsTheCodesSplashAndMainScreen() {
        // Each row holds the app code, its splash drawable, the main screen expected after the
        // splash, and the main screen's tab labels joined by "|".
        Object[][] codes = {
                {"tm", R.drawable.splash_bg, MainActivity.class, "首页|资讯|渠道商城|零售商城|我的|"},
                {"tx", R.drawable.splash_bg_tx, MainActivity.class, "首页|资讯|渠道商城|零售商城|我的|"},
                {"zc", R.drawable.splash_bg_zc, MainZcActivity.class, "首页|分类|购物车|我的|"},
                {"dz", R.drawable.splash_bg_dz, DzChannelActivity.class, "首页|分类|购物车|我的|"}};
        for (Object[] c : codes) {
            App.accountType = (String) c[0];
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            SplashActivity splash = start(SplashActivity.class, launch);
            ImageView image = (ImageView) splash.findViewById(R.id.image_id);
            // The drawable is compared by the resource it was made from; the app code is the
            // failure message, naming the failing row.
            assertEquals(App.accountType, (long) (Integer) c[1], shadowOf(image.getDrawable()).getCreatedFromResId());
            // The splash finishes itself when its timer fires; next then takes the screen it
            // started.
            waitFor("the splash timer", () -> splash.isFinishing());
            @SuppressWarnings("unchecked")
            Activity main = next(splash, (Class<Activity>) c[2]);
            assertEquals(App.accountType, c[3], texts(main.findViewById(R.id.circle_tab_id)));
        }
    }

    /** On tm: tabs show their sections or open the channel and retail malls; back twice leaves. */
    @Test
    public void tabsSwitchSectionsAndBackTwiceLeaves() {
        App.accountType = "tm";
        // Built through a controller so the test can drive the main screen's pause, stop and
        // restart itself.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        assertShown(main, HomeFragment.class);
        tab(main, 1);
        assertShown(main, NewsSearchFragment.class);

        tab(main, 2);
        // Tab 2 leaves for ChannelActivity. Pausing and stopping main mimics it being covered by
        // the new screen.
        mainScreen.pause().stop();
        ChannelActivity channel = next(main, ChannelActivity.class);
        assertShown(channel, ChannelIndexFragment.class);
        tab(channel, 4);
        // The channel mall's tab 4 starts MainActivity again, which must come back on its member
        // section.
        comeBack(mainScreen, shadowOf(channel).getNextStartedActivity());
        assertShown(main, MemberCenterFragment.class);

        tab(main, 3);
        mainScreen.pause().stop();
        RetailActivity retail = next(main, RetailActivity.class);
        assertShown(retail, net.miriria.retail.home.IndexFragment.class);
        tab(retail, 3);
        Intent back = shadowOf(retail).getNextStartedActivity();
        // The retail mall's way back to main clears the screens above it.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        comeBack(mainScreen, back);
        assertShown(main, MemberCenterFragment.class);

        pressBack(main);
        // The first back only warns, with a toast.
        assertEquals("再按一次退出", toast());
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    /** On the zc and dz main screens and the two malls: each tab shows its own section. */
    @Test
    @SuppressWarnings("unchecked")
    public void eachTabShowsItsSection() {
        // Each row holds the app code, the screen, then the fragment expected for tab 1, tab 2 and
        // so on. The retail row checks two tabs.
        Object[][] screens = {
                {"zc", MainZcActivity.class, ChannelCategoryFragment.class, CartFragment.class, MemberCenterFragment.class},
                {"dz", DzChannelActivity.class, ChannelCategoryFragment.class, CartFragment.class, MemberCenterFragment.class},
                {"tm", ChannelActivity.class, ChannelMinCategoryFragment.class, ChannelShopFragment.class, CartFragment.class},
                {"tm", RetailActivity.class, CategoryFragment2.class, net.miriria.retail.home.CartFragment.class}};
        for (Object[] s : screens) {
            App.accountType = (String) s[0];
            FragmentActivity screen = start((Class<FragmentActivity>) s[1], new Intent());
            for (int i = 2; i < s.length; i++) {
                // Column 2 is tab 1, so the tab index is i - 1.
                tab(screen, i - 1);
                assertShown(screen, (Class<? extends Fragment>) s[i]);
            }
        }
    }

    @Test
    public void skipMovesOnOnce() throws Exception {
        App.accountType = "zc";
        SplashActivity splash = start(SplashActivity.class, new Intent());
        splash.findViewById(R.id.skip_btn_id).performClick();
        // Skip starts the main screen at once.
        assertEquals(MainZcActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Waiting past the splash timer shows that the timer does not start the main screen a
        // second time.
        Thread.sleep(1300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** The first back only warns; a second back leaves only within 2 s of it. Both main screens. */
    @Test
    public void backLeavesOnlyWhenPressedAgainWithinTwoSeconds() {
        for (Class<? extends Activity> type : java.util.Arrays.asList(MainActivity.class, MainZcActivity.class)) {
            Activity main = start(type, new Intent());
            pressBack(main);
            // 2.1 s is past the 2 s window, so the next press counts as a first press again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            pressBack(main);
            assertEquals("再按一次退出", toast());
            assertFalse(type.getSimpleName(), main.isFinishing());
            // 1.9 s is inside the window, so this third press leaves.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
            pressBack(main);
            assertTrue(type.getSimpleName(), main.isFinishing());
        }
    }

    /** A Position extra picks the tab, whether the screen starts with it or gets it later. */
    @Test
    public void positionExtraSelectsTheTab() {
        App.accountType = "tm";
        // Each screen picks the tab from the Position extra it starts with.
        assertShown(start(ChannelActivity.class, new Intent().putExtra(POSITION, 2)), ChannelShopFragment.class);
        assertShown(start(RetailActivity.class, new Intent().putExtra(POSITION, 2)), net.miriria.retail.home.CartFragment.class);
        assertShown(start(DzChannelActivity.class, new Intent().putExtra(POSITION, 3)), MemberCenterFragment.class);

        ActivityController<MainZcActivity> zc = Robolectric.buildActivity(MainZcActivity.class).setup();
        // A screen that is already running switches tabs when it receives a later intent with a
        // Position extra.
        zc.newIntent(new Intent().putExtra(POSITION, 3));
        assertShown(zc.get(), MemberCenterFragment.class);
        ActivityController<ChannelActivity> channel = Robolectric.buildActivity(ChannelActivity.class).setup();
        channel.newIntent(new Intent().putExtra(POSITION, 1));
        assertShown(channel.get(), ChannelMinCategoryFragment.class);
    }

    /** The main screen comes to the front again with the intent that brought it back. */
    private static void comeBack(ActivityController<MainActivity> main, Intent intent) {
        // The returning intent must target MainActivity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Order of a stopped screen coming back: deliver the intent, then restart, start and
        // resume.
        main.newIntent(intent).restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pressBack(Activity screen) {
        // Only a key-down is sent; the screens' back handling works on key-down.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static void assertShown(FragmentActivity screen, Class<? extends Fragment> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Only a visible fragment in content_id counts as the shown section. A second match
            // fails the test, and none makes the result null.
            if (f.getId() == R.id.content_id && f.isVisible()) {
                assertNull("two sections shown", shown);
                shown = f;
            }
        }
        assertEquals(expected, shown == null ? null : shown.getClass());
    }
}
