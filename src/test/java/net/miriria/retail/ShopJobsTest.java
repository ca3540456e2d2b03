/*
 * Drives the channel mall's shop tab, the zc shop list and the retail shop list against the server
 * store, which is reseeded before each test. The tests check which shops each toggle, search or
 * dialog filter leaves, which screen each row or link starts and with which extras, and how the
 * contact dialog's phone acts on a granted or denied call permission. Each test builds its screen
 * with start or zcShops, acts through taps and searches, and reads the list with names or column
 * after settling. started pops the next launched intent, so successive checks see launches in the
 * order they happened.
 */
package net.miriria.retail;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import net.miriria.retail.activity.RetailActivity;
import net.miriria.retail.activity.product.ProductInfoActivity;
import net.miriria.retail.activity.shop.ShopActivity;
import net.miriria.retail.activity.shop.ShopListActivity;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.channel.ChannelActivity;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.activity.shop.ShopZcActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.channel.ChannelShopFragment;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SearchParams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The channel mall's shop tab and the zc shop list with their filters and
 * contact dialog, and the retail shop list.
 */
public class ShopJobsTest extends ShopJobsBase {

    // The channel mall's shop tab lists the shops; a row opens the shop.
    @Test
    public void browseChannelShops_job() {
        // An empty intent is enough; the shop list comes from the tab, not from extras.
        ChannelActivity channel = start(ChannelActivity.class, new Intent());
        // shopTab taps bottom tab index 2 and idles, then hands back ChannelShopFragment's view.
        View shops = shopTab(channel);
        assertEquals("渠道商家", text(channel.getWindow().getDecorView(), R.id.title_id));
        // The expected string is all four seeded shops comma-joined in list order; any missing or
        // reordered row fails here.
        assertEquals("百味食品旗舰店,绿源饮品批发,家家乐日用,数码之家", names(shops));
        View row = rowOf(listOf(shops.findViewById(R.id.shop_lv_id)), "数码之家");
        // The row's own texts are the failure message, so a mismatch shows what the row does say.
        assertTrue(texts(row), texts(row).contains("2个渠道商品"));
        tap(row, "进店");
        // The default 0 makes a missing Id extra fail the check instead of throwing.
        assertEquals(4, started(channel, ShopActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));
    }

