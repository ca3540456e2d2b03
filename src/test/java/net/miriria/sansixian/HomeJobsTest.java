/*
 * Drives the home screens of each app code as a user would and checks where every tap leads. Each
 * test sets the static App.accountType before it starts a screen, so that screen is built for that
 * code. It then waits until the server's index has been drawn, taps views, and asserts the Intent
 * the screen started or the URL the web screen loaded. Some tests edit store() first so the server
 * answers with fewer products, no banners or a failure. The private helpers at the end find
 * fragments, check web screens, fetch pages and map shown names back to store records.
 */
package net.miriria.sansixian;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import net.miriria.retail.activity.RetailActivity;
import net.miriria.retail.activity.shop.ShopActivity;
import net.miriria.retail.activity.shop.ShopListActivity;
import net.miriria.retail.util.UrlRouter;
import net.miriria.sansixian.activity.MainActivity;
import net.miriria.sansixian.activity.MainZcActivity;
import net.miriria.sansixian.activity.WebActivity;
import net.miriria.sansixian.activity.channel.ChannelActivity;
import net.miriria.sansixian.activity.channel.DzChannelActivity;
import net.miriria.sansixian.activity.news.NewsZcActivity;
import net.miriria.sansixian.activity.product.ProductInfoActivity;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.activity.shop.ShopZcActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.channel.ChannelIndexFragment;
import net.miriria.sansixian.home.HomeFragment;
import net.miriria.sansixian.home.IndexFragment;
import net.miriria.sansixian.home.MemberCenterFragment;
import net.miriria.sansixian.util.IntentUtils;
import shopserver.Store;

import static net.miriria.sansixian.CatalogueJobsTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screens as a user browses them from the main screen of each app code: the tm/tx home,
 * the zc and dz homes, the channel and retail mall homes, the zc service row and the merchant
 * registration pages; then the routing and reloading they rest on.
 */
public class HomeJobsTest extends AppTestBase {

    // ---- the jobs

