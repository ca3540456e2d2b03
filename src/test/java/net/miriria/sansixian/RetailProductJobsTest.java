/*
 * Covers the retail product detail screen, reached as a user would through openRetail: the retail
 * product list of a class opens, the product's row is tapped, and the detail waits for its 销量
 * line. Tests then click the screen or the style dialog it opens, and check screen text, toasts,
 * started intents, the local footprint table, the server cart and favourites. cart(token, false)
 * prints server rows in the form "[product style xcount]". Tests that call logIn act as a member;
 * the others act logged out.
 */
package net.miriria.sansixian;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import net.miriria.retail.activity.LoginActivity;
import net.miriria.retail.activity.RetailActivity;
import net.miriria.retail.activity.order.ConfirmOrderActivity;
import net.miriria.retail.activity.product.ProductInfoActivity;
import net.miriria.retail.activity.product.ProductListActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.model.ConfigBean;
import net.miriria.sansixian.util.IntentUtils;

import static net.miriria.sansixian.ProductJobsTest.cart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the retail product screen (24, 26, 27, 54), opened from the retail product list.
 */
public class RetailProductJobsTest extends AppTestBase {

    /**
     * SEEDS is product 101 in class 1; CABLE is product 111 in class 3.
     */
    private static final String SEEDS = "五香瓜子";
    private static final String CABLE = "快充数据线";

    @Test
    public void viewRetailProduct_job() {
        ProductInfoActivity info = openRetail(1, SEEDS);
        String shown = texts(info);
        // Header labels in screen order: name, slogan, price, market price, sales, then the
        // promotion tags.
        assertTrue(shown, shown.contains(SEEDS + "|颗颗饱满，越嗑越香|￥9.9|市场价￥12.0|销量：320|促销|满减|"));
        assertTrue(shown, shown.contains("评论（2）") && shown.contains("百味食品旗舰店|0\n\n关注人数|7\n\n全部商品|"));

        ListView offers = info.findViewById(R.id.list_view_id);
        // The first row of list_view_id is the promotion row; tapping it opens a dialog that lists
        // the rules.
        offers.performItemClick(offers.getChildAt(0), 0, 0);
        waitFor("the offers", () -> dialogTexts().contains("促销|满减|满50元减5元|确定|"));

        clickText(info, "查看全部评价");
        // The full-comments link opens a web screen whose Url extra is the comment page for
        // product 101 on App.baseUrl.
        assertEquals(App.baseUrl + "/product/comment?productid=101",
                shadowOf(info).getNextStartedActivity().getStringExtra(IntentUtils.ExtraKey.Url.name()));

        // Viewing a product stores one footprint row locally, keyed by the product id 101, with
        // the link "ls".
        List<ConfigBean> footprints = ((App) info.getApplication()).getDaoSession().getConfigBeanDao().loadAll();
        assertEquals(1, footprints.size());
        assertEquals(101L, (long) footprints.get(0).getId());
        assertEquals("ls", footprints.get(0).getLink());
    }

    @Test
    public void addRetailProductToCart_job() {
        String token = logIn();
        ProductInfoActivity info = openRetail(1, SEEDS);
        info.findViewById(R.id.add_cart_btn_id).performClick();
        Dialog styles = ShadowDialog.getLatestDialog();
        clickText(styles.getWindow().getDecorView(), "500g");
        // Choosing the 500g style switches the shown stock to that style's 120.
        assertTrue(texts(styles.getWindow().getDecorView()).contains("库存：120件"));
        styles.findViewById(R.id.num_plus_id).performClick();
        styles.findViewById(R.id.add_cart_btn_id).performClick();
        waitFor("added", () -> "添加成功".equals(toast()));
        assertFalse(styles.isShowing());
        // One plus press makes 2 pieces of style 1012. A successful add closes the style dialog.
        assertEquals("[101 1012 x2]", cart(token, false));

        info.findViewById(R.id.cart_count_id).performClick();
        Intent tab = shadowOf(info).peekNextStartedActivity();
        // The cart count button opens RetailActivity at Position 2, its cart tab.
        assertEquals(2, tab.getIntExtra(IntentUtils.ExtraKey.Position.name(), -1));
        final RetailActivity retail = next(info, RetailActivity.class);
        // The tab strip shows the cart count 2 next to "购物车".
        waitFor("the cart tab", () -> texts(retail).contains("|购物车|2|"));
        assertTrue(retail.getSupportFragmentManager().findFragmentById(R.id.content_id) instanceof net.miriria.retail.home.CartFragment);
    }

