/*
 * Drives the member centre's product favourites, shop favourites and footprint screens under
 * Robolectric and checks each against the data behind it. Each test first makes its data by
 * opening product or shop detail screens, which alone is enough to record footprints, and tapping
 * their collect buttons. It then opens a list from the centre's counter or starts it directly, and
 * checks the rows, the screens their taps open, and the edit-mode delete flow. Afterwards it
 * compares the server store's favourite maps, or the app's local footprint table, with what the
 * list shows.
 */
package net.miriria.retail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.miriria.retail.activity.member.FootPrintActivity;
import net.miriria.retail.activity.member.ProductCollectListActivity;
import net.miriria.retail.activity.member.ShopCollectListActivity;
import net.miriria.retail.activity.shop.ShopActivity;
import net.miriria.retail.activity.shop.ShopInfoActivity;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.MainActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.model.ConfigBean;
import net.miriria.sansixian.util.IntentUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Product favourites, shop favourites and footprints, run from the member
 * centre after the user collected or viewed products and shops on their screens, with the checks
 * for a delete with nothing selected.
 */
public class MemberCollectJobsTest extends MemberJobsBase {

    @Test
    public void productFavourites() {
        logIn();
        collect(retailProduct(101, "五香瓜子"), R.id.collection_id);
        collect(channelProduct(201, "五香瓜子（批发装）"), R.id.collection_id);
        ActivityController<MainActivity> main = memberCentre();
        // The counts load asynchronously, so this polls; each count and its label sit in one text,
        // split by a newline.
        waitFor("the counts", () -> texts(centre(main)).contains("2\n商品收藏"));
        click(centre(main), R.id.product_collect_tv_id);
        ProductCollectListActivity list = next(main.get(), ProductCollectListActivity.class);
        // Expected texts are the screen's visible texts in order, joined by "|".
        waitFor("the favourites", () -> texts(list).contains("商品收藏(2)|五香瓜子|￥9.9|五香瓜子（批发装）|￥66.0|"));

        clickInRow(list, 0, R.id.container_id);
        // Each row opens the detail screen for its own product kind: the retail row opens the
        // retail detail screen with id 101, and the wholesale row opens the other one with 201.
        assertOpened(list, net.miriria.retail.activity.product.ProductInfoActivity.class, 101);
        clickInRow(list, 1, R.id.container_id);
        assertOpened(list, net.miriria.sansixian.activity.product.ProductInfoActivity.class, 201);

        // del_id toggles edit mode, so its label reads 完成 while editing and 编辑 after the delete
        // returns.
        click(list, R.id.del_id);
        assertTrue(texts(list).contains("完成|"));
        clickInRow(list, 1, R.id.check_box_id);
        click(list, R.id.del_btn_id);
        assertEquals("是否要删除商品？", alert());
        confirmAlert();
        waitFor("the answer", () -> alert().equals("删除成功"));
        // Only the ticked row 1, the wholesale product, is gone; the store keeps retail and
        // wholesale favourites in separate maps.
        assertTrue(favourites(store().channelFavourites).isEmpty());
        assertEquals("[101]", favourites(store().retailFavourites).toString());
        assertTrue(texts(list).contains("编辑|商品收藏(1)|五香瓜子|￥9.9|"));
        assertFalse(texts(list).contains("批发装"));

        click(list, R.id.del_id);
        click(list, R.id.all_select_id);
        click(list, R.id.del_btn_id);
        confirmAlert();
        waitFor("the answer", () -> alert().equals("删除成功"));
        assertTrue(favourites(store().retailFavourites).isEmpty());
        // With nothing left the list shows its empty text and a count of zero.
        assertTrue(texts(list).contains("商品收藏(0)|暂无收藏|"));
    }

