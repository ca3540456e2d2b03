/*
 * Robolectric tests of the channel catalogue: searching from each home and tab screen, the
 * category pane of the channel screen, and the channel product list with its sort bar, filter
 * dialog, tags and paging. Each test starts a screen, acts on it through the static helpers at the
 * end (`tap`, `search`, `sortTab`, `scrollToEnd`), and waits with `settle` before reading the
 * product list with `rows` or the tag bar with `texts`. The helpers are package static so that
 * RetailCatalogueJobsTest can use them too. `App.accountType` is a static that several tests
 * change, so `finish` puts it back after each one.
 */
package net.miriria.sansixian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.miriria.sansixian.activity.MainActivity;
import net.miriria.sansixian.activity.MainZcActivity;
import net.miriria.sansixian.activity.channel.ChannelActivity;
import net.miriria.sansixian.activity.channel.DzChannelActivity;
import net.miriria.sansixian.activity.product.ProductInfoActivity;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.activity.shop.ShopZcActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SearchParams;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search, the channel categories and the channel product list; the retail ones are in
 * RetailCatalogueJobsTest. A tall screen, so that the category panes and dialogs show every row.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class CatalogueJobsTest extends AppTestBase {

    /** Lets the last answers arrive before the next test, and puts the app code back. */
    @After
    public void finish() {
        // Requests from the test that just ended are allowed to finish here, so that their answers
        // cannot reach the next test.
        settle();
        // `App.accountType` is static and outlives the test instance; without this reset, a test
        // that switched it to "zc", "dz" or "tx" would change which screens the next test gets.
        App.accountType = "tm";
    }

    @Test
    public void searchProducts_job() {
        MainActivity main = start(MainActivity.class, new Intent());
        // The search box of the home screen takes the keyword; pressing Done on it opens the
        // channel list.
        search(searchBox(main), "橙汁");
        ProductListActivity list = next(main, ProductListActivity.class);
        settle();
        assertEquals("鲜榨橙汁（整箱）,", rows(list));
        // The list screen keeps the keyword in its own search box, so that the user can refine the
        // search from the list.
        assertEquals("橙汁", ((TextView) list.findViewById(R.id.search_id)).getText().toString());

        // Tapping the row's title opens the product detail screen for that row.
        tap(list.getWindow().getDecorView(), "鲜榨橙汁（整箱）");
        ProductInfoActivity info = next(list, ProductInfoActivity.class);
        settle();
        assertTrue(texts(info).contains("鲜榨橙汁（整箱）"));
    }

    @Test
    public void everySearchBox_refusesAnEmptyKeywordAndListsWhatTheKeywordSelects() {
        Class<? extends Activity> channelList = ProductListActivity.class;
        Class<? extends Activity> retailList = net.miriria.retail.activity.product.ProductListActivity.class;
        Class<? extends Activity> retail = net.miriria.retail.activity.RetailActivity.class;
        searchFrom("tm", MainActivity.class, 0, channelList, "原味腰果（批发装）,");
        searchFrom("zc", MainZcActivity.class, 0, channelList, "原味腰果（批发装）,");
        searchFrom("tm", ChannelActivity.class, 0, channelList, "原味腰果（批发装）,");
        searchFrom("tm", ChannelActivity.class, 1, channelList, "原味腰果（批发装）,");
        searchFrom("zc", MainZcActivity.class, 1, channelList, "原味腰果（批发装）,");
        searchFrom("dz", DzChannelActivity.class, 0, channelList, "原味腰果（批发装）,");
        searchFrom("tm", retail, 0, retailList, "原味腰果,");
        searchFrom("tm", retail, 1, retailList, "原味腰果,");
        searchFrom("zc", retail, 1, retailList, "原味腰果,");

        // The zc home searches shops once that type is picked.
        App.accountType = "zc";
        MainZcActivity zc = start(MainZcActivity.class, new Intent());
        // The search type picker opens a dialog; choosing "店铺" makes the same box search shops
        // instead of products.
        zc.findViewById(R.id.search_type_id).performClick();
        tap(dialogView(), "店铺");
        search(searchBox(zc), "百味");
        ShopZcActivity shops = next(zc, ShopZcActivity.class);
        assertEquals("百味", ((TextView) shops.findViewById(R.id.search_id)).getText().toString());
    }

    @Test
    public void channelCategories_job() {
        ChannelActivity channel = start(ChannelActivity.class, new Intent());
        // Tab 1 of the channel screen is the category pane; `settle` lets its classes load before
        // the cell is tapped.
        tab(channel, 1);
        settle();
        tap(channel.getWindow().getDecorView(), "坚果炒货");
        ProductListActivity list = next(channel, ProductListActivity.class);
        settle();
        assertEquals("五香瓜子（批发装）,原味腰果（批发装）,", rows(list));
        // The tag bar joins its tags with '|', so one class tag reads "分类：坚果炒货|".
        assertEquals("分类：坚果炒货|", texts(list.findViewById(R.id.tag_fl_id)));
    }

    @Test
    public void channelCategoryCells_showEveryClassAndOpenTheListOfTheirAttributeOrBrand() {
        // Adds 果脯蜜饯 and 糖果巧克力 under 休闲零食, so that the class row has five entries and the assertion
        // below proves the pane lays all of them out.
        addSnackClasses(store());
        // tm shows the short class tree (ChannelMinCategoryFragment), the others the full one.
        for (String code : new String[]{"tm", "tx"}) {
            App.accountType = code;
            ChannelActivity channel = start(ChannelActivity.class, new Intent());
            tab(channel, 1);
            settle();
            assertTrue(code, texts(channel).contains("休闲零食|坚果炒货|饼干糕点|果脯蜜饯|糖果巧克力|"));
            // Choosing the top class 家居日用 swaps the right pane to its children, which the next
            // assertion reads.
            tap(channel.getWindow().getDecorView(), "家居日用");
            assertTrue(code, texts(channel).contains("厨房用品|锅具|餐具|清洁用品|洗衣液|纸巾|"));

            // "陶瓷" is an attribute value cell, so the list it opens gets a 材质 tag beside the class
            // tag; "洁净" below is a brand cell and adds a 品牌 tag instead.
            tap(channel.getWindow().getDecorView(), "陶瓷");
            ProductListActivity list = next(channel, ProductListActivity.class);
            settle();
            assertEquals(code, "陶瓷餐具套装（批发）,", rows(list));
            assertEquals(code, "分类：家居日用|材质：陶瓷|", texts(list.findViewById(R.id.tag_fl_id)));

            // The channel screen stays under the list that was opened, so its cells can be tapped
            // again without starting it afresh.
            tap(channel.getWindow().getDecorView(), "洁净");
            list = next(channel, ProductListActivity.class);
            settle();
            assertEquals(code, "薰衣草洗衣液（整箱）,", rows(list));
            assertEquals(code, "分类：家居日用|品牌：洁净|", texts(list.findViewById(R.id.tag_fl_id)));
        }
    }

    @Test
    public void channelCategoriesThatArriveInTheBackgroundShowOnReturn() {
        // `setup()` creates, starts and resumes the screen, so the tab can be switched at once.
        ActivityController<ChannelActivity> channel = Robolectric.buildActivity(ChannelActivity.class, new Intent()).setup();
        // the server answers once the screen is in the background
        synchronized (store()) {
            tab(channel.get(), 1);
            channel.pause().saveInstanceState(new Bundle()).stop();
        }
        // Once the lock is released, the answer is handled while the screen is stopped; the
        // restart and resume below must then show it.
        settle();
        channel.restart().resume();
        idle();
        assertTrue(texts(channel.get()).contains("休闲零食|坚果炒货|"));
    }

    @Test
    public void channelProductList_job() {
        // As the home's hot classes open it: a class and its name.
        Bundle extras = new Bundle();
        // Class 1 with its name is how the home's hot classes open the list; all five products of
        // that class are listed.
        extras.putInt(IntentUtils.ExtraKey.ClassId.name(), 1);
        extras.putString(IntentUtils.ExtraKey.ClassName.name(), "食品饮料");
        ProductListActivity list = start(ProductListActivity.class, new Intent().putExtras(extras));
        settle();
        assertEquals("五香瓜子（批发装）,原味腰果（批发装）,黄油曲奇礼盒（批发）,茉莉花茶饮料（整箱）,鲜榨橙汁（整箱）,", rows(list));

        // Sort tab 1 reorders the rows; the sort bar test below shows that it is the price tab.
        sortTab(list, 1);
        assertEquals("黄油曲奇礼盒（批发）,鲜榨橙汁（整箱）,原味腰果（批发装）,茉莉花茶饮料（整箱）,五香瓜子（批发装）,", rows(list));

        // Tab 2 opens the filter dialog. Each group header is tapped before its value, and 完成
        // applies both, leaving one product.
        sortTab(list, 2);
        View filter = dialogView();
        tap(filter, "品牌");
        tap(filter, "绿源");
        tap(filter, "产地");
        tap(filter, "进口");
        tap(filter, "完成");
        settle();
        assertEquals("鲜榨橙汁（整箱）,", rows(list));
        ViewGroup tags = list.findViewById(R.id.tag_fl_id);
        assertEquals("分类：食品饮料|品牌：绿源|产地：进口|", texts(tags));

        // Child 2 is the 产地 tag (after 分类 at 0 and 品牌 at 1); closing it drops that filter, so
        // 茉莉花茶饮料 comes back.
        tags.getChildAt(2).findViewById(R.id.tag_close_iv_id).performClick();
        settle();
        assertEquals("鲜榨橙汁（整箱）,茉莉花茶饮料（整箱）,", rows(list));
        assertEquals("分类：食品饮料|品牌：绿源|", texts(tags));
    }

    @Test
    public void channelSortBar_priceFlipsItsOrderAndTheFilterTabKeepsItsIcon() {
        Bundle extras = new Bundle();
        // Class 12 holds two products, which makes each flip of the order visible as a swap of the
        // two rows.
        extras.putInt(IntentUtils.ExtraKey.ClassId.name(), 12);
        extras.putString(IntentUtils.ExtraKey.ClassName.name(), "酒水饮料");
        ProductListActivity list = start(ProductListActivity.class, new Intent().putExtras(extras));
        settle();
        assertEquals("茉莉花茶饮料（整箱）,鲜榨橙汁（整箱）,", rows(list));
        // At the start, the price tab shows the neutral balance icon and the filter tab shows
        // sort.
        assertEquals(R.drawable.balance, icon(list, 1));
        assertEquals(R.drawable.sort, icon(list, 2));

        // The first price tap sorts one way and shows down_red; the next shows up_red and flips
        // the order; the one after flips it back. Tab 0 restores the first order and the balance
        // icon.
        sortTab(list, 1);
        assertEquals("鲜榨橙汁（整箱）,茉莉花茶饮料（整箱）,", rows(list));
        assertEquals(R.drawable.down_red, icon(list, 1));

        sortTab(list, 2);
        // The filter dialog is opened and dismissed without a choice; neither tab's icon may
        // change because of it.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(R.drawable.down_red, icon(list, 1));
        assertEquals(R.drawable.sort, icon(list, 2));

        sortTab(list, 1);
        assertEquals("茉莉花茶饮料（整箱）,鲜榨橙汁（整箱）,", rows(list));
        assertEquals(R.drawable.up_red, icon(list, 1));

        sortTab(list, 1);
        assertEquals("鲜榨橙汁（整箱）,茉莉花茶饮料（整箱）,", rows(list));
        sortTab(list, 0);
        assertEquals("茉莉花茶饮料（整箱）,鲜榨橙汁（整箱）,", rows(list));
        assertEquals(R.drawable.balance, icon(list, 1));
    }

    @Test
    public void channelFilterDialog_picksAClassFromTheTreeAndResetClearsIt() {
        Bundle extras = new Bundle();
        extras.putInt(IntentUtils.ExtraKey.ClassId.name(), 211);
        extras.putString(IntentUtils.ExtraKey.ClassName.name(), "锅具");
        ProductListActivity list = start(ProductListActivity.class, new Intent().putExtras(extras));
        settle();
        assertEquals("不锈钢炒锅（批发）,", rows(list));

        sortTab(list, 2);
        View filter = dialogView();
        tap(filter, "分类");
        // Tree nodes that have children carry the "[ + ]" prefix; tapping one expands it, so the
        // path 数码家电 → 小家电 → 电水壶 reaches a leaf.
        tap(filter, "[ + ]数码家电");
        tap(filter, "[ + ]小家电");
        tap(filter, "电水壶");
        // The picked leaf shows in the dialog's class field before 完成 applies it.
        assertEquals("电水壶", ((TextView) filter.findViewById(R.id.class_tv_id)).getText().toString());
        tap(filter, "完成");
        settle();
        assertEquals("智能电水壶（批发）,", rows(list));
        assertEquals("分类：电水壶|", texts(list.findViewById(R.id.tag_fl_id)));

        sortTab(list, 2);
        filter = dialogView();
        // 重置 clears the class too, even the one the list was opened with. The list then falls back
        // to the unfiltered first page of 10, and the tag bar is hidden.
        tap(filter, "重置");
        tap(filter, "完成");
        settle();
        assertEquals(10, rows(list).split(",").length);
        assertEquals(View.GONE, list.findViewById(R.id.tag_fl_id).getVisibility());
    }

    @Test
    public void channelList_loadsTenRowsAPageAndAKeywordStartsAgain() {
        for (int i = 1; i <= 3; i++) {
            // The Gson round trip makes a separate copy of product 201, so changing its id and
            // name leaves the original entry untouched.
            Store.CloudProduct copy = new com.google.gson.Gson().fromJson(
                    new com.google.gson.Gson().toJson(store().channelProducts.get(201)), Store.CloudProduct.class);
            copy.Id = 300 + i;
            copy.Name = "散装瓜子" + i;
            store().channelProducts.put(copy.Id, copy);
        }
        // As the home's "渠道产品" entry opens it: no extras.
        ProductListActivity list = start(ProductListActivity.class, new Intent());
        settle();
        // The first page holds 10 rows.
        assertEquals(10, rows(list).split(",").length);

        // Scrolling to the end loads the second page of 3, which holds the copies.
        scrollToEnd(list);
        assertEquals(13, rows(list).split(",").length);
        assertTrue(rows(list).endsWith("散装瓜子1,散装瓜子2,散装瓜子3,"));
        // A second scroll finds no more pages, so the count stays at 13 and no rows are repeated.
        scrollToEnd(list);
        assertEquals(13, rows(list).split(",").length);

        // A keyword restarts from the first page and replaces the rows instead of appending to
        // them.
        search((EditText) list.findViewById(R.id.search_id), "瓜子");
        settle();
        assertEquals("五香瓜子（批发装）,散装瓜子1,散装瓜子2,散装瓜子3,", rows(list));
    }

    @Test
    public void channelTags_anAttributeFromTheCategoryIsTaggedOnceAndCanBeRemoved() {
        // As a category attribute cell opens the list.
        Bundle extras = new Bundle();
        extras.putInt(IntentUtils.ExtraKey.ClassId.name(), 1);
        extras.putString(IntentUtils.ExtraKey.ClassName.name(), "食品饮料");
        // Param holds the attribute key as "41_412", while ParamName and ParamValue give the text
        // of its tag.
        extras.putString(IntentUtils.ExtraKey.Param.name(), "41_412");
        extras.putString(IntentUtils.ExtraKey.ParamName.name(), "产地");
        extras.putString(IntentUtils.ExtraKey.ParamValue.name(), "进口");
        ProductListActivity list = start(ProductListActivity.class, new Intent().putExtras(extras));
        settle();
        assertEquals("原味腰果（批发装）,黄油曲奇礼盒（批发）,鲜榨橙汁（整箱）,", rows(list));
        ViewGroup tags = list.findViewById(R.id.tag_fl_id);
        assertEquals("分类：食品饮料|产地：进口|", texts(tags));
        // The tag of the class the list was opened with has no close icon, so that tag cannot be
        // removed.
        assertEquals(View.GONE, tags.getChildAt(0).findViewById(R.id.tag_close_iv_id).getVisibility());

        sortTab(list, 2);
        // Confirming the filter without a change must not add a second 产地 tag for the attribute
        // that came with the extras.
        tap(dialogView(), "完成");
        settle();
        assertEquals("分类：食品饮料|产地：进口|", texts(tags));

        tags.getChildAt(1).findViewById(R.id.tag_close_iv_id).performClick();
        settle();
        // With the attribute removed, the class alone lists its 5 products, as in
        // `channelProductList_job`.
        assertEquals(5, rows(list).split(",").length);
        assertEquals("分类：食品饮料|", texts(tags));
    }

    /** A list opened with two attributes (产地 进口 and 包装 盒装) lists what has both, and 完成 in the filter tags both. */
    @Test
    public void channelTags_twoAttributesFromTheStartAreBothChecked() {
        Bundle extras = new Bundle();
        extras.putInt(IntentUtils.ExtraKey.ClassId.name(), 1);
        extras.putString(IntentUtils.ExtraKey.ClassName.name(), "食品饮料");
        // '|' separates two attribute keys. Only the first has a name in the extras, yet after 完成
        // both get tags; 包装：盒装 is named from the filter's own data.
        extras.putString(IntentUtils.ExtraKey.Param.name(), "41_412|42_422");
        extras.putString(IntentUtils.ExtraKey.ParamName.name(), "产地");
        extras.putString(IntentUtils.ExtraKey.ParamValue.name(), "进口");
        ProductListActivity list = start(ProductListActivity.class, new Intent().putExtras(extras));
        settle();
        assertEquals("原味腰果（批发装）,黄油曲奇礼盒（批发）,", rows(list));

        sortTab(list, 2);
        tap(dialogView(), "完成");
        settle();
        assertEquals("分类：食品饮料|产地：进口|包装：盒装|", texts(list.findViewById(R.id.tag_fl_id)));
        assertEquals("原味腰果（批发装）,黄油曲奇礼盒（批发）,", rows(list));
    }

    // region helpers, shared with RetailCatalogueJobsTest

    /** Two more classes under 休闲零食, so that its row holds more than the three a line shows. */
    static void addSnackClasses(Store store) {
        // Ids 113 and 114 follow the classes already under parent 11, and Img gets "cls-" plus the
        // id, e.g. "cls-113".
        String[] names = {"果脯蜜饯", "糖果巧克力"};
        for (int i = 0; i < names.length; i++) {
            Store.ProductClass c = new Store.ProductClass();
            c.Id = 113 + i;
            c.ParentId = 11;
            c.Name = names[i];
            c.Img = "cls-" + c.Id;
            store.classes.put(c.Id, c);
        }
    }

    /** Waits until no request is running and the answers have been handled. */
    static void settle() {
        // Both conditions are needed: no call may still be out, and the main looper must have run
        // the callbacks that the answers posted.
        waitFor("answers", () -> !callsOut() && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Taps the text where a finger would: on the nearest view that takes clicks, or its list row. */
    @SuppressWarnings("rawtypes")
    static void tap(View root, String text) {
        // Fails at once with every text of the root, so a wrong label shows what the screen held.
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        // Walks up from the view holding the text and stops at the root, whose parent is not a
        // View. The first ancestor with a click listener is clicked; failing that, if the view is
        // a direct item of an AdapterView, an item click with its position is sent instead. If
        // neither is found nothing is clicked, but `settle` still runs.
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView list = (AdapterView) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
        }
        settle();
    }

    /** The title of every row of the screen's product list, each followed by ','. */
    @SuppressWarnings("unchecked")
    static String rows(Activity screen) {
        // A fresh holder is created and bound for each adapter position rather than reading the
        // laid-out children, so rows off screen are listed too. Two rows "A" and "B" give "A,B,";
        // `split(",")` on that gives 2, because trailing empty strings are dropped.
        RecyclerView recycler = recycler(screen);
        RecyclerView.Adapter adapter = recycler.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            sb.append(((TextView) holder.itemView.findViewById(R.id.title_id)).getText()).append(',');
        }
        return sb.toString();
    }

    static RecyclerView recycler(Activity screen) {
        // Returns the first RecyclerView that is a direct child of the swipe-refresh layout.
        ViewGroup swipe = screen.findViewById(R.id.swipe_refresh_recycler_view_id);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) swipe.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    static void scrollToEnd(Activity screen) {
        // 100000 px is far past any test list, so the list reaches its end and the next page is
        // requested; `settle` waits for that page.
        recycler(screen).scrollBy(0, 100000);
        settle();
    }

    /** The shown search box of the screen (tab fragments each have one). */
    static EditText searchBox(Activity screen) {
        return searchBox(screen.getWindow().getDecorView());
    }

    private static EditText searchBox(View v) {
        // An invisible view hides its whole subtree, so the search boxes of hidden tab fragments
        // are skipped.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth first, so the first visible view with `search_id` in layout order wins; null is
        // returned when there is none.
        if (v.getId() == R.id.search_id) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText box = searchBox(((ViewGroup) v).getChildAt(i));
                if (box != null) {
                    return box;
                }
            }
        }
        return null;
    }

    /** Types the keyword and presses the keyboard's Done key. */
    static void search(EditText box, String keyword) {
        box.setText(keyword);
        // Sending Done through `onEditorAction` runs the box's editor action listener, as the
        // keyboard key would.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    static void sortTab(Activity list, int index) {
        ((ViewGroup) list.findViewById(R.id.filtrate_bar_id)).getChildAt(index).performClick();
        settle();
    }

    /** The resource of the icon a sort tab shows, 0 for none or an empty one. */
    static int icon(Activity list, int index) {
        TextView title = ((ViewGroup) list.findViewById(R.id.filtrate_bar_id)).getChildAt(index).findViewById(R.id.title_id);
        // Index 2 of the compound drawables is the one drawn right of the title.
        android.graphics.drawable.Drawable icon = title.getCompoundDrawables()[2];
        // A drawable with empty bounds draws nothing, so it counts as 0 like a missing one;
        // otherwise the shadow gives back the resource it was inflated from.
        return icon == null || icon.getBounds().isEmpty() ? 0 : shadowOf(icon).getCreatedFromResId();
    }

    // endregion

    /** Opens the screen's tab, tries an empty keyword, then "腰果", and reads the list it opens. */
    private void searchFrom(String code, Class<? extends Activity> screenType, int tab, Class<? extends Activity> listType,
                            String expected) {
        // The account code is set before the screen starts, so each case gets the home screen
        // variant for that code.
        App.accountType = code;
        Activity screen = start(screenType, new Intent());
        tab(screen, tab);
        settle();
        // `where` labels every assertion of this case, so a failure names the code, the screen and
        // the tab.
        String where = code + " " + screenType.getSimpleName() + " tab " + tab;
        EditText box = searchBox(screen);
        // Earlier toasts are cleared, so the toast checked comes from the empty search.
        ShadowToast.reset();
        search(box, "");
        assertEquals(where, "请输入关键字", toast());
        // The empty keyword must not start any screen.
        assertNull(where, shadowOf(screen).getNextStartedActivity());

        search(box, "腰果");
        Activity list = next(screen, listType);
        settle();
        assertEquals(where, expected, rows(list));
        // The keyword must reach the list as the KeyWord extra of its intent, besides filtering
        // its rows.
        assertEquals(where, "腰果", list.getIntent().getStringExtra(SearchParams.SearchKey.KeyWord.name()));
    }
}