    // Filters: 认证 / 代理 toggles, the name search, class and brand from the filter dialog.
    @Test
    public void channelShopFilters_selectShops() {
        View shops = shopTab(start(ChannelActivity.class, new Intent()));

        // 认证 on takes the list from four shops to three, dropping 家家乐日用.
        shops.findViewById(R.id.auth_tv_id).performClick();
        assertEquals("百味食品旗舰店,绿源饮品批发,数码之家", names(shops));
        // With both toggles on only one shop is left, so the toggles combine: a shop must pass
        // each one.
        shops.findViewById(R.id.agent_tv_id).performClick();
        assertEquals("绿源饮品批发", names(shops));
        // A second tap turns 认证 off; its label loses the "√ " prefix that 代理 keeps, and the two
        // agent shops are listed.
        shops.findViewById(R.id.auth_tv_id).performClick();
        assertEquals("认证", text(shops, R.id.auth_tv_id));
        assertEquals("√ 代理", text(shops, R.id.agent_tv_id));
        assertEquals("绿源饮品批发,家家乐日用", names(shops));
        // A search nothing matches hides the list and shows tips_id in its place.
        search(shops, "无此商家");
        assertEquals(View.VISIBLE, shops.findViewById(R.id.tips_id).getVisibility());
        assertEquals(View.GONE, shops.findViewById(R.id.shop_lv_id).getVisibility());
        // Clearing the search and turning 代理 off brings all four back, so the dialog part starts
        // with no filter.
        search(shops, "");
        shops.findViewById(R.id.agent_tv_id).performClick();
        assertEquals("百味食品旗舰店,绿源饮品批发,家家乐日用,数码之家", names(shops));

        // class 家居日用 > 厨房用品 > 锅具, then a brand among those under it
        shops.findViewById(R.id.filter_tv_id).performClick();
        // The filter dialog is told apart from others by its finish button.
        Dialog filter = dialogWith(R.id.finish_btn_id);
        filter.findViewById(R.id.class_container_id).performClick();
        // The class picker opens as a dialog of its own over the filter dialog.
        View classes = dialogWith(R.id.list_view_id).getWindow().getDecorView();
        // Rows marked "[ + ]" open a level below them; only the leaf 锅具 picks and closes the
        // picker.
        tapRow(classes, "[ + ]家居日用");
        tap(classes, "[ + ]厨房用品");
        tapRow(classes, "锅具");
        assertFalse(classes.isShown());
        // The picker's choice reaches the filter dialog's label only after settling.
        settle();
        assertEquals("锅具", text(filter, R.id.class_tv_id));
        filter.findViewById(R.id.brand_container_id).performClick();
        View brands = dialogWith(R.id.side_id).getWindow().getDecorView();
        // The brand list follows the chosen class: 厨艺 is offered and 绿源 is not.
        assertTrue(texts(brands), texts(brands).contains("厨艺") && !texts(brands).contains("绿源"));
        tapRow(brands, "厨艺");
        assertEquals("厨艺", text(filter, R.id.brand_id));
        filter.findViewById(R.id.finish_btn_id).performClick();
        // Finish applies class and brand together: one shop is left.
        assertEquals("家家乐日用", names(shops));

        // the dialog opens with the choice; 重置 clears class and brand
        shops.findViewById(R.id.filter_tv_id).performClick();
        Dialog again = dialogWith(R.id.finish_btn_id);
        // A reopened dialog shows the choice still made.
        assertEquals("锅具", text(again, R.id.class_tv_id));
        assertEquals("厨艺", text(again, R.id.brand_id));
        // rest_btn_id is the 重置 button; both labels fall back to 未选择.
        again.findViewById(R.id.rest_btn_id).performClick();
        assertEquals("未选择", text(again, R.id.class_tv_id));
        assertEquals("未选择", text(again, R.id.brand_id));
        again.findViewById(R.id.finish_btn_id).performClick();
        // Finishing after the reset lists all four again, so the reset clears the list's filter
        // too, not only the labels.
        assertEquals("百味食品旗舰店,绿源饮品批发,家家乐日用,数码之家", names(shops));
    }

    // The contact dialog's phone asks for CALL_PHONE; granted it calls, denied it says so.
    @Test
    public void shopLinkPhone_callsOrTellsDenied() {
        ChannelActivity channel = start(ChannelActivity.class, new Intent());
        View shops = shopTab(channel);
        // Only the row's 联系方式 link opens the contact dialog.
        tap(rowOf(listOf(shops.findViewById(R.id.shop_lv_id)), "绿源饮品批发"), "联系方式");
        Dialog link = dialogWith(R.id.phone_tv_id);
        assertEquals("联系电话：020-81000002", text(link, R.id.phone_tv_id));
        // The tap asks for the permission; the call starts only once the answer is delivered.
        link.findViewById(R.id.phone_tv_id).performClick();
        answerPhonePermission(channel, PackageManager.PERMISSION_GRANTED);
        Intent call = shadowOf(channel).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The tel: data carries the number the dialog shows, without its label.
        assertEquals("tel:020-81000002", call.getDataString());
        link.findViewById(R.id.phone_tv_id).performClick();
        answerPhonePermission(channel, PackageManager.PERMISSION_DENIED);
        // Denied: a toast says so, and no activity is started.
        assertEquals("你拒绝了此权限", toast());
        assertNull(shadowOf(channel).getNextStartedActivity());

        // accountType is a static field, set before the zc screen is built so that it takes the zc
        // path.
        App.accountType = "zc";
        ShopZcActivity zc = zcShops(new Intent());
        tap(rowOf(listOf(zc.findViewById(R.id.shop_lv_id)), "家家乐日用"), "联系方式");
        dialogWith(R.id.phone_tv_id).findViewById(R.id.phone_tv_id).performClick();
        answerPhonePermission(zc, PackageManager.PERMISSION_DENIED);
        assertEquals("你拒绝了此权限", toast());
        assertNull(shadowOf(zc).getNextStartedActivity());
    }

