/*
 * Exercises the news lists of both account kinds on a 360 by 640 dp screen, where scrolling past
 * the first page of 10 loads the next. readNews_job works in the main screen's news tab, a
 * RecyclerView, and readNewsZc_job works in NewsZcActivity, a ListView started with a keyword
 * extra. Both seed twelve announcements through addAnnouncements before the screen starts. Each
 * then checks item counts, titles, the detail URL handed to WebActivity and the tip shown for an
 * empty result.
 */
package net.miriria.retail;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.MainActivity;
import net.miriria.sansixian.activity.WebActivity;
import net.miriria.sansixian.activity.news.NewsZcActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.home.NewsSearchFragment;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SearchParams;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The news tab (tm/tx) and the zc news screen, with keyword search and paging. A phone-sized
 * screen, so that a page of news fills it and the user scrolls to the next one.
 */
@Config(qualifiers = "w360dp-h640dp")
public class NewsJobsTest extends ShopJobsBase {

    // tm/tx: the main screen's news tab lists the announcements page by page and searches them.
    @Test
    public void readNews_job() {
        // With the twelve seeded items the unfiltered tab reaches 18 items after page 2, while the
        // keyword 快讯 matches only the 12 seeded ones.
        addAnnouncements(12);
        MainActivity main = start(MainActivity.class, new Intent());
        tab(main, 1);
        View tab = fragmentView(main, NewsSearchFragment.class);
        final RecyclerView list = recyclerOf(tab.findViewById(R.id.swipe_refresh_recycler_view_id));
        assertEquals("资讯", text(tab, R.id.title_id));
        assertEquals(10, list.getAdapter().getItemCount());
        // An item already in the store is newer than every seeded one, so it comes first.
        assertEquals("代理商招募进行中", text(list.getChildAt(0), R.id.title_id));
        // Scrolling far past the end triggers the next page, which arrives asynchronously.
        list.scrollBy(0, 10000);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 18);

        list.scrollBy(0, -10000);
        // The keyword search starts again from page 1: 10 items, then 12 after the second page.
        search(tab, "快讯");
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 10000);
        waitFor("page 2 of the search", () -> list.getAdapter().getItemCount() == 12);
        list.scrollBy(0, -10000);
        // After scrolling back and idling, child 0 is the newest seeded item, the one with i = 1.
        idle();
        assertEquals("行业快讯第1期", text(list.getChildAt(0), R.id.title_id));
        tap(list.getChildAt(0), "行业快讯第1期");
        // Its Id, 900 + 1 = 901, ends the detail URL passed as the Url extra.
        assertEquals("/ann/wapanndetail?Id=901", started(main, WebActivity.class).getStringExtra(IntentUtils.ExtraKey.Url.name()));

        search(tab, "无此资讯");
        // A search with no match empties the adapter and shows the tip.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tips_id).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    // zc: the zc home's news search opens the news screen with the keyword, paged the same way.
    @Test
    public void readNewsZc_job() {
        // Set before the screen starts, so the screen sees the zc account type from its creation
        // onward.
        App.accountType = "zc";
        addAnnouncements(12);
        Intent search = new Intent(RuntimeEnvironment.getApplication(), NewsZcActivity.class)
                .putExtra(SearchParams.SearchKey.KeyWord.name(), "快讯");
        NewsZcActivity news = start(NewsZcActivity.class, search);
        settle();
        View screen = news.getWindow().getDecorView();
        assertEquals("资讯", text(screen, R.id.title_id));
        // The keyword passed as an extra also fills the search box.
        assertEquals("快讯", text(screen, R.id.search_id));
        final ListView list = listOf(news.findViewById(R.id.list_view_id));
        assertEquals(10, list.getAdapter().getCount());
        // smoothScrollBy animates, so each poll advances the main looper 20 ms to let the scroll
        // reach the end and the next page load.
        list.smoothScrollBy(10000, 100);
        waitFor("page 2", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getAdapter().getCount() == 12;
        });

        // Selecting position 11 brings the last of the 12 matches into view: the oldest seeded
        // item, i = 12, whose Id 912 ends the URL.
        list.setSelection(11);
        idle();
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals("行业快讯第12期", text(last, R.id.title_id));
        list.performItemClick(last, 11, list.getItemIdAtPosition(11));
        assertEquals("/ann/wapanndetail?Id=912", started(news, WebActivity.class).getStringExtra(IntentUtils.ExtraKey.Url.name()));

        // An empty keyword goes back to the unfiltered first page of 10.
        search(screen, "");
        assertEquals(10, list.getAdapter().getCount());
        // With no match the screen shows the tip and hides the list view.
        search(screen, "无此资讯");
        assertEquals(View.VISIBLE, news.findViewById(R.id.tips_id).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.list_view_id).getVisibility());
    }

    /** Older announcements on the server, "行业快讯第1期" the newest. */
    private void addAnnouncements(int count) {
        // Ids run 901 to 912 and the day of month is 30 - i, so i = 1 is the newest and i = 12 the
        // oldest; Img is derived from the Id.
        for (int i = 1; i <= count; i++) {
            Store.News n = new Store.News();
            n.Id = 900 + i;
            n.Kind = "ann";
            n.ClassId = 3;
            n.Title = "行业快讯第" + i + "期";
            n.Subtitle = "行业资讯";
            n.Contents = "第" + i + "期";
            n.CreateTime = String.format("2023-12-%02dT09:00:00", 30 - i);
            n.Img = "ann-" + n.Id;
            store().news.add(n);
        }
    }
}
