/*
 * Drives the channel product screen under Robolectric as a user would: `openChannel` reaches it
 * through the channel product list of class 1, and each test then checks what the screen shows,
 * what it starts and what it leaves behind. Screen content is matched as runs of its texts
 * separated by "|", and `waitFor` covers answers that arrive after a click. Results on the server
 * side are read back in three ways: `cart` fetches the cart over HTTP with the token from `logIn`,
 * `store()` is queried directly, and the app's DAO session holds the local footprints. `call` and
 * `answerPermission` let the phone-call tests drain the started intents and play the system's
 * permission answer.
 */
package net.miriria.sansixian;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.miriria.retail.activity.LoginActivity;
import net.miriria.retail.activity.member.FootPrintActivity;
import net.miriria.retail.activity.shop.ShopActivity;
import net.miriria.sansixian.activity.MainZcActivity;
import net.miriria.sansixian.activity.WebAlbumActivity;
import net.miriria.sansixian.activity.channel.DzChannelActivity;
import net.miriria.sansixian.activity.channel.ChannelActivity;
import net.miriria.sansixian.activity.order.ConfirmOrderActivity;
import net.miriria.sansixian.activity.product.ProductInfoActivity;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.model.ConfigBean;
import net.miriria.sansixian.util.IntentUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the channel product screen (23, 25, 27, 53, 54, 56), opened from the channel product list.
 */
public class ProductJobsTest extends AppTestBase {

    /**
     * The product most tests open; its id 201 and style 20101 reappear in the cart, footprint,
     * favourite and share checks.
     */
    private static final String SEEDS = "五香瓜子（批发装）";

    @Test
    public void viewChannelProduct_job() {
        // Logged in, the screen shows the wholesale price ladder; `channelProduct_loggedOut`
        // checks the plain prices shown otherwise.
        logIn();
        final ProductInfoActivity info = openChannel(SEEDS);
        String shown = texts(info);
        // One run holds name, share, subtitle, the two specs and two tastes, then the ladder:
        // 61.20 from 10 items and 54.40 from 50.
        assertTrue(shown, shown.contains(SEEDS + "|分享|整箱批发，产地直供|规格|5kg|10kg|口味|五香|原味|￥61.20|≥10件|￥54.40|≥50件"));
        assertTrue(shown, shown.contains("|有货|百味食品旗舰店|") && shown.contains("评论（1）|演示用户|"));

        // Picking the 10kg spec reloads the ladder, so the wait looks for its new first step,
        // 117.00 from 10 items.
        clickText(info, "10kg");
        waitFor("the 10kg ladder", () -> texts(info).contains("￥117.00|≥10件"));
        clickText(info, "查看全部评论");
        // The all-comments link opens a web page for product 201 with pingjia=1, handed over as
        // the Url extra.
        assertEquals(App.baseUrl + "/wap/Product/WapInfo?PFCloudProductId=201&pingjia=1",
                shadowOf(info).getNextStartedActivity().getStringExtra(IntentUtils.ExtraKey.Url.name()));

        // Viewing the product stores one footprint row locally, keyed by product 201 with link
        // "qd".
        List<ConfigBean> footprints = ((App) info.getApplication()).getDaoSession().getConfigBeanDao().loadAll();
        assertEquals(1, footprints.size());
        assertEquals(201, footprints.get(0).getProductId());
        assertEquals("qd", footprints.get(0).getLink());
    }

    @Test
    public void channelFootprint_opensTheViewedProduct() {
        // Viewing alone, without logging in, records the footprint that the footprint screen then
        // lists.
        openChannel("原味腰果（批发装）");
        FootPrintActivity footprints = start(FootPrintActivity.class, new Intent());
        clickText(footprints, "原味腰果（批发装）");
        // Peeking leaves the intent queued, so `next` can still start the product screen from it.
        Intent opened = shadowOf(footprints).peekNextStartedActivity();
        // A default of -1 makes a missing Id extra fail instead of passing as 0.
        assertEquals(202, opened.getIntExtra(IntentUtils.ExtraKey.Id.name(), -1));
        final ProductInfoActivity again = next(footprints, ProductInfoActivity.class);
        waitFor("the product again", () -> texts(again).contains("原味腰果（批发装）|"));
    }

