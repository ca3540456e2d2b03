/*
 * Opens shop pages by id through open, which builds ShopActivity with the Id extra and waits until
 * the index shows its last section. The tests then drive the index, product, coupon and news tabs,
 * the class screen, the contact buttons, collecting, coupon claims and the details screen with its
 * share dialog. Effects are checked both on screen and in the server store (shopFavourites,
 * couponCards), which startServer reseeds before each test. logIn puts a token into SearchParams
 * so that screens opened afterwards act as the demo user. pickClass delivers the class screen's
 * result to the shop page by hand and moves the page through pause, stop, restart and resume
 * around it.
 */
package net.miriria.retail;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import net.miriria.retail.activity.LoginActivity;
import net.miriria.retail.activity.shop.ShopActivity;
import net.miriria.retail.activity.shop.ShopClassActivity;
import net.miriria.retail.activity.shop.ShopInfoActivity;
import net.miriria.retail.coupon.ShopCouponFragment;
import net.miriria.retail.coupon.ShopIndexFragment;
import net.miriria.retail.coupon.ShopNewsFragment;
import net.miriria.retail.coupon.ShopProductFragment;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.WebActivity;
import net.miriria.sansixian.activity.product.ProductInfoActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.util.IntentUtils;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A shop with its index, products, coupons and news tabs, its classes, its
 * details and share, collecting it, and claiming its coupons.
 */
public class ShopVisitJobsTest extends ShopJobsBase {

    // The shop page shows its header and index; the tabs show its products and news.
    @Test
    public void visitShop_job() {
        // open waits for the whole index, so every later read sees it complete.
        ShopActivity shop = open(1).get();
        String header = texts(shop.findViewById(R.id.logo_ll_id));
        // texts joins the header's shown texts with '|', the last one included: the name, then the
        // 实名认证 label.
        assertEquals("百味食品旗舰店|实名认证|", header);
        assertEquals("百味食品旗舰店", text(shop.getWindow().getDecorView(), R.id.title_id));
        // Shop 1 shows the service button; shop 3 hides it, as the contact test checks.
        assertTrue(shop.findViewById(R.id.server_btn_id).isShown());
        String index = texts(fragmentView(shop, ShopIndexFragment.class));
        // The index holds both coupon thresholds, a news title and the 热销商品 and 猜你喜欢 sections; the
        // full text is the failure message.
        assertTrue(index, index.contains("满50.0元使用") && index.contains("满100.0元使用") && index.contains("坚果节满减活动")
                && index.contains("热销商品") && index.contains("猜你喜欢"));

        // bannerImage searches depth first for a clickable ImageView held directly by a ViewPager.
        ImageView ad = bannerImage(fragmentView(shop, ShopIndexFragment.class));
        ad.performClick();
        int adProduct = started(shop, ProductInfoActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0);
        // The banner's product is looked up in channelProducts and must belong to shop 1.
        assertEquals(1, store().channelProducts.get(adProduct).ShopId);
        tap(fragmentView(shop, ShopIndexFragment.class), "店铺升级公告");
        // A news title opens WebActivity on the news page, built from baseUrl, the shop id and the
        // news id.
        assertEquals(App.baseUrl + "/wap/Shop/NewsInfo?ShopId=1&NewsId=521",
                started(shop, WebActivity.class).getStringExtra(IntentUtils.ExtraKey.Url.name()));

        shop.findViewById(R.id.shop_all_product_tv_id).performClick();
        RecyclerView products = recyclerOf(fragmentView(shop, ShopProductFragment.class).findViewById(R.id.swipe_refresh_recycler_view_id));
        // Three products come in the default order, read from the recycler's title_id column.
        assertEquals("五香瓜子（批发装）,原味腰果（批发装）,黄油曲奇礼盒（批发）", column(products, R.id.title_id));
        tap(products, "原味腰果（批发装）");
        // A product title opens ProductInfoActivity for product 202.
        assertEquals(202, started(shop, ProductInfoActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));

        shop.findViewById(R.id.shop_news_tv_id).performClick();
        RecyclerView news = recyclerOf(fragmentView(shop, ShopNewsFragment.class).findViewById(R.id.swipe_refresh_recycler_view_id));
        // The news tab lists both of shop 1's news items in order.
        assertEquals("坚果节满减活动,店铺升级公告", column(news, R.id.title_tv_id));
    }