    // The zc home's shop search opens the shop list with the keyword; the product count opens
    // the shop's wholesale products.
    @Test
    public void browseZcShops_job() {
        // Set before the activity is built, as the screen reads it while starting.
        App.accountType = "zc";
        // The keyword travels as the KeyWord extra; the screen puts it into the search box and
        // sends it with the first request.
        Intent search = new Intent(RuntimeEnvironment.getApplication(), ShopZcActivity.class)
                .putExtra(SearchParams.SearchKey.KeyWord.name(), "绿源");
        ShopZcActivity zc = zcShops(search);
        View screen = zc.getWindow().getDecorView();
        assertEquals("商家列表", text(screen, R.id.title_id));
        assertEquals("绿源", text(screen, R.id.search_id));
        assertEquals("绿源饮品批发", names(screen));
        // The link text, two spaces included, must match exactly for tap to find it.
        tap(rowOf(listOf(zc.findViewById(R.id.shop_lv_id)), "绿源饮品批发"), "2个批发商品  >");
        Intent products = started(zc, ProductListActivity.class);
        // The shop's id 2 and its name go along as CompanyId and CompanyName.
        assertEquals(2, products.getIntExtra(IntentUtils.ExtraKey.CompanyId.name(), 0));
        assertEquals("绿源饮品批发", products.getStringExtra(IntentUtils.ExtraKey.CompanyName.name()));

        search(screen, "");
        // After clearing the search, 代理 narrows the zc list to the same two agent shops the
        // channel tab shows.
        screen.findViewById(R.id.agent_tv_id).performClick();
        settle();
        assertEquals("绿源饮品批发,家家乐日用", names(screen));
    }

    // The retail home's "附近门店" opens the shop list; a row opens the shop, a thumb the product.
    @Test
    public void retailShopList_job() {
        RetailActivity retail = start(RetailActivity.class, new Intent());
        // The home screen's content is in only after settling, so the 附近门店 entry can be found.
        settle();
        tap(retail.getWindow().getDecorView(), "附近门店");
        // next builds the ShopListActivity from the intent the home screen started.
        ShopListActivity list = next(retail, ShopListActivity.class);
        settle();
        assertEquals("店铺列表", text(list.getWindow().getDecorView(), R.id.title_id));
        ListView rows = listOf(list.findViewById(R.id.shop_lv_id));
        assertEquals("百味食品旗舰店,绿源饮品批发,家家乐日用,数码之家", column(rows, R.id.shop_name_tv_id));
        View row = rowOf(rows, "家家乐日用");
        // shop_tv_id in the row opens shop 3, the row's shop.
        row.findViewById(R.id.shop_tv_id).performClick();
        assertEquals(3, started(list, ShopActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));
        ViewGroup thumbs = (ViewGroup) row.findViewById(R.id.product_gv_id);
        // Shop 3's row shows three product thumbnails.
        assertEquals(3, thumbs.getChildCount());
        thumbs.getChildAt(0).performClick();
        int product = started(list, ProductInfoActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0);
        // The thumb opens a product that the store's retailProducts list under shop 3.
        assertEquals(3, store().retailProducts.get(product).ShopId);
    }

    /** The channel mall's shop tab, as a tap on it shows it. */
    private static View shopTab(ChannelActivity channel) {
        tab(channel, 2);
        return fragmentView(channel, ChannelShopFragment.class);
    }

    /** The zc shop list once its first page is in: its filter request, sent along, may close the loading dialog first. */
    private static ShopZcActivity zcShops(Intent intent) {
        ShopZcActivity zc = start(ShopZcActivity.class, intent);
        // The list stays empty until the first page is bound; waitFor idles the main looper every
        // 20 ms and fails after ten seconds.
        waitFor("the shops", () -> !column(listOf(zc.findViewById(R.id.shop_lv_id)), R.id.shop_name_tv_id).isEmpty());
        // Settling once more lets what the filter answer posted finish before the test reads on.
        settle();
        return zc;
    }

    /** The shop names the screen's list shows, once it settled. */
    private static String names(View screen) {
        // Settling first lets a filter's answer be bound before the names are read.
        settle();
        return column(listOf(screen.findViewById(R.id.shop_lv_id)), R.id.shop_name_tv_id);
    }
}