    @Test
    public void productGone_saysSoOnBothScreens() {
        Intent intent = new Intent();
        // Id 999 names no product, so both the channel and the retail product screens must report
        // that none exists.
        intent.putExtra(IntentUtils.ExtraKey.Id.name(), 999);
        ProductInfoActivity channel = start(ProductInfoActivity.class, intent);
        waitFor("the channel answer", () -> "没有相关商品信息".equals(toast()));
        // Clears the channel screen's toast so the retail wait cannot pass on the same message.
        ShadowToast.reset();
        start(net.miriria.retail.activity.product.ProductInfoActivity.class, intent);
        waitFor("the retail answer", () -> "没有相关商品信息".equals(toast()));
        // A product that failed to load leaves no footprint behind.
        assertTrue(((App) channel.getApplication()).getDaoSession().getConfigBeanDao().loadAll().isEmpty());
    }

    @Test
    public void channelProduct_loggedOut() {
        final ProductInfoActivity info = openChannel(SEEDS);
        // Logged out, two plain prices and a login hint stand where the ladder would be.
        assertTrue(texts(info).contains("|￥68.00|￥80.00|") && texts(info).contains("登录后可查看起批价"));
        clickText(info, "登录后可查看起批价");
        next(info, LoginActivity.class);

        // Favouriting while logged out first shows a dialog; only its positive button starts the
        // login screen, possibly after the click, hence the wait.
        info.findViewById(R.id.collection_id).performClick();
        waitFor("the login prompt", () -> dialogTexts().contains("请登录"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("login", () -> shadowOf(info).peekNextStartedActivity() != null);
        next(info, LoginActivity.class);

        // Add to cart skips the dialog and goes straight to login.
        info.findViewById(R.id.add_cart_btn_id).performClick();
        waitFor("login", () -> shadowOf(info).peekNextStartedActivity() != null);
        next(info, LoginActivity.class);
    }

    @Test
    public void addChannelProductToCart_job() {
        String token = logIn();
        final ProductInfoActivity info = openChannel(SEEDS);
        // One tap on plus raises the quantity to 2, which is why the cart row reads x2.
        info.findViewById(R.id.num_plus_id).performClick();
        info.findViewById(R.id.add_cart_btn_id).performClick();
        waitFor("added", () -> "添加成功".equals(toast()));
        // The second argument `true` reads the channel cart, not the retail one.
        assertEquals("[201 20101 x2]", cart(token, true));

        // The cart icon returns to `ChannelActivity`, which must show `CartFragment` in
        // `content_id`.
        info.findViewById(R.id.cart_count_id).performClick();
        final ChannelActivity main = next(info, ChannelActivity.class);
        waitFor("the cart tab", () -> texts(main).contains(SEEDS));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_id)
                instanceof net.miriria.sansixian.fragment.channel.CartFragment);
    }

    @Test
    public void cartIcon_opensTheCartTabOfTheZcAndDzMainScreens() {
        // `App.accountType` is static and shared with later tests, so it is saved and restored in
        // `finally`; otherwise they would run as "dz".
        String code = App.accountType;
        try {
            App.accountType = "zc";
            // Each main screen is built and set up first, so it already exists below the product
            // screen when the cart icon fires.
            assertCartTab(Robolectric.buildActivity(MainZcActivity.class).setup());
            App.accountType = "dz";
            assertCartTab(Robolectric.buildActivity(DzChannelActivity.class).setup());
        } finally {
            App.accountType = code;
        }
    }

    /** The main screen runs below (single task); the product screen's cart icon brings it back on its cart tab. */
    private void assertCartTab(final ActivityController<? extends FragmentActivity> main) {
        // The icon's intent must name the main screen class that matches the account type.
        // `newIntent` hands it to the running instance, as the system would, and that instance
        // must switch to `CartFragment`.
        ProductInfoActivity info = openChannel(SEEDS);
        info.findViewById(R.id.cart_count_id).performClick();
        Intent back = shadowOf(info).getNextStartedActivity();
        assertEquals(main.get().getClass().getName(), back.getComponent().getClassName());
        main.newIntent(back);
        waitFor("the cart tab", () -> main.get().getSupportFragmentManager().findFragmentById(R.id.content_id)
                instanceof net.miriria.sansixian.fragment.channel.CartFragment);
    }