    // The product tab's rules: sort tabs, the class picker and the in-shop search.
    @Test
    public void shopProducts_sortClassAndSearch() {
        // The controller is kept because pickClass drives the page's lifecycle.
        ActivityController<ShopActivity> controller = open(3);
        ShopActivity shop = controller.get();
        shop.findViewById(R.id.shop_all_product_tv_id).performClick();
        View tab = fragmentView(shop, ShopProductFragment.class);
        // Sort -1 reads without a tap: the default order.
        assertEquals("不锈钢炒锅（批发）,陶瓷餐具套装（批发）,薰衣草洗衣液（整箱）", productNames(tab, -1));
        // Tab 1 gives the default order reversed.
        assertEquals("薰衣草洗衣液（整箱）,陶瓷餐具套装（批发）,不锈钢炒锅（批发）", productNames(tab, 1));
        assertEquals("陶瓷餐具套装（批发）,薰衣草洗衣液（整箱）,不锈钢炒锅（批发）", productNames(tab, 2));
        // A second tap on tab 2 reverses the order its first tap gave, so repeating a tab flips
        // its direction.
        assertEquals("不锈钢炒锅（批发）,薰衣草洗衣液（整箱）,陶瓷餐具套装（批发）", productNames(tab, 2));
        assertEquals("薰衣草洗衣液（整箱）,陶瓷餐具套装（批发）,不锈钢炒锅（批发）", productNames(tab, 3));
        // Tab 0 returns to the default order.
        assertEquals("不锈钢炒锅（批发）,陶瓷餐具套装（批发）,薰衣草洗衣液（整箱）", productNames(tab, 0));

        assertEquals("陶瓷餐具套装（批发）", productNames(pickClass(controller, "餐具"), -1));
        // Picking 厨房用品 lists the 餐具 product as well, so a class includes its sub-classes'
        // products.
        assertEquals("不锈钢炒锅（批发）,陶瓷餐具套装（批发）", productNames(pickClass(controller, "厨房用品"), -1));
        // 全部商品 drops the class filter and all three come back.
        assertEquals("不锈钢炒锅（批发）,陶瓷餐具套装（批发）,薰衣草洗衣液（整箱）", productNames(pickClass(controller, "全部商品"), -1));

        search(shop.getWindow().getDecorView(), "洗衣液");
        // The search runs from the page's own search box, and the product tab then shows only the
        // match.
        assertEquals("薰衣草洗衣液（整箱）", productNames(fragmentView(shop, ShopProductFragment.class), -1));
    }

    // The shop's phone calls at once; its QQ service says when QQ is missing.
    @Test
    public void shopContact_phoneAndQQ() {
        ShopActivity shop = open(1).get();
        // The shop's own phone button starts the call at once, with no permission step as in the
        // contact dialog.
        shop.findViewById(R.id.tel_btn_id).performClick();
        Intent call = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:020-81000001", call.getDataString());

        // With activity checking on, an intent that no activity resolves is not started, as on a
        // device without QQ.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shop.findViewById(R.id.server_btn_id).performClick();
        // The button answers an unresolvable chat intent with this toast.
        assertEquals("请先安装QQ", toast());
        Intent chat = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=10001"));
        ResolveInfo qq = new ResolveInfo();
        qq.activityInfo = new ActivityInfo();
        qq.activityInfo.packageName = "qq";
        qq.activityInfo.name = "qq.Chat";
        // Registering an activity for the mqqwpa chat intent makes it resolvable.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(chat, qq);
        shop.findViewById(R.id.server_btn_id).performClick();
        // filterEquals compares action and data, so this proves the chat URI with the shop's uin
        // was started.
        assertTrue(chat.filterEquals(shadowOf(shop).getNextStartedActivity()));

        // Shop 3 has no service button to show.
        assertFalse(open(3).get().findViewById(R.id.server_btn_id).isShown());
    }