    @Test
    public void zcServiceRowOpensMemberPagesWithToken() {
        // Set before the screen is started, as every test here does, so the screen is built for
        // the zc code.
        App.accountType = "zc";
        // The token logIn answers must come back twice on the member pages: in the query and in
        // the lstoken header.
        String token = logIn();
        MainZcActivity main = start(MainZcActivity.class, new Intent());
        // On the zc main screen the member centre sits at tab index 3; on the tm screen
        // serviceRowIsZcOnly finds it at index 4.
        tab(main, 3);
        View centre = fragment(main, MemberCenterFragment.class).getView();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.server_ll_id).getVisibility());

        centre.findViewById(R.id.publish_bid_id).performClick();
        // web() compares a path that starts with "/" against App.baseUrl plus that path, so this
        // URL is the server's create-info page carrying the token.
        WebView page = web(main, "/m/Info/CreateInfo?type=2&lstoken=" + token);
        assertEquals(token, shadowOf(page).getLastAdditionalHttpHeaders().get("lstoken"));
        // The page is requested again outside the WebView, so its content comes from the server
        // itself; it must show the heading and the seeded user's nickname, which only a token the
        // server resolved can give.
        String shown = fetch(shadowOf(page).getLastLoadedUrl());
        assertTrue(shown, shown.contains("发布求购信息") && shown.contains(store().userByMobile("13800000000").NickName));
        centre.findViewById(R.id.rent_order__id).performClick();
        web(main, "/m/ZLOrder/Index?lstoken=" + token);
    }

    @Test
    public void tmHomeShowsTheServerIndexAndOpensItsEntries() {
        App.accountType = "tm";
        MainActivity main = start(MainActivity.class, new Intent());
        View home = fragment(main, HomeFragment.class).getView();
        // The wait text keeps its two trailing spaces; the shop and announcement checks below only
        // make sense once the index has been drawn.
        waitFor("the home index", () -> texts(home).contains("批发商  "));
        // shops is a map, so get(1) looks up the shop whose key is 1; anns(1).get(0) is the newest
        // announcement of class 1.
        Store.Shop shop = store().shops.get(1);
        Store.News ann = anns(1).get(0);
        assertTrue(texts(home), texts(home).contains(shop.Name));
        assertTrue(texts(home), texts(home).contains(ann.Title));

        // a channel product of the grid opens its product screen
        AdapterView<?> grid = (AdapterView<?>) home.findViewById(R.id.channel_product_gv_id);
        // Adapter count and child count are both 6, so every grid item has been laid out as a
        // child and getChildAt(0) is a real cell.
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals(6, grid.getChildCount());
        String name = ((TextView) grid.getChildAt(0).findViewById(R.id.title_id)).getText().toString();
        grid.getChildAt(0).performClick();
        // The name shown in the cell is mapped back to the store's product, whose Id must be the
        // Id extra of the product screen started.
        assertEquals(channelProduct(name).Id, started(main, ProductInfoActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));
        // a shop row opens that shop
        ViewGroup shops = (ViewGroup) home.findViewById(R.id.shop_list_id);
        String shopName = ((TextView) shops.getChildAt(0).findViewById(R.id.title_id)).getText().toString();
        shops.getChildAt(0).performClick();
        assertEquals(shop(shopName).Id, started(main, ShopActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));
        // a new product ad opens its product page
        String newTitle = ((TextView) home.findViewById(R.id.new_product_title_tv_id1)).getText().toString();
        home.findViewById(R.id.new_product_container_id1).performClick();
        // The new-product ad goes to the web page keyed by PFCloudProductId, not to the native
        // product screen.
        web(main, "/wap/product/wapinfo?PFCloudProductId=" + channelProduct(newTitle).Id);
        // an announcement opens its page
        home.findViewById(R.id.news_tv_id1).performClick();
        web(main, "/Ann/WapAnnDetail?Id=" + ann.Id);
        // the "热销" pager's more opens the channel list of its category
        View page = ((ViewGroup) home.findViewById(R.id.view_pager_id)).getChildAt(0);
        // The category is read from the first pager page; its name and the store's id for that
        // name must both travel as extras.
        String category = ((TextView) page.findViewById(R.id.class_tv_id)).getText().toString();
        page.findViewById(R.id.more_iv_id).performClick();
        Intent list = started(main, ProductListActivity.class);
        assertEquals(category, list.getStringExtra(IntentUtils.ExtraKey.ClassName.name()));
        assertEquals(productClass(category).Id, list.getIntExtra(IntentUtils.ExtraKey.ClassId.name(), 0));
        // quick entries
        home.findViewById(R.id.class_tv_id).performClick();
        // The default -1 makes a missing Position extra fail instead of passing as 0.
        assertEquals(1, started(main, ChannelActivity.class).getIntExtra(IntentUtils.ExtraKey.Position.name(), -1));
        home.findViewById(R.id.news_more_tv_id).performClick();
        // idle lets the fragment switch run, since the news list is a fragment of the main screen
        // and no new screen starts.
        idle();
        assertTrue(fragment(main, net.miriria.sansixian.home.NewsSearchFragment.class).isVisible());
    }

    /** Two wholesalers and three new products: the third wholesaler slot and the fourth new-product tile show, and tapping them does nothing. */
    @Test
    public void tmHomeSlotsWithoutTheirAdDoNothing() {
        App.accountType = "tm";
        // products of shops 1 and 4 only, so the server sends two wholesaler ads and three new products
        store().channelProducts.keySet().retainAll(java.util.Arrays.asList(201, 202, 209));
        MainActivity main = start(MainActivity.class, new Intent());
        View home = fragment(main, HomeFragment.class).getView();
        // Product 201's name is the wait text here, since this index differs from the full one.
        waitFor("the home index", () -> texts(home).contains(store().channelProducts.get(201).Name));
        home.findViewById(R.id.wholesaler_ad_iv_id2).performClick();
        // The second wholesaler slot opens shop 4's page, so shop 4 holds the second ad.
        web(main, "/wap/shop/index/4");

        assertTrue(home.findViewById(R.id.wholesaler_ad_iv_id3).isShown());
        home.findViewById(R.id.wholesaler_ad_iv_id3).performClick();
        assertTrue(home.findViewById(R.id.new_product_container_id4).isShown());
        home.findViewById(R.id.new_product_container_id4).performClick();
        idle();
        // No further started screen after the one web() checked means neither empty slot nor empty
        // tile started anything.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void zcHomeShowsTheServerIndexAndSearchesByType() {
        App.accountType = "zc";
        MainZcActivity main = start(MainZcActivity.class, new Intent());
        View home = fragment(main, IndexFragment.class).getView();
        // Class 0 means all classes, so this waits for the newest announcement of any class.
        waitFor("the zc index", () -> texts(home).contains(anns(0).get(0).Title));
        // 快讯: the four newest announcements
        for (Store.News n : anns(0).subList(0, 4)) {
            assertTrue(texts(home), texts(home).contains(n.Title));
        }
        // the popular products come first, the shops on their tab
        View popular = home.findViewById(R.id.pop_content_id);
        String productName = ((TextView) popular.findViewById(R.id.title_id)).getText().toString();
        // The equality itself cannot fail once the lookup succeeds; the real check is that
        // channelProduct finds the shown name and does not throw.
        assertEquals(productName, channelProduct(productName).Name);
        // Tapping the shop tab refills the same grid with shops; idle lets that redraw run before
        // the cells are read.
        home.findViewById(R.id.popular_shop_tv_id).performClick();
        idle();
        ViewGroup shops = (ViewGroup) home.findViewById(R.id.popular_grid_view_id);
        String shopName = ((TextView) shops.getChildAt(0).findViewById(R.id.title_id)).getText().toString();
        // The tap goes to the cell's container_id view, the part of the cell that takes clicks.
        shops.getChildAt(0).findViewById(R.id.container_id).performClick();
        assertEquals(shop(shopName).Id, started(main, ShopActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));

        // search type 店铺 searches the shops
        home.findViewById(R.id.search_type_id).performClick();
        // getLatestDialog is the type picker just opened; the 资讯 entry proves it is that dialog.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("资讯"));
        clickText(dialog, "店铺");
        assertEquals("店铺", ((TextView) home.findViewById(R.id.search_type_id)).getText().toString());
        EditText search = (EditText) home.findViewById(R.id.search_id);
        search.setText("百味");
        // The done action runs the search with the 店铺 type chosen above, so a shop list starts
        // with the keyword.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("百味", started(main, ShopZcActivity.class).getStringExtra("KeyWord"));
    }

    @Test
    public void dzHomeBuildsTheTemplateSectionsAndRoutesItsAds() {
        App.accountType = "dz";
        DzChannelActivity main = start(DzChannelActivity.class, new Intent());
        View home = fragment(main, net.miriria.sansixian.channel.IndexFragment.class).getView();
        // The dz home comes from the shop template index; 全部分类 shows once it is built.
        waitFor("the shop template index", () -> texts(home).contains("全部分类"));
        // classes.get(1) is the class keyed 1, whose name must head a floor.
        Store.ProductClass floor = store().classes.get(1);
        assertTrue(texts(home), texts(home).contains(floor.Name));

        // the banner's first ad is a channel product
        tapBanner(home, 0);
        assertEquals(201, started(main, ProductInfoActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));
        // a floor product opens its product screen
        View floorCell = home.findViewById(R.id.guess_you_like_shop_gv_id);
        String name = ((TextView) ((ViewGroup) floorCell).getChildAt(0).findViewById(R.id.title_id)).getText().toString();
        ((ViewGroup) floorCell).getChildAt(0).performClick();
        assertEquals(channelProduct(name).Id, started(main, ProductInfoActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));
        // the category menu switches to the category tab
        clickText(home, "全部分类");
        idle();
        assertTrue(fragment(main, net.miriria.sansixian.channel.ChannelCategoryFragment.class).isVisible());
    }

    @Test
    public void channelMallHomeFromTheMainScreen() {
        App.accountType = "tm";
        MainActivity main = start(MainActivity.class, new Intent());
        // Tab 2 on the tm main screen starts ChannelActivity instead of swapping a fragment, so
        // next() picks up that screen.
        tab(main, 2);
        ChannelActivity channel = next(main, ChannelActivity.class);
        View home = fragment(channel, ChannelIndexFragment.class).getView();
        waitFor("the channel index", () -> texts(home).contains(store().shops.get(2).Name));
        assertEquals("渠道商城", ((TextView) channel.findViewById(R.id.title_id)).getText().toString());
        // Each child of the flipper is one message TextView; its text is mapped back to the
        // store's news by title.
        TextView message = (TextView) ((ViewGroup) home.findViewById(R.id.view_flipper_id)).getChildAt(0);
        message.performClick();
        web(channel, "/Ann/WapAnnDetail?Id=" + news(message.getText().toString()).Id);

        // a recommended product opens its product screen, a hot class its list
        ViewGroup rows = (ViewGroup) home.findViewById(R.id.new_product_lv_id);
        // The second row is used, so the check covers a row below the first.
        String name = ((TextView) rows.getChildAt(1).findViewById(R.id.title_id)).getText().toString();
        rows.getChildAt(1).performClick();
        assertEquals(channelProduct(name).Id, started(channel, ProductInfoActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));
        ViewGroup hot = (ViewGroup) home.findViewById(R.id.class_gv_id);
        String hotClass = ((TextView) hot.getChildAt(0).findViewById(R.id.title_id)).getText().toString();
        hot.getChildAt(0).performClick();
        assertEquals(productClass(hotClass).Id, started(channel, ProductListActivity.class).getIntExtra(IntentUtils.ExtraKey.ClassId.name(), 0));
        // the class icon and "more shops" switch tabs
        home.findViewById(R.id.class_iv_id).performClick();
        idle();
        assertTrue(fragment(channel, net.miriria.sansixian.channel.ChannelMinCategoryFragment.class).isVisible());
        home.findViewById(R.id.more_shop_iv_id).performClick();
        idle();
        assertTrue(fragment(channel, net.miriria.sansixian.channel.ChannelShopFragment.class).isVisible());
    }

    @Test
    public void channelHomeWithoutProductsKeepsItsNews() {
        App.accountType = "tm";
        // With no products and an empty ChannelBanners entry in the seed, the server sends neither
        // products nor banners.
        store().channelProducts.clear();
        store().seed.add("ChannelBanners", new JsonArray());
        View home = fragment(start(ChannelActivity.class, new Intent()), ChannelIndexFragment.class).getView();
        // The flipper filling up shows the index has arrived even though it holds no products.
        waitFor("the channel index", () -> ((ViewGroup) home.findViewById(R.id.view_flipper_id)).getChildCount() > 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.new_container_id).getVisibility());
        // The news container must stay shown while the product container is GONE.
        assertEquals(View.GONE, home.findViewById(R.id.product_container_id).getVisibility());
    }

    @Test
    public void retailMallHomeFromTheMainScreen() {
        App.accountType = "tm";
        MainActivity main = start(MainActivity.class, new Intent());
        // Tab 3 on the tm main screen starts the retail mall screen.
        tab(main, 3);
        RetailActivity retail = next(main, RetailActivity.class);
        View home = fragment(retail, net.miriria.retail.home.IndexFragment.class).getView();
        waitFor("the retail index", () -> texts(home).contains("附近门店"));

        // the banner's ads: a product, then a shop
        tapBanner(home, 0);
        assertEquals("SPU101", started(retail, net.miriria.retail.activity.product.ProductInfoActivity.class)
                .getStringExtra(IntentUtils.ExtraKey.Spu.name()));
        tapBanner(home, 1);
        assertEquals(1, started(retail, ShopActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));
        // hot news opens its page
        ViewGroup hotNews = (ViewGroup) home.findViewById(R.id.view_flipper_id);
        // The hot news come with a request of their own, so the flipper gets a second wait.
        waitFor("the hot news", () -> hotNews.getChildCount() > 0);
        TextView first = (TextView) hotNews.getChildAt(0);
        first.performClick();
        web(retail, "/news/info/" + news(first.getText().toString()).Id);
        // menu entries
        clickText(home, "附近门店");
        started(retail, ShopListActivity.class);
        clickText(home, "渠道商家");
        // The channel screen opens at Position 2 from this entry, against 1 from the tm home.
        assertEquals(2, started(retail, ChannelActivity.class).getIntExtra(IntentUtils.ExtraKey.Position.name(), -1));
    }

    @Test
    public void merchantRegistrationOpensInTheWebScreen() {
        App.accountType = "tm";
        MainActivity main = start(MainActivity.class, new Intent());
        View home = fragment(main, HomeFragment.class).getView();
        home.findViewById(R.id.shop_tv_id).performClick();
        // A full URL is compared as it stands, since only a path starting with "/" gets
        // App.baseUrl added.
        web(main, "https://admin.pf.market.example/Shop/MRegister");
        // The round ad comes with the index, so its container must be visible before it is tapped.
        waitFor("the round ad", () -> home.findViewById(R.id.round_container_id).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.round_iv_id).performClick();
        web(main, "https://admin.pf.market.example/Shop/MRegister");

        // The code is switched mid-test and a fresh zc screen started; its entry leads to a
        // different registration page.
        App.accountType = "zc";
        MainZcActivity zc = start(MainZcActivity.class, new Intent());
        fragment(zc, IndexFragment.class).getView().findViewById(R.id.class_tv_id).performClick();
        web(zc, "http://admin.mall-portal.example/shop/mregister");
    }

    // ---- the routing and reloading they rest on

    @Test
    public void retailLinksRouteByKind() {
        App.accountType = "tm";
        RetailActivity retail = start(RetailActivity.class, new Intent());
        net.miriria.retail.home.IndexFragment.IndexCallback tabs = retail;
        // route picks the screen by the link's kind: an SPU link opens the retail product screen
        // with the Spu extra.
        UrlRouter.route(retail, "/Product/Info?SPU=SPU105", tabs);
        assertEquals("SPU105", started(retail, net.miriria.retail.activity.product.ProductInfoActivity.class)
                .getStringExtra(IntentUtils.ExtraKey.Spu.name()));
        // A PFCloudProductId link opens the channel product screen, as absolute URL and as
        // lower-case relative path alike.
        UrlRouter.route(retail, App.baseUrl + "/wap/product/wapinfo?PFCloudProductId=203", tabs);
        assertEquals(203, started(retail, ProductInfoActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));
        UrlRouter.route(retail, "/product/info?pfcloudproductid=204", tabs);
        assertEquals(204, started(retail, ProductInfoActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));
        // A shop index link opens ShopActivity with the shop id taken from the last path segment,
        // here 3.
        UrlRouter.route(retail, App.baseUrl + "/wap/shop/index/3", tabs);
        assertEquals(3, started(retail, ShopActivity.class).getIntExtra(IntentUtils.ExtraKey.Id.name(), 0));
        // A path of no known kind opens in the web screen.
        UrlRouter.route(retail, "/News/Index", tabs);
        web(retail, "/News/Index");
        // "#" and null start nothing, as the null check below proves for both.
        UrlRouter.route(retail, "#", tabs);
        UrlRouter.route(retail, null, tabs);
        assertEquals(null, shadowOf(retail).getNextStartedActivity());
        // This link switches a tab of the retail screen through the IndexCallback, so idle lets
        // the fragment show.
        UrlRouter.route(retail, "/product/class", tabs);
        idle();
        assertTrue(fragment(retail, net.miriria.retail.home.CategoryFragment2.class).isVisible());
    }

    @Test
    public void dzLinksThatAreNoProductOpenAsPages() {
        App.accountType = "dz";
        DzChannelActivity main = start(DzChannelActivity.class, new Intent());
        View home = fragment(main, net.miriria.sansixian.channel.IndexFragment.class).getView();
        waitFor("the shop template index", () -> texts(home).contains("全部分类"));
        tapBanner(home, 1);
        // Banner child 1 is no product link, so it opens shop 2's page; fetching it must show that
        // shop's Notice.
        assertTrue(fetch(loaded(web(main, "/wap/shop/index/2"))).contains(store().shops.get(2).Notice));
        clickText(home, "渠道商家");
        // The company page fetched from the server must list shop 1.
        assertTrue(fetch(loaded(web(main, "/wap/company/index"))).contains(store().shops.get(1).Name));
        home.findViewById(R.id.more_tv_id).performClick();
        web(main, "/wap/shop/news");
    }

    @Test
    public void reloadsReplaceTheSections() {
        App.accountType = "tm";
        MainActivity main = start(MainActivity.class, new Intent());
        HomeFragment home = fragment(main, HomeFragment.class);
        // Sections are compared as text before and after a reload, so a reload that appended
        // instead of replacing would change the text and fail.
        waitFor("the home index", () -> texts(home.getView()).contains("批发商  "));
        String shown = texts(home.getView());
        refresh(home);
        assertEquals(shown, texts(home.getView()));

        tab(main, 2);
        ChannelIndexFragment channelHome = fragment(next(main, ChannelActivity.class), ChannelIndexFragment.class);
        waitFor("the channel index", () -> texts(channelHome.getView()).contains(store().shops.get(2).Name));
        shown = texts(channelHome.getView());
        refresh(channelHome);
        assertEquals(shown, texts(channelHome.getView()));

        net.miriria.retail.home.IndexFragment retailHome = fragment(start(RetailActivity.class, new Intent()), net.miriria.retail.home.IndexFragment.class);
        // the hot news and the guess-you-like items come with requests of their own, after the sections
        waitFor("the retail index", () -> {
            ViewGroup hotNews = (ViewGroup) retailHome.getView().findViewById(R.id.view_flipper_id);
            // (?s) lets .* span line breaks; the pattern needs text after the guess-you-like label
            // and its "|", so the items have arrived too.
            return hotNews != null && hotNews.getChildCount() > 0 && texts(retailHome.getView()).matches("(?s).*- 猜你喜欢 -\\|.+");
        });
        String retailShown = texts(retailHome.getView());
        refresh(retailHome);
        // A wait, not an assert, because the retail reload's extra requests finish after the
        // spinner stops.
        waitFor("the same sections", () -> texts(retailHome.getView()).equals(retailShown));
    }

    @Test
    public void everyHomeLeftBeforeItsIndexArrives() {
        // codes pairs by index with homes; the retail home is started under the tm code.
        String[] codes = {"tm", "zc", "dz", "tm"};
        Class<?>[] homes = {MainActivity.class, MainZcActivity.class, DzChannelActivity.class, RetailActivity.class};
        for (int i = 0; i < homes.length; i++) {
            App.accountType = codes[i];
            // the server answers once the screen is gone
            synchronized (store()) {
                // Setup through destroy all run while this test holds the store's monitor, so no
                // screen is alive when the lock is released.
                Robolectric.buildActivity(homes[i].asSubclass(Activity.class), new Intent()).setup().pause().stop().destroy();
            }
            // settle runs after the lock is released; the test has no assertion and fails only if
            // something throws.
            settle();
        }
    }

    @Test
    public void zcPopularTabsDoNothingWhenTheIndexFailed() {
        App.accountType = "zc";
        // With no channel products the zc index fails, and the alert's text shows the failure.
        store().channelProducts.clear();
        MainZcActivity main = start(MainZcActivity.class, new Intent());
        waitFor("the failed index", () -> alert().startsWith("服务器异常"));
        View home = fragment(main, IndexFragment.class).getView();
        home.findViewById(R.id.popular_shop_tv_id).performClick();
        idle();
        // With no index data, the shop tab tap leaves the popular content empty.
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.pop_content_id)).getChildCount());
    }

    @Test
    public void zcSearchGoesWhereItsTypeSays() {
        App.accountType = "zc";
        MainZcActivity main = start(MainZcActivity.class, new Intent());
        View home = fragment(main, IndexFragment.class).getView();
        EditText search = (EditText) home.findViewById(R.id.search_id);
        // An empty keyword only shows a toast and starts nothing.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入关键字", toast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        search.setText("茶");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("茶", started(main, ProductListActivity.class).getStringExtra("KeyWord"));
        home.findViewById(R.id.search_type_id).performClick();
        // After the type changes to 资讯, the same done action with the same text opens the news
        // search instead of the product list.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "资讯");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("茶", started(main, NewsZcActivity.class).getStringExtra("KeyWord"));
    }

    @Test
    public void serviceRowIsZcOnly() {
        App.accountType = "tm";
        MainActivity main = start(MainActivity.class, new Intent());
        tab(main, 4);
        // On the tm code the member centre hides the service row.
        assertEquals(View.GONE, fragment(main, MemberCenterFragment.class).getView().findViewById(R.id.server_ll_id).getVisibility());
    }

    // ---- helpers

    /** What a swipe does: the spinner shows and the fragment reloads until the spinner stops. */
    private static void refresh(Fragment home) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) home.getView().findViewById(R.id.swipe_refresh_layout_id);
        // The spinner is set first so the wait below has a spinner to watch stop; without it the
        // wait could end at once.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) home).onRefresh();
        waitFor("the reload", () -> !layout.isRefreshing());
    }

    private static String loaded(WebView view) {
        // The URL the shadow WebView loaded last.
        return shadowOf(view).getLastLoadedUrl();
    }

    /**
     * Answers the first attached fragment that is an instance of type, so a subclass matches too;
     * with none it fails naming both classes.
     */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + a.getClass().getSimpleName());
    }

    /** The web screen the given one started last, and the page it loads (a path is on the server). */
    private static WebView web(Activity from, String url) {
        // Picks the WebActivity started from the screen and compares its loaded URL, prefixing
        // App.baseUrl for a path.
        WebActivity web = next(from, WebActivity.class);
        WebView view = (WebView) web.findViewById(R.id.web_view_id);
        String loaded = shadowOf(view).getLastLoadedUrl();
        assertEquals(url.startsWith("/") ? App.baseUrl + url : url, loaded);
        return view;
    }

    /** The page the server answers for url, as the web screen would show it. */
    private static String fetch(String url) {
        // openStream sends a GET; the body is read in full and decoded as UTF-8, and an
        // IOException fails the test as an AssertionError.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void tapBanner(View root, int position) {
        // The banner's first child is its pager, and position is a child index of that pager.
        Banner banner = (Banner) root.findViewById(R.id.banner_id);
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        pager.getChildAt(position).performClick();
    }

    /** The announcements of a class (0: of all), newest first. */
    private java.util.List<Store.News> anns(int classId) {
        // Keeps the entries of Kind "ann" whose ClassId matches, or all of them for class 0, then
        // sorts by CreateTime descending.
        java.util.List<Store.News> list = new java.util.ArrayList<>();
        for (Store.News n : store().news) {
            if ("ann".equals(n.Kind) && (classId == 0 || n.ClassId == classId)) {
                list.add(n);
            }
        }
        list.sort((a, b) -> b.CreateTime.compareTo(a.CreateTime));
        return list;
    }

    /**
     * Looks up by exact title and answers the first match in the store's order; with none it fails
     * naming the title.
     */
    private Store.News news(String title) {
        for (Store.News n : store().news) {
            if (n.Title.equals(title)) {
                return n;
            }
        }
        throw new AssertionError("no news " + title);
    }

    /**
     * Maps a shown product name back to the store's channel product by exact match, first one
     * found.
     */
    private Store.CloudProduct channelProduct(String name) {
        for (Store.CloudProduct p : store().channelProducts.values()) {
            if (p.Name.equals(name)) {
                return p;
            }
        }
        throw new AssertionError("no channel product " + name);
    }

    /**
     * Maps a shown shop name back to the store's shop by exact match, first one found.
     */
    private Store.Shop shop(String name) {
        for (Store.Shop s : store().shops.values()) {
            if (s.Name.equals(name)) {
                return s;
            }
        }
        throw new AssertionError("no shop " + name);
    }

    /**
     * Maps a shown category name back to the store's class by exact match, first one found.
     */
    private Store.ProductClass productClass(String name) {
        for (Store.ProductClass c : store().classes.values()) {
            if (c.Name.equals(name)) {
                return c;
            }
        }
        throw new AssertionError("no class " + name);
    }
}
