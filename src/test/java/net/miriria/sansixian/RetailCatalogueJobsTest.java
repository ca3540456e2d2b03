/*
 * Drives the retail category tab and the retail product list under Robolectric, using the tap,
 * rows, settle, sortTab, icon, recycler and scrollToEnd helpers of CatalogueJobsTest. Each check
 * of a list compares `rows`, the product names in display order with a comma after each, and comes
 * after `settle` has let pending answers arrive. Several tests start `ProductListActivity`
 * directly with the extras a category cell or the home entry passes: the class `Id`, `BrandId`, or
 * a `Param` of group_value pairs. One test changes the static `App.accountType`, so `@After`
 * restores "tm".
 */
package net.miriria.sansixian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import net.miriria.retail.activity.RetailActivity;
import net.miriria.retail.activity.product.ProductInfoActivity;
import net.miriria.retail.activity.product.ProductListActivity;
import net.miriria.sansixian.activity.MainActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.util.IntentUtils;

import static net.miriria.sansixian.CatalogueJobsTest.addSnackClasses;
import static net.miriria.sansixian.CatalogueJobsTest.icon;
import static net.miriria.sansixian.CatalogueJobsTest.recycler;
import static net.miriria.sansixian.CatalogueJobsTest.rows;
import static net.miriria.sansixian.CatalogueJobsTest.scrollToEnd;
import static net.miriria.sansixian.CatalogueJobsTest.settle;
import static net.miriria.sansixian.CatalogueJobsTest.sortTab;
import static net.miriria.sansixian.CatalogueJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The retail categories and the retail product list. Helpers from CatalogueJobsTest.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class RetailCatalogueJobsTest extends AppTestBase {

    /** Lets the last answers arrive before the next test, and puts the app code back. */
    @After
    public void finish() {
        settle();
        App.accountType = "tm";
    }

    @Test
    public void retailCategories_job() {
        RetailActivity retail = start(RetailActivity.class, new Intent());
        // Tab 1 of the retail screen is the category tab.
        tab(retail, 1);
        settle();
        tap(retail.getWindow().getDecorView(), "饼干糕点");
        ProductListActivity list = next(retail, ProductListActivity.class);
        settle();
        // The biscuit class holds exactly these two products, in this order.
        assertEquals("黄油曲奇,红豆蛋糕,", rows(list));
    }

    @Test
    public void retailCategoryCells_showEveryClassAndOpenTheListOfTheirAttributeOrBrand() {
        // Adds classes to the store before the screen loads its tree, so the top classes and
        // subclasses checked below exist.
        addSnackClasses(store());
        // tm shows the short class tree (CategoryFragment2), the others the full one (CategoryFragment).
        for (String code : new String[]{"tm", "zc"}) {
            // The code is set before `start` so that the screen picks its class tree when it is
            // created.
            App.accountType = code;
            RetailActivity retail = start(RetailActivity.class, new Intent());
            tab(retail, 1);
            settle();
            assertTrue(code, texts(retail).contains("休闲零食|坚果炒货|饼干糕点|果脯蜜饯|糖果巧克力|"));
            // Tapping a top class shows its subclasses and their cells in one run of texts.
            tap(retail.getWindow().getDecorView(), "家居日用");
            assertTrue(code, texts(retail).contains("厨房用品|锅具|餐具|清洁用品|洗衣液|纸巾|"));

            // The 陶瓷 cell opens a list filtered to that value, which is shown in the second
            // attribute label.
            tap(retail.getWindow().getDecorView(), "陶瓷");
            ProductListActivity list = next(retail, ProductListActivity.class);
            settle();
            assertEquals(code, "陶瓷碗套装,", rows(list));
            assertEquals(code, "陶瓷", text(list, R.id.attribute_id2));

            // The tap reaches the still-open retail screen, and a further cell opens a second
            // list.
            tap(retail.getWindow().getDecorView(), "洁净");
            list = next(retail, ProductListActivity.class);
            settle();
            assertEquals(code, "薰衣草洗衣液,原木抽纸,", rows(list));
        }
    }

    @Test
    public void retailProductList_job() {
        MainActivity main = start(MainActivity.class, new Intent());
        settle();
        // The new-products entry opens the full list; its first page holds 10 rows.
        main.findViewById(R.id.new_tv_id).performClick();
        ProductListActivity list = next(main, ProductListActivity.class);
        settle();
        assertEquals(10, rows(list).split(",").length);

        sortTab(list, 1);
        assertTrue(rows(list).startsWith("原木抽纸,茉莉花茶饮料,薰衣草洗衣液,"));

        // Tab 3 opens the filter dialog, where brand and origin are each picked in a sub-dialog.
        sortTab(list, 3);
        View filter = dialogView();
        tap(filter, "品牌");
        tap(dialogView(), "百味");
        tap(filter, "产地");
        tap(dialogView(), "国产");
        ((EditText) filter.findViewById(R.id.low_price_id)).setText("10");
        ((EditText) filter.findViewById(R.id.high_price_id)).setText("100");
        // The brand, origin and a price range of 10 to 100 together leave a single product.
        tap(filter, "确定");
        assertEquals("红豆蛋糕,", rows(list));

        // The quick filter of the first attribute group changes 产地 alone.
        list.findViewById(R.id.container_id1).performClick();
        settle();
        View popup = latestPopup().getContentView();
        tap(popup, "进口");
        tap(popup, "完成");
        // The quick filter replaces the group name in label 1 with the chosen value and reloads
        // the list.
        assertEquals("进口", text(list, R.id.attribute_id1));
        assertEquals("黄油曲奇,原味腰果,", rows(list));

        // A first tap on the price tab sorts by price and a second tap reverses that order, giving
        // this result.
        sortTab(list, 2);
        sortTab(list, 2);
        assertEquals("原味腰果,黄油曲奇,", rows(list));

        tap(list.getWindow().getDecorView(), "原味腰果");
        ProductInfoActivity info = next(list, ProductInfoActivity.class);
        settle();
        assertTrue(texts(info).contains("原味腰果"));
    }

    @Test
    public void retailSortBar_priceFlipsItsOrderAndTheFilterTabIsNeverSelected() {
        ProductListActivity list = start(ProductListActivity.class, new Intent().putExtras(classExtras(12)));
        settle();
        assertEquals("茉莉花茶饮料,鲜榨橙汁,", rows(list));
        // Before any price tap, the price tab shows `balance` and the filter tab `sort_ico`.
        assertEquals(R.drawable.balance, icon(list, 2));
        assertEquals(R.drawable.sort_ico, icon(list, 3));

        sortTab(list, 2);
        assertEquals("鲜榨橙汁,茉莉花茶饮料,", rows(list));
        // The first price tap shows `down_red`; the second flips both the order and the icon to
        // `up_red`.
        assertEquals(R.drawable.down_red, icon(list, 2));
        sortTab(list, 2);
        assertEquals("茉莉花茶饮料,鲜榨橙汁,", rows(list));
        assertEquals(R.drawable.up_red, icon(list, 2));

        sortTab(list, 3);
        // Finishing the filter dialog keeps the price direction and selection; the filter tab
        // never takes the selected state.
        dialogView().findViewById(R.id.finish_btn_id).performClick();
        settle();
        assertEquals(R.drawable.up_red, icon(list, 2));
        assertEquals(R.drawable.sort_ico, icon(list, 3));
        assertTrue(tabTitle(list, 2).isSelected());
        assertFalse(tabTitle(list, 3).isSelected());

        sortTab(list, 1);
        assertEquals("茉莉花茶饮料,鲜榨橙汁,", rows(list));
        // The default tab resets the price icon to `balance`, so the next price tap starts over
        // with the `down_red` order.
        assertEquals(R.drawable.balance, icon(list, 2));
        sortTab(list, 2);
        assertEquals("鲜榨橙汁,茉莉花茶饮料,", rows(list));
    }

    @Test
    public void retailFilterDialog_cancelClearsBrandAndAttributesAndTheClassesAreThoseOfTheListsTopClass() {
        // As a category brand cell opens the list: the top class and the brand.
        Bundle extras = classExtras(2);
        // Brand 33 appears as 厨艺 in the filter dialog.
        extras.putInt(IntentUtils.ExtraKey.BrandId.name(), 33);
        ProductListActivity list = start(ProductListActivity.class, new Intent().putExtras(extras));
        settle();
        assertEquals("不锈钢炒锅,陶瓷碗套装,", rows(list));

        sortTab(list, 3);
        View filter = dialogView();
        assertEquals("厨艺", text(filter, R.id.band_id));
        tap(filter, "材质");
        tap(dialogView(), "陶瓷");
        filter.findViewById(R.id.cancel_btn_id).performClick();
        // Cancel clears both the brand and the chosen attribute, so confirming lists all four
        // products of class 2.
        assertEquals("", text(filter, R.id.band_id));
        tap(filter, "确定");
        assertEquals("不锈钢炒锅,陶瓷碗套装,薰衣草洗衣液,原木抽纸,", rows(list));

        sortTab(list, 3);
        filter = dialogView();
        tap(filter, "家居日用");
        // The class picker offers only the list's top class and its subclasses.
        assertTrue(dialogTexts(), dialogTexts().startsWith("家居日用|厨房用品|锅具|餐具|清洁用品|洗衣液|纸巾|"));
        tap(dialogView(), "洗衣液");
        assertEquals("洗衣液", text(filter, R.id.class_id));
        tap(filter, "确定");
        assertEquals("薰衣草洗衣液,", rows(list));
    }

    @Test
    public void retailQuickFilter_showsTheAttributeFromTheCategoryAndResetDropsIt() {
        // As a category attribute cell opens the list: the top class and "group_value".
        Bundle extras = classExtras(1);
        // Group 41 with value 412; label 1 shows the value, while label 2 keeps its group name.
        extras.putString(IntentUtils.ExtraKey.Param.name(), "41_412");
        ProductListActivity list = start(ProductListActivity.class, new Intent().putExtras(extras));
        settle();
        assertEquals("原味腰果,黄油曲奇,鲜榨橙汁,", rows(list));
        assertEquals("进口", text(list, R.id.attribute_id1));
        assertEquals("包装", text(list, R.id.attribute_id2));

        list.findViewById(R.id.container_id1).performClick();
        settle();
        View popup = latestPopup().getContentView();
        // Reset drops the attribute, so label 1 returns to its group name and all six class 1
        // products are listed.
        tap(popup, "重置");
        tap(popup, "完成");
        assertEquals("产地", text(list, R.id.attribute_id1));
        assertEquals("五香瓜子,原味腰果,黄油曲奇,红豆蛋糕,茉莉花茶饮料,鲜榨橙汁,", rows(list));
    }

    /** A category link with attributes of two groups ("41_412|42_422") lists their products and shows both as checked labels. */
    @Test
    public void retailQuickFilter_showsTheAttributesOfTwoGroups() {
        Bundle extras = classExtras(1);
        // Both pairs are separated by "|", and each pair sets the label of its own group.
        extras.putString(IntentUtils.ExtraKey.Param.name(), "41_412|42_422");
        ProductListActivity list = start(ProductListActivity.class, new Intent().putExtras(extras));
        settle();
        assertEquals("原味腰果,黄油曲奇,", rows(list));
        assertEquals("进口", text(list, R.id.attribute_id1));
        assertEquals("盒装", text(list, R.id.attribute_id2));
    }

    @Test
    public void retailList_loadsTenRowsAPageAndSwitchesBetweenListAndGrid() {
        // As the home's "新零售" entry opens it: no class, no keyword.
        ProductListActivity list = start(ProductListActivity.class, new Intent().putExtras(new Bundle()));
        settle();
        assertEquals(10, rows(list).split(",").length);
        // Scrolling to the end loads a second page with the last two rows, for 12 in all.
        scrollToEnd(list);
        assertEquals(12, rows(list).split(",").length);
        assertTrue(rows(list).endsWith("快充数据线,智能电水壶,"));

        list.findViewById(R.id.list_switch_iv_id).performClick();
        assertEquals("列表切换", toast());
        // The switch toggles between a grid and a list layout manager and keeps the loaded rows.
        assertTrue(recycler(list).getLayoutManager() instanceof GridLayoutManager);
        assertEquals(12, rows(list).split(",").length);
        list.findViewById(R.id.list_switch_iv_id).performClick();
        assertFalse(recycler(list).getLayoutManager() instanceof GridLayoutManager);
    }

    private static Bundle classExtras(int classId) {
        Bundle extras = new Bundle();
        // The class is put in the int `Id` extra, as a category cell passes it.
        extras.putInt(IntentUtils.ExtraKey.Id.name(), classId);
        return extras;
    }

    private static TextView tabTitle(Activity list, int index) {
        // The sort bar's children are its tabs in order; index 2 is the price tab and 3 the filter
        // tab.
        return ((android.view.ViewGroup) list.findViewById(R.id.filtrate_bar_id)).getChildAt(index).findViewById(R.id.title_id);
    }

    private static PopupWindow latestPopup() {
        // Returns the popup window shown most recently anywhere in the app, which is the quick
        // filter after a click on its container.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