    // Collecting the shop shows on it and is held by the server; a second tap uncollects.
    @Test
    public void collectShop_loggedInAndOut() {
        // Without a token, collecting answers with a login prompt instead of a change.
        ShopActivity guest = open(2).get();
        guest.findViewById(R.id.collect_id).performClick();
        settle();
        // confirmLogin checks the prompt's message, taps its positive button and expects
        // LoginActivity to start.
        confirmLogin(guest, "请先登录");

        // userByToken gives the store's user for the token, so the store's favourites can be read
        // for that user.
        Store.User user = store().userByToken(logIn());
        ShopActivity shop = open(2).get();
        shop.findViewById(R.id.collect_id).performClick();
        settle();
        assertEquals("收藏成功", toast());
        assertEquals("已收藏", text(shop.getWindow().getDecorView(), R.id.collect_id));
        assertTrue(store().favourites(store().shopFavourites, user).contains(2));
        // A freshly opened page of shop 2 shows the state kept by the server.
        assertEquals("已收藏", text(open(2).get().getWindow().getDecorView(), R.id.collect_id));
        // A second tap on the same page uncollects, on screen and in the store.
        shop.findViewById(R.id.collect_id).performClick();
        settle();
        assertEquals("收藏", text(shop.getWindow().getDecorView(), R.id.collect_id));
        assertFalse(store().favourites(store().shopFavourites, user).contains(2));
    }

    // A coupon of the shop's coupon tab is claimed and shows as claimed; tapped again it
    // leads to the products.
    @Test
    public void claimShopCoupon_job() {
        Store.User user = store().userByToken(logIn());
        ShopActivity shop = open(1).get();
        // The index's coupon text, newline included, is one TextView; tapping it switches the page
        // to the coupon tab.
        tap(fragmentView(shop, ShopIndexFragment.class), "优惠券\n满100.0元使用");
        RecyclerView coupons = couponTab(shop);
        assertEquals("百味满50减5,百味满100减15", column(coupons, R.id.remark_tv_id1));
        // quan2 is the picture of a coupon that can still be claimed.
        assertEquals(R.drawable.quan2, state(coupons, "百味满100减15"));

        // Tapping the state icon claims the coupon: it turns to quan1 and one card for plan 602
        // and this user is stored.
        rowOf(coupons, "百味满100减15").findViewById(R.id.state_id).performClick();
        settle();
        assertEquals(R.drawable.quan1, state(coupons, "百味满100减15"));
        assertEquals(1, store().couponCards.size());
        assertEquals(602, store().couponCards.get(0).PlanId);
        assertEquals(user.Id, store().couponCards.get(0).UserId);

        shop.findViewById(R.id.discount_coupon_tv_id).performClick();
        // The coupon list is looked up again after the tab switch rather than reusing the earlier
        // view.
        coupons = couponTab(shop);
        assertEquals(R.drawable.quan1, state(coupons, "百味满100减15"));
        assertEquals(R.drawable.quan2, state(coupons, "百味满50减5"));
        // Tapping a claimed coupon shows the product tab and stores no second card.
        rowOf(coupons, "百味满100减15").findViewById(R.id.state_id).performClick();
        assertTrue(fragmentView(shop, ShopProductFragment.class).isShown());
        assertEquals(1, store().couponCards.size());
    }

    /** The user leaves the shop page on the coupon tab and comes back to the coupon tab. */
    @Test
    public void shopCouponTab_keptOnReturn() {
        ActivityController<ShopActivity> controller = open(1);
        ShopActivity shop = controller.get();
        shop.findViewById(R.id.discount_coupon_tv_id).performClick();
        assertEquals("百味满50减5,百味满100减15", column(couponTab(shop), R.id.remark_tv_id1));

        // The lifecycle steps stand for the user leaving the page and coming back.
        controller.pause().stop().restart().resume();
        settle();
        // The fragment in shop_content_id shows which tab the page restored; its description is
        // the failure message.
        Fragment shown = shop.getSupportFragmentManager().findFragmentById(R.id.shop_content_id);
        assertTrue("shown: " + shown, shown instanceof ShopCouponFragment);
        assertEquals("百味满50减5,百味满100减15", column(couponTab(shop), R.id.remark_tv_id1));
    }

