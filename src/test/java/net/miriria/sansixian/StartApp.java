package net.miriria.sansixian;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.Socket;

import shopserver.ShopServer;
import shopserver.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start, under Robolectric: the App is created from the manifest, the launcher
 * activity is started, the splash timer runs, and the screen it lands on is printed. The shop server
 * stand-in is started in-process when nothing answers on the app's server port. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ensureServer(new java.net.URL(net.miriria.sansixian.base.App.baseUrl).getPort());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("app code " + net.miriria.sansixian.base.App.accountType + ": started " + screen.getClass().getName());
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("landed on " + main.getClass().getName());
        System.out.println("it shows: " + AppTestBase.texts(main));
    }

    private static void ensureServer(int port) throws Exception {
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            System.out.println("shop server answering on port " + port);
        } catch (java.io.IOException e) {
            new ShopServer(Store.seeded()).start(port);
            System.out.println("started the shop server stand-in on port " + port);
        }
    }
}
