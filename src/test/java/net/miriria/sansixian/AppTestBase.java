package net.miriria.sansixian;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import net.miriria.sansixian.base.App;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.RetrofitHelper;
import net.miriria.sansixian.util.SearchParams;
import shopserver.ShopServer;
import shopserver.Store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the shop server stand-in, started in-process on a free port with fresh seed
 * state, and offers the waiting and reading a user does on the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static ShopServer server;
    /** The address of this class loader's server: a test in a sandbox of its own starts another one. */
    protected static String serverUrl;

    /** The token of the logged-in user, which {@link #call} sends. */
    protected String token;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new ShopServer(Store.seeded());
            serverUrl = "http://127.0.0.1:" + server.start(0);
        }
        server.store = Store.seeded();
        App.baseUrl = serverUrl;
        App.webUrl = App.baseUrl;
        App.trackingHost = App.baseUrl;
    }

    /** Lets the answers still on their way reach their screens before the next test starts. */
    @After
    public void finishRequests() throws Exception {
        dropImageLoads();
        for (int i = 0; i < 500 && server.inFlight.get() > 0; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The image loader's pool is static and outlives the screens of a test, which load images faster than
     * it decodes them here: the loads still queued are dropped and the running ones let finish, so they
     * neither hold up the next test's images (its captcha) nor reach its server state.
     */
    private static void dropImageLoads() throws Exception {
        Field field = ImageLoader.class.getDeclaredField("executor");
        field.setAccessible(true);
        ThreadPoolExecutor loads = (ThreadPoolExecutor) field.get(null);
        loads.getQueue().clear();
        // one task per thread, each waiting for the others: they all run once every thread has finished its load
        final CountDownLatch free = new CountDownLatch(loads.getMaximumPoolSize());
        for (int i = 0; i < loads.getMaximumPoolSize(); i++) {
            loads.execute(() -> {
                free.countDown();
                try {
                    free.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
        free.await(10, TimeUnit.SECONDS);
    }

    protected Store store() {
        return server.store;
    }

    /** Logs the demo user in on the server and stores the token as the login screen does. */
    protected String logIn() {
        Store.User u = store().userByMobile("13800000000");
        String token = store().login(u);
        SearchParams.getInstance(RuntimeEnvironment.getApplication()).put(SearchParams.SearchKey.Token.name(), token);
        return token;
    }

    /** Calls the server as the logged-in user; answers the {IsError, Message, Data} envelope, failing on an error. */
    protected JsonObject call(String method, String path, Object... params) {
        try {
            StringBuilder q = new StringBuilder("lstoken=" + URLEncoder.encode(token, "UTF-8"));
            for (int i = 0; i < params.length; i += 2) {
                q.append('&').append(params[i]).append('=').append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
            }
            URL url = new URL(App.baseUrl + path + ("GET".equals(method) ? "?" + q : ""));
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod(method);
            if (!"GET".equals(method)) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(q.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            JsonObject answer;
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                answer = JsonParser.parseReader(in).getAsJsonObject();
            }
            assertFalse(answer.toString(), answer.get("IsError").getAsBoolean());
            return answer;
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets the main thread run until the condition holds (network answers arrive on it). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Whether a call of the app's client is still out (its answer not yet handed to the main thread). */
    protected static boolean callsOut() {
        return ((OkHttpClient) RetrofitHelper.getInstance().getRetrofit().callFactory()).dispatcher().runningCallsCount() > 0;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the given one started last, created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /** The intent the activity started last; fails unless it opens the expected screen. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a bottom tab of a main screen. */
    protected static void tab(Activity a, int index) {
        ((ViewGroup) a.findViewById(R.id.circle_tab_id)).getChildAt(index).performClick();
        idle();
    }

    /** The message of the alert on screen, "" while none shows. */
    protected static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null || !d.isShowing() ? "" : String.valueOf(shadowOf(d).getMessage());
    }

    protected static void confirmAlert() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first shown view with the text, null if none. */
    protected static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text the view tree shows, joined by '|'. */
    protected static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    protected static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    protected static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    protected static String dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : texts(d.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text: the nearest view around it that takes clicks. */
    protected static void clickText(View root, String text) {
        View v = find(root, text);
        assertTrue("no " + text + " in " + texts(root), v != null);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertTrue("nothing to tap for " + text, v != null);
        v.performClick();
    }
}