    // Logged out the claim offers the login; expired and used-up coupons ignore the tap.
    @Test
    public void shopCoupon_loggedOutExpiredAndUsedUp() {
        // Claiming without a token offers the login and stores no card.
        ShopActivity guest = open(1).get();
        guest.findViewById(R.id.discount_coupon_tv_id).performClick();
        rowOf(couponTab(guest), "百味满50减5").findViewById(R.id.state_id).performClick();
        settle();
        confirmLogin(guest, "请先登录");
        assertTrue(store().couponCards.isEmpty());

        // A card for plan 604 owned by another user id is stored before login, so the store starts
        // the logged-in part with one card.
        Store.CouponCard other = new Store.CouponCard();
        other.PlanId = 604;
        other.UserId = store().userByMobile("13800000000").Id + 1;
        store().couponCards.add(other);
        logIn();
        ShopActivity shop = open(3).get();
        shop.findViewById(R.id.discount_coupon_tv_id).performClick();
        RecyclerView coupons = couponTab(shop);
        // The latest alert is kept before the taps, so that the final assertSame proves neither
        // tap raised a new one.
        AlertDialog lastPrompt = ShadowAlertDialog.getLatestAlertDialog();
        // Shop 3's coupon shows quan3; its tap stores no card.
        assertEquals(R.drawable.quan3, state(coupons, "家家乐开业券满60减8"));
        rowOf(coupons, "家家乐开业券满60减8").findViewById(R.id.state_id).performClick();
        settle();
        assertEquals(1, store().couponCards.size());

        ShopActivity digital = open(4).get();
        digital.findViewById(R.id.discount_coupon_tv_id).performClick();
        coupons = couponTab(digital);
        // Shop 4's coupon shows quan4; its tap stores no card and leaves the coupon tab shown.
        assertEquals(R.drawable.quan4, state(coupons, "数码之家春季券"));
        rowOf(coupons, "数码之家春季券").findViewById(R.id.state_id).performClick();
        settle();
        assertEquals(1, store().couponCards.size());
        assertTrue(couponTab(digital).isShown());
        assertSame(lastPrompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    // The shop logo opens its details; collect and share work from there.
    @Test
    public void shopDetailsAndShare_job() {
        Store.User user = store().userByToken(logIn());
        ShopActivity shop = open(4).get();
        // The logo block opens the shop's details screen.
        shop.findViewById(R.id.logo_ll_id).performClick();
        ShopInfoActivity info = next(shop, ShopInfoActivity.class);
        settle();
        View screen = info.getWindow().getDecorView();
        assertEquals("数码之家", text(screen, R.id.shop_name_tv_id));
        // Each count shows above its label, split by a newline.
        assertEquals("4\n全部商品", text(screen, R.id.product_num_tv_id));
        assertEquals("1\n店铺动态", text(screen, R.id.news_num_tv_id));
        String rows = texts(info.findViewById(R.id.list_info_id));
        // The details rows are label and value pairs, in the order shown, joined by '|'.
        assertEquals("所在地区：|广东省深圳市|创店时间：|2017-11-20|详细地址：|南山区示例科技园4栋|店铺简介：|数码之家，品质生活|", rows);

        // Collecting from the details screen writes to the same favourites as the shop page.
        info.findViewById(R.id.shop_collect_tv_id).performClick();
        settle();
        assertEquals("已收藏", text(screen, R.id.shop_collect_tv_id));
        assertTrue(store().favourites(store().shopFavourites, user).contains(4));

        info.findViewById(R.id.shop_share_tv_id).performClick();
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the share dialog toasts a WeChat-friend text: name, intro, a space, then the
        // shop's url.
        shadowOf(share).clickOnItem(1);
        String url = App.baseUrl + "/Wap/Shop/Index/4";
        assertEquals("微信好友：数码之家 数码之家，品质生活 " + url, toast());
        info.findViewById(R.id.shop_share_tv_id).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Item 0 toasts a Weibo text whose url follows the intro with no space between them.
        assertEquals("新浪微博：数码之家 数码之家，品质生活" + url, toast());
    }

    // ---------------------------------------------------------------------------------------------

    /** The shop page with the id, as a shop row opens it, once its index loaded to the end. */
    private static ActivityController<ShopActivity> open(int shopId) {
        // The intent matches what a shop row sends: ShopActivity with the Id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class)
                .putExtra(IntentUtils.ExtraKey.Id.name(), shopId);
        // setup takes the activity through create, start and resume.
        ActivityController<ShopActivity> controller = Robolectric.buildActivity(ShopActivity.class, intent).setup();
        settle();
        // 猜你喜欢 is the index's last section; waiting for it means every index request has answered,
        // within ten seconds.
        waitFor("the index's last part", () -> texts(controller.get()).contains("猜你喜欢"));
        return controller;
    }

    /** Taps a sort tab (-1: none) and gives the product names the tab shows. */
    private static String productNames(View tab, int sort) {
        // sort is the child position in filtrate_bar_id; -1 skips the tap and only reads.
        if (sort >= 0) ((ViewGroup) tab.findViewById(R.id.filtrate_bar_id)).getChildAt(sort).performClick();
        settle();
        return column(recyclerOf(tab.findViewById(R.id.swipe_refresh_recycler_view_id)), R.id.title_id);
    }

    /** Picks a class in the shop's class screen and comes back to the shop page's product tab. */
    private static View pickClass(ActivityController<ShopActivity> controller, String name) {
        ShopActivity shop = controller.get();
        shop.findViewById(R.id.class_iv_id).performClick();
        // Peeking leaves the request in the queue; its intent is kept so that the result can be
        // delivered for it, and next then pops it.
        Intent request = shadowOf(shop).peekNextStartedActivityForResult().intent;
        ShopClassActivity classes = next(shop, ShopClassActivity.class);
        settle();
        assertEquals("店铺分类", text(classes.getWindow().getDecorView(), R.id.title_id));
        // The shop page is paused and stopped, as it would be behind the class screen.
        controller.pause().stop();
        tap(classes.getWindow().getDecorView(), name);
        // Tapping a class must finish the class screen with a result.
        assertTrue(classes.isFinishing());
        // receiveResult passes the class screen's result code and intent to the shop page for the
        // kept request.
        shadowOf(shop).receiveResult(request, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        // Back in front, the page shows its product tab for the chosen class.
        controller.restart().resume();
        return fragmentView(shop, ShopProductFragment.class);
    }

    /** A picture of the index's banner. */
    private static ImageView bannerImage(View view) {
        // The first match in depth-first order wins; null means no banner picture was found.
        if (view instanceof ImageView && view.isClickable() && view.getParent() instanceof ViewPager) return (ImageView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView image = bannerImage(((ViewGroup) view).getChildAt(i));
                if (image != null) return image;
            }
        }
        return null;
    }

    /**
     * Looks the coupon list up in ShopCouponFragment's current view on each call.
     */
    private static RecyclerView couponTab(ShopActivity shop) {
        return recyclerOf(fragmentView(shop, ShopCouponFragment.class).findViewById(R.id.swipe_refresh_recycler_view_id));
    }

    /** The state picture of the coupon's row. */
    private static int state(RecyclerView coupons, String name) {
        ImageView icon = (ImageView) rowOf(coupons, name).findViewById(R.id.state_id);
        // The drawable's resource id is compared against the R.drawable.quan pictures.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** The server's login error is offered with a way to the login screen, which "确定" opens. */
    private static void confirmLogin(ShopActivity shop, String message) {
        // The latest alert is expected to be the login prompt.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the button's handler run before the login screen's start is checked.
        idle();
        // started fails unless LoginActivity is the next launch.
        started(shop, LoginActivity.class);
    }
}
