package net.miriria.sansixian.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tencent.bugly.Bugly;

import net.miriria.sansixian.greendao.gen.DaoMaster;
import net.miriria.sansixian.greendao.gen.DaoSession;
import net.miriria.sansixian.util.ToastUtils;

/**
 * Holds the app code and the server addresses, read in onCreate from the manifest meta-data
 * app_code and server_url. The system properties app.code and server.url override both. No
 * address ends in a slash: callers append paths that start with "/". Bugly starts with the app
 * id of the meta-data bugly_app_id, before any upgrade check.
 */
public class App extends Application {

    /**
     * tm, tx, zc or dz. Picks the splash image, the main screen and the price labels.
     */
    public static String accountType = "tm";
    public static String baseUrl = "http://127.0.0.1:8080";
    /**
     * Prefix of the channel product detail pages. The same server as baseUrl.
     */
    public static String webUrl = baseUrl;
    /**
     * Prefix put before an uploaded image's path. Empty, because the server answers uploads and
     * images with whole URLs.
     */
    public static String imageBaseUrl = "";
    /**
     * HttpHelper sends its requests here instead of the host named in the URL, so the parcel
     * tracking query reaches the server's stand-in for that service.
     */
    public static String trackingHost = baseUrl;

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        String buglyAppId = "";
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                accountType = info.metaData.getString("app_code", accountType);
                baseUrl = info.metaData.getString("server_url", baseUrl);
                buglyAppId = info.metaData.getString("bugly_app_id", buglyAppId);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always found.
        }
        accountType = System.getProperty("app.code", accountType);
        baseUrl = System.getProperty("server.url", baseUrl);
        webUrl = baseUrl;
        trackingHost = baseUrl;
        Bugly.init(this, buglyAppId, false);
    }

    /**
     * The footprint database is opened on first use.
     */
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(this, "footprint.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

}