    @Test
    public void buyChannelProductNow_job() {
        String token = logIn();
        final ProductInfoActivity info = openChannel(SEEDS);
        // Choosing the 原味 taste changes the price to 59.40; seeing it confirms the style was taken
        // before buying.
        clickText(info, "原味");
        waitFor("the style", () -> texts(info).contains("￥59.40"));
        info.findViewById(R.id.buy_btn_id).performClick();
        waitFor("confirm order", () -> shadowOf(info).peekNextStartedActivity() != null);
        // The order screen receives its Id extra as a string of digits, not an int.
        assertTrue(shadowOf(info).peekNextStartedActivity().getStringExtra(IntentUtils.ExtraKey.Id.name()).matches("\\d+"));
        final ConfirmOrderActivity confirm = next(info, ConfirmOrderActivity.class);
        waitFor("the order", () -> texts(confirm).contains(SEEDS + "|") && texts(confirm).contains("原味"));
        // Buy now goes to the order screen without putting anything in the channel cart.
        assertEquals("[]", cart(token, true));
    }

    @Test
    public void channelStockChecks() {
        String token = logIn();
        final ProductInfoActivity info = openChannel(SEEDS);
        EditText num = info.findViewById(R.id.num_value_id);
        // Typing 101 and sending the editor action exceeds the stock of 100. A toast appears right
        // away and the field is clamped back to 100.
        num.setText("101");
        num.onEditorAction(0);
        assertEquals("库存不足了!", toast());
        assertEquals("100", num.getText().toString());

        // The 10kg spec with 原味 taste has no stock; the wait looks for the 无货 label once both
        // choices have loaded.
        clickText(info, "10kg");
        waitFor("the 10kg ladder", () -> texts(info).contains("￥117.00|≥10件"));
        clickText(info, "原味");
        waitFor("no stock", () -> texts(info).contains("|无货|"));
        info.findViewById(R.id.add_cart_btn_id).performClick();
        // This toast ends in a full-width exclamation mark, unlike the quantity toast above;
        // `assertEquals` compares it exactly.
        assertEquals("库存不足了！", toast());
        assertEquals("[]", cart(token, true));
    }

    @Test
    public void favouriteChannelProduct_job() {
        logIn();
        final ProductInfoActivity info = openChannel(SEEDS);
        final TextView heart = info.findViewById(R.id.collection_id);
        heart.performClick();
        waitFor("collected", () -> "已收藏".contentEquals(heart.getText()));
        assertEquals("收藏成功！", toast());
        // The server-side favourite list is looked up for the logged-in user's mobile number and
        // must contain product 201.
        assertTrue(store().favourites(store().channelFavourites, store().userByMobile("13800000000")).contains(201));

        // A second tap on the heart undoes the favourite and restores the label "收藏".
        heart.performClick();
        waitFor("uncollected", () -> "收藏".contentEquals(heart.getText()));
        assertEquals("取消收藏成功！", toast());
        assertFalse(store().favourites(store().channelFavourites, store().userByMobile("13800000000")).contains(201));
    }

    @Test
    public void shareChannelProduct_job() {
        ProductInfoActivity info = openChannel(SEEDS);
        info.findViewById(R.id.share_tv_id).performClick();
        // Item 0 of the share dialog shows its text as a toast: channel name, product name,
        // subtitle and link.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The share link uses the lowercase path "wapinfo", unlike the comment link.
        String link = App.baseUrl + "/wap/product/wapinfo?PFCloudProductId=201";
        assertEquals("新浪微博：" + SEEDS + " 整箱批发，产地直供" + link, toast());

        info.findViewById(R.id.share_tv_id).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The second share item puts a space before the link; the first does not.
        assertEquals("微信好友：" + SEEDS + " 整箱批发，产地直供 " + link, toast());
    }

    @Test
    public void contactMerchant_job() {
        ProductInfoActivity info = openChannel(SEEDS);
        // With `checkActivities(true)`, Robolectric throws when no app resolves the intent, so the
        // service button must fall back to the install toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        info.findViewById(R.id.service_tv_id).performClick();
        assertEquals("请先安装QQ", toast());

        // With checks off, the start goes through and the chat URI carrying the merchant's uin can
        // be read.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        info.findViewById(R.id.service_tv_id).performClick();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001", shadowOf(info).getNextStartedActivity().getDataString());

        info.findViewById(R.id.shop_tv_id).performClick();
        final ShopActivity shop = next(info, ShopActivity.class);
        waitFor("the shop", () -> texts(shop).contains("百味食品旗舰店"));
        shop.findViewById(R.id.tel_btn_id).performClick();
        // The shop's phone button starts `ACTION_CALL`; `call` drains every started intent to find
        // it.
        assertEquals("tel:020-81000001", call(shop));
    }

