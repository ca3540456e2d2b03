package net.miriria.sansixian.base;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import net.miriria.sansixian.activity.WebAlbumActivity;
import net.miriria.sansixian.util.IntentUtils;

/**
 * Added to the product page WebViews as the JavaScript object "Device".
 */
public class DeviceJsInterface {

    private Activity activity;

    public DeviceJsInterface(Activity activity) {
        this.activity = activity;
    }

    /**
     * Device.openAlbum(json) shows the page's pictures full screen. json is an AlbumBean: the
     * tapped picture's URL as "current" and all URLs joined with commas as "urls".
     */
    @JavascriptInterface
    public void openAlbum(final String album) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IntentUtils.startActivity(activity, WebAlbumActivity.class, IntentUtils.ExtraKey.Data.name(), album);
            }
        });
    }

}
