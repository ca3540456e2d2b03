package net.miriria.retail;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import net.miriria.sansixian.AppTestBase;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on the shop screens: waiting for a screen to load, reading lists, tapping texts and
 * rows, answering a permission request. A tall screen lets every row of a page show.
 */
@Config(qualifiers = "w400dp-h2400dp")
public abstract class ShopJobsBase extends AppTestBase {

    @Before
    public void tmApp() {
        App.accountType = "tm";
    }

    /** Lets the screens answer: time runs on (delayed closes run) until no loading dialog is up and no call is out. */
    protected static void settle() {
        waitFor("loading to end", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return !loading() && !callsOut();
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static boolean loading() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains("加载中")) return true;
        }
        return false;
    }

    /** The view of the host's fragment of the given type, once it is shown and loaded. */
    protected static View fragmentView(FragmentActivity host, Class<? extends Fragment> type) {
        View[] view = new View[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isVisible() && f.getView() != null) view[0] = f.getView();
            }
            return view[0] != null;
        });
        settle();
        return view[0];
    }

    /** Types a keyword into the screen's search box and presses Done. */
    protected static void search(View screen, String keyword) {
        TextView box = (TextView) screen.findViewById(R.id.search_id);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    /** The list inside a pull-to-refresh list. */
    protected static ListView listOf(View pullToRefresh) {
        return (ListView) ((ViewGroup) pullToRefresh).getChildAt(1);
    }

    /** The recycler view inside a swipe-refresh recycler view. */
    protected static RecyclerView recyclerOf(View swipe) {
        for (int i = 0; i < ((ViewGroup) swipe).getChildCount(); i++) {
            if (((ViewGroup) swipe).getChildAt(i) instanceof RecyclerView) return (RecyclerView) ((ViewGroup) swipe).getChildAt(i);
        }
        fail("no recycler view");
        return null;
    }

    /** One text of each shown row (the view with the id), joined by ','. */
    protected static String column(ViewGroup list, int id) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) sb.append(sb.length() > 0 ? "," : "").append(((TextView) v).getText());
        }
        return sb.toString();
    }

    /** The shown row of a list that shows the text. */
    protected static View rowOf(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        fail("no row with " + text + " in " + texts(list));
        return null;
    }

    /** The showing dialog (the last one) that holds the view id. */
    protected static Dialog dialogWith(int id) {
        idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        fail("no dialog showing " + id);
        return null;
    }

    protected static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Taps the visible text in the tree: the tap goes to the text or the nearest clickable view holding it. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** Taps the list row that shows the text. */
    protected static void tapRow(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** The first shown view with the text; fails if none. */
    protected static View find(View root, String text) {
        View v = AppTestBase.find(root, text);
        if (v == null) fail("nothing shows " + text + " in " + texts(root));
        return v;
    }

    /** Answers the CALL_PHONE request on screen as the user does (through the system's answer). */
    protected static void answerPhonePermission(Activity a, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        idle();
    }
}
