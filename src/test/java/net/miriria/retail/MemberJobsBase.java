package net.miriria.retail;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import net.miriria.sansixian.AppTestBase;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.MainActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.home.MemberCenterFragment;

/** What the member-centre job tests do on the screens: open the centre (tab 4), tap, type and read. */
abstract class MemberJobsBase extends AppTestBase {

    protected ActivityController<MainActivity> memberCentre() {
        App.accountType = "tm";
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        tab(main.get(), 4);
        return main;
    }

    protected static View centre(ActivityController<MainActivity> main) {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberCenterFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no member centre");
    }

    /** The activity the given one started last, as a controller so the test can leave and come back. */
    protected static <T extends Activity> ActivityController<T> resumable(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup();
    }

    /** Taps a view in a visible row of the screen's pull-to-refresh list. */
    protected static void clickInRow(Activity a, int position, int id) {
        ListView list = innerList(a.findViewById(R.id.list_view_id));
        idle();
        list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(id).performClick();
        idle();
    }

    protected static ListView innerList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = innerList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    protected static void clickRow(View root, int listId, int position) {
        ListView list = (ListView) root.findViewById(listId);
        idle();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }
}