    @Test
    public void shopFavourites() {
        logIn();
        collect(shop(1, "百味食品旗舰店"), R.id.shop_collect_tv_id);
        collect(shop(2, "绿源饮品批发"), R.id.shop_collect_tv_id);
        ActivityController<MainActivity> main = memberCentre();
        waitFor("the counts", () -> texts(centre(main)).contains("2\n店铺收藏"));
        click(centre(main), R.id.shop_collect_tv_id);
        ShopCollectListActivity list = next(main.get(), ShopCollectListActivity.class);
        // The shop list shows the later-collected shop first, the reverse of the product list.
        waitFor("the favourites", () -> texts(list).contains("店铺收藏(2)|绿源饮品批发|1人关注|百味食品旗舰店|1人关注|"));

        // Row 1 is therefore the first shop, so the started intent must carry id 1.
        clickInRow(list, 1, R.id.container_id);
        Intent shop = shadowOf(list).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra(IntentUtils.ExtraKey.Id.name(), -1));

        click(list, R.id.del_id);
        click(list, R.id.all_select_id);
        click(list, R.id.del_btn_id);
        assertEquals("是否要删除店铺？", alert());
        confirmAlert();
        waitFor("the answer", () -> alert().equals("删除成功"));
        assertTrue(favourites(store().shopFavourites).isEmpty());
        assertTrue(texts(list).contains("编辑|店铺收藏(0)|暂无收藏|"));
    }

    @Test
    public void footprints() {
        logIn();
        retailProduct(101, "五香瓜子");
        channelProduct(201, "五香瓜子（批发装）");
        ActivityController<MainActivity> main = memberCentre();
        // No polling here: the footprint count is expected to be present as soon as setup returns.
        assertTrue(texts(centre(main)).contains("2\n我的足迹"));
        click(centre(main), R.id.my_foot_tv_id);
        FootPrintActivity list = next(main.get(), FootPrintActivity.class);
        idle();
        assertTrue(texts(list).contains("我的足迹|删除|五香瓜子|￥9.9|五香瓜子（批发装）|￥66.0|"));

        clickInRow(list, 0, R.id.container_id);
        assertOpened(list, net.miriria.retail.activity.product.ProductInfoActivity.class, 101);
        clickInRow(list, 1, R.id.container_id);
        assertOpened(list, net.miriria.sansixian.activity.product.ProductInfoActivity.class, 201);

        click(list, R.id.del_id);
        clickInRow(list, 1, R.id.check_box_id);
        click(list, R.id.del_btn_id);
        assertEquals("是否要删除商品？", alert());
        confirmAlert();
        // The footprint delete needs no success alert; the row disappears right after confirming.
        assertTrue(texts(list).contains("我的足迹|删除|五香瓜子|￥9.9|"));
        assertFalse(texts(list).contains("批发装"));
        List<ConfigBean> left = storedFootprints();
        assertEquals(1, left.size());
        // Row 0, the retail product, is the one kept, so its record's link is checked as stored.
        assertEquals("ls", left.get(0).getLink());

        // Pausing and resuming the main screen must refresh the centre's footprint count from 2 to
        // 1.
        main.pause().resume();
        assertTrue(texts(centre(main)).contains("1\n我的足迹"));
        click(centre(main), R.id.my_foot_tv_id);
        FootPrintActivity again = next(main.get(), FootPrintActivity.class);
        click(again, R.id.del_id);
        click(again, R.id.all_select_id);
        click(again, R.id.del_btn_id);
        confirmAlert();
        assertTrue(storedFootprints().isEmpty());
        assertTrue(texts(again).contains("暂无足迹|"));
    }

    @Test
    public void deleteWithNothingSelected() {
        logIn();
        collect(retailProduct(101, "五香瓜子"), R.id.collection_id);
        collect(shop(1, "百味食品旗舰店"), R.id.shop_collect_tv_id);

        ProductCollectListActivity products = start(ProductCollectListActivity.class, new Intent());
        waitFor("the favourites", () -> texts(products).contains("商品收藏(1)"));
        click(products, R.id.del_id);
        clickInRow(products, 0, R.id.check_box_id);
        // A second tap unticks the box, so nothing is selected when delete is pressed.
        clickInRow(products, 0, R.id.check_box_id);
        // Kept to prove that pressing delete opens no confirmation dialog: the latest dialog must
        // stay this same object.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(products, R.id.del_btn_id);
        assertEquals("请选择要删除的商品", toast());
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        ShopCollectListActivity shops = start(ShopCollectListActivity.class, new Intent());
        waitFor("the favourites", () -> texts(shops).contains("店铺收藏(1)"));
        click(shops, R.id.del_id);
        // Here nothing was ever ticked, unlike the product list above.
        click(shops, R.id.del_btn_id);
        assertEquals("请选择要删除的店铺", toast());
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        FootPrintActivity steps = start(FootPrintActivity.class, new Intent());
        click(steps, R.id.del_id);
        click(steps, R.id.del_btn_id);
        assertEquals("请选择要删除的商品", toast());
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        // None of the three refused deletes removed anything.
        assertEquals(1, favourites(store().retailFavourites).size());
        assertEquals(1, favourites(store().shopFavourites).size());
        assertEquals(1, storedFootprints().size());
    }

    /** A footprint ticked, edit mode left and entered again: 删除 with nothing ticked asks to select and deletes nothing. */
    @Test
    public void footprintTickLeftBehindByEditModeIsNotDeleted() {
        // No login is needed, because the footprint is stored locally by opening the product.
        retailProduct(101, "五香瓜子");
        FootPrintActivity steps = start(FootPrintActivity.class, new Intent());
        click(steps, R.id.del_id);
        clickInRow(steps, 0, R.id.check_box_id);
        // Leaving edit mode and entering it again must drop the tick made at 185, so the list
        // counts as having nothing selected.
        click(steps, R.id.del_id);
        click(steps, R.id.del_id);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(steps, R.id.del_btn_id);
        assertEquals("请选择要删除的商品", toast());
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, storedFootprints().size());
        assertTrue(texts(steps).contains("五香瓜子"));
    }

    // ---- helpers

    /** Opens a retail product by its id, as a list row does, and waits for it to show. */
    private static Activity retailProduct(int id, String name) {
        // Returns the screen so the caller can tap its collect button.
        return shown(start(net.miriria.retail.activity.product.ProductInfoActivity.class, idIntent(id)), name);
    }

    private static Activity channelProduct(int id, String name) {
        return shown(start(net.miriria.sansixian.activity.product.ProductInfoActivity.class, idIntent(id)), name);
    }

    private static Activity shop(int id, String name) {
        return shown(start(ShopInfoActivity.class, idIntent(id)), name);
    }

    private static Activity shown(final Activity a, String name) {
        // Matching between "|" separators keeps 五香瓜子 from being satisfied by 五香瓜子（批发装）.
        waitFor(name, () -> texts(a).contains("|" + name + "|"));
        return a;
    }

    /** Taps the screen's collect button and waits for it to show "已收藏". */
    private static void collect(Activity a, int button) {
        click(a, button);
        // The screen's "已收藏" text is taken as the sign that the collect request succeeded.
        waitFor("the collect answer", () -> texts(a).contains("已收藏"));
    }

    private static Intent idIntent(int id) {
        // The id goes under the same extra key that assertOpened reads back.
        return new Intent().putExtra(IntentUtils.ExtraKey.Id.name(), id);
    }

    private static void assertOpened(Activity from, Class<?> screen, int id) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call checks
        // the next screen started, and every row tap needs its own check in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // -1 is the default, so a missing id extra fails the comparison.
        assertEquals(id, intent.getIntExtra(IntentUtils.ExtraKey.Id.name(), -1));
    }

    /** The demo member's ids in one of the server's favourite maps. */
    private Set<Integer> favourites(Map<Integer, Set<Integer>> byUser) {
        // The copy is made while holding the store's lock, giving callers a snapshot that later
        // store changes do not alter.
        synchronized (store()) {
            // A LinkedHashSet keeps the store's order, so toString gives a stable text such as
            // "[101]".
            return new LinkedHashSet<>(store().favourites(byUser, store().userByMobile("13800000000")));
        }
    }

    private static List<ConfigBean> storedFootprints() {
        // Footprints live in the app's ConfigBean table, so all its rows are the stored
        // footprints.
        return ((App) RuntimeEnvironment.getApplication()).getDaoSession().getConfigBeanDao().loadAll();
    }

}
