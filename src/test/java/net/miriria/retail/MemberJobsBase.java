package net.miriria.retail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.finalteam.galleryfinal.PhotoPickActivity;

import net.miriria.sansixian.AppTestBase;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.MainActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.home.MemberCenterFragment;

import static org.robolectric.Shadows.shadowOf;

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

    /** The screen the given one started last, built from its intent as it arrives from another process (extras marshalled). */
    protected static <T extends Activity> T arrived(Activity from, Class<T> expected) {
        return controller(from, expected).get();
    }

    /** As {@link #arrived}, as a controller so the test can leave and come back. */
    protected static <T extends Activity> ActivityController<T> controller(Activity from, Class<T> expected) {
        Intent intent = started(from, expected);
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return Robolectric.buildActivity(expected, copy).setup();
    }

    /** Chooses one photo from the gallery through the upload dialog, allowing the storage permission. */
    protected static void pickPhoto(Activity screen) throws Exception {
        screen.findViewById(R.id.upload_iv_id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_photo_id).performClick();
        screen.onRequestPermissionsResult(2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PhotoPickActivity picker = Robolectric.buildActivity(PhotoPickActivity.class, intent).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(screen))));
        idle();
    }

    /** A photo in the app's files, as the gallery hands it over. */
    protected static File picture(Activity a) throws Exception {
        File file = new File(a.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