    @Test
    public void callShopFromChannelShopList_needsPhonePermission() {
        Intent intent = new Intent();
        // Position 2 opens the channel screen on the tab that lists shops with a contact link.
        intent.putExtra(IntentUtils.ExtraKey.Position.name(), 2);
        final ChannelActivity channel = start(ChannelActivity.class, intent);
        waitFor("shops", () -> texts(channel).contains("联系方式"));
        clickText(channel, "联系方式");
        // Tapping the number in the contact dialog requests `CALL_PHONE`. Denying it gives a toast
        // and no call intent.
        clickText(dialogView(), "联系电话：020-81000001");
        answerPermission(channel, PackageManager.PERMISSION_DENIED);
        assertEquals("你拒绝了此权限", toast());
        assertEquals(null, call(channel));

        // The request is made again on the next tap; granting it starts the call.
        clickText(dialogView(), "联系电话：020-81000001");
        answerPermission(channel, PackageManager.PERMISSION_GRANTED);
        assertEquals("tel:020-81000001", call(channel));
    }

    @Test
    public void viewCommentPhotos_job() {
        final ProductInfoActivity info = openChannel(SEEDS);
        final GridView grid = info.findViewById(R.id.image_gv_id);
        // The comment carries two photos; the wait lasts until the grid has laid out both cells.
        waitFor("photos", () -> grid.getChildCount() == 2);
        // Tapping the second photo opens the album at index 1 of 2, so the counter reads "2/2".
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        WebAlbumActivity album = next(info, WebAlbumActivity.class);
        ViewPager pager = album.findViewById(R.id.view_pager_id);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(texts(album), texts(album).startsWith("2/2|"));
        // Paging back updates the counter at once, without a wait.
        pager.setCurrentItem(0);
        assertTrue(texts(album), texts(album).startsWith("1/2|"));
    }

    /** Opens a channel product from the channel product list of its class, as a user taps the row. */
    private ProductInfoActivity openChannel(final String name) {
        Intent intent = new Intent();
        // Class 1 is the channel class whose list holds the products these tests open.
        intent.putExtra(IntentUtils.ExtraKey.ClassId.name(), 1);
        final ProductListActivity list = start(ProductListActivity.class, intent);
        waitFor("product list", () -> texts(list).contains(name));
        clickText(list, name);
        final ProductInfoActivity info = next(list, ProductInfoActivity.class);
        // The stock label, 有货 or 无货, appears only after the product has loaded, so either one ends
        // the wait.
        waitFor("product", () -> texts(info).contains("有货") || texts(info).contains("无货"));
        return info;
    }

    /** The user's cart as the server lists it: "[product style xcount, ...]". */
    public static String cart(String token, boolean channel) {
        try {
            // The flag picks the channel or the retail cart endpoint; the token goes in the
            // `lstoken` query parameter.
            URL url = new URL(App.baseUrl + (channel ? "/api/channel/cart" : "/api/cart") + "/getcartdata?lstoken=" + token);
            try (Reader r = new InputStreamReader(url.openStream(), "UTF-8")) {
                List<String> rows = new ArrayList<>();
                // Each row of `Data.LSShoppingCarList` becomes "product style xcount", so an empty
                // cart gives "[]".
                for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject()
                        .getAsJsonObject("Data").getAsJsonArray("LSShoppingCarList")) {
                    JsonObject row = e.getAsJsonObject();
                    rows.add(row.get("Product_Id").getAsInt() + " " + row.get("ProductStyle_Id").getAsInt() + " x" + row.get("Count").getAsInt());
                }
                return rows.toString();
            }
        } catch (IOException e) {
            // Wrapping the `IOException` lets tests call this without declaring it.
            throw new RuntimeException(e);
        }
    }

    /** The number of the phone call the screen started, of all it started; null if none. */
    private static String call(Activity activity) {
        String number = null;
        // `getNextStartedActivity` removes each intent it returns, so the loop empties the queue.
        // The last `ACTION_CALL` wins, and every other intent is skipped.
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (Intent.ACTION_CALL.equals(i.getAction())) number = i.getDataString();
        }
        return number;
    }

    /** Plays the system's part: answers the last permission request the screen made. */
    private static void answerPermission(FragmentActivity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only the first requested permission is checked, and it must be `CALL_PHONE`.
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // Answers with the request code the screen used, so the screen's own result handling runs.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

}