    @Test
    public void buyRetailProductNow_job() {
        String token = logIn();
        final ProductInfoActivity info = openRetail(1, SEEDS);
        info.findViewById(R.id.buy_btn_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buy_btn_id).performClick();
        waitFor("confirm order", () -> shadowOf(info).peekNextStartedActivity() != null);
        // Buy now starts the confirm screen with a single numeric cart row id as its Id extra.
        assertTrue(shadowOf(info).peekNextStartedActivity().getStringExtra(IntentUtils.ExtraKey.Id.name()).matches("\\d+"));
        final ConfirmOrderActivity confirm = next(info, ConfirmOrderActivity.class);
        waitFor("the order", () -> texts(confirm).contains(SEEDS + "|") && texts(confirm).contains("250g"));
        // The row made for buying now does not show in the member's normal cart list.
        assertEquals("[]", cart(token, false));
    }

    @Test
    public void retailQuantityAndStockChecks() {
        String token = logIn();
        ProductInfoActivity info = openRetail(3, CABLE);
        info.findViewById(R.id.add_cart_btn_id).performClick();
        Dialog styles = ShadowDialog.getLatestDialog();
        EditText num = styles.findViewById(R.id.num_value_id);
        // The cable's default style has no stock, so plus and add must both be refused.
        assertTrue(texts(styles.getWindow().getDecorView()).contains("库存：0件"));
        styles.findViewById(R.id.num_plus_id).performClick();
        assertEquals("购买数量不能大于库存", toast());
        // The refused plus leaves the count at 1.
        assertEquals("1", num.getText().toString());
        styles.findViewById(R.id.add_cart_btn_id).performClick();
        assertEquals("库存不足了！", toast());
        // A refused add keeps the style dialog open.
        assertTrue(styles.isShowing());

        clickText(styles.getWindow().getDecorView(), "2m");
        num.setText("151");
        // Typing alone is not checked; the editor action clamps 151 to the 2m style's stock of
        // 150.
        num.onEditorAction(0);
        assertEquals("购买数量不能大于库存", toast());
        assertEquals("150", num.getText().toString());
        styles.findViewById(R.id.add_cart_btn_id).performClick();
        waitFor("added", () -> "添加成功".equals(toast()));
        // The clamped 150 is what reaches the server, as style 1112.
        assertEquals("[111 1112 x150]", cart(token, false));
    }

    @Test
    public void favouriteRetailProduct_job() {
        logIn();
        ProductInfoActivity info = openRetail(1, SEEDS);
        final TextView heart = info.findViewById(R.id.collection_id);
        heart.performClick();
        // The heart label flips to "已收藏" once the server accepts.
        waitFor("collected", () -> "已收藏".contentEquals(heart.getText()));
        assertTrue(store().favourites(store().retailFavourites, store().userByMobile("13800000000")).contains(101));

        heart.performClick();
        // A second tap removes the favourite and flips the label back.
        waitFor("uncollected", () -> "收藏".contentEquals(heart.getText()));
        assertEquals("取消成功", toast());
        assertFalse(store().favourites(store().retailFavourites, store().userByMobile("13800000000")).contains(101));
    }

    @Test
    public void retailProduct_loggedOut() {
        final ProductInfoActivity info = openRetail(1, SEEDS);
        info.findViewById(R.id.collection_id).performClick();
        // Logged out, the favourite tap shows a login prompt; its positive button leads to
        // LoginActivity.
        waitFor("the login prompt", () -> dialogTexts().contains("请先登录"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("login", () -> shadowOf(info).peekNextStartedActivity() != null);
        next(info, LoginActivity.class);

        info.findViewById(R.id.add_cart_btn_id).performClick();
        // Adding to the cart from the style dialog also sends a logged-out user to LoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.add_cart_btn_id).performClick();
        waitFor("login", () -> shadowOf(info).peekNextStartedActivity() != null);
        next(info, LoginActivity.class);
    }

    @Test
    public void contactRetailMerchant_job() {
        ProductInfoActivity info = openRetail(1, SEEDS);
        // With activity checking on, starting an intent that nothing resolves fails, so the app
        // shows its "install QQ" toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        info.findViewById(R.id.service_tv_id).performClick();
        assertEquals("请先安装QQ", toast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        info.findViewById(R.id.service_tv_id).performClick();
        // With checking off, the chat intent starts, carrying the merchant's QQ number in its
        // data.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001", shadowOf(info).getNextStartedActivity().getDataString());
    }

    /** Opens a retail product from the retail product list of a class, as a user taps the row. */
    private ProductInfoActivity openRetail(int classId, final String name) {
        // The class id goes in the Id extra of the list screen.
        Intent intent = new Intent();
        intent.putExtra(IntentUtils.ExtraKey.Id.name(), classId);
        final ProductListActivity list = start(ProductListActivity.class, intent);
        // Waiting for name + "|" matches the whole row label, not only a prefix.
        waitFor("product list", () -> texts(list).contains(name + "|"));
        clickText(list, name);
        final ProductInfoActivity info = next(list, ProductInfoActivity.class);
        waitFor("product", () -> texts(info).contains("销量："));
        return info;
    }
}
