// Stand-in for the GalleryFinal photo picker library (cn.finalteam.galleryfinal), which no registry
// serves. Written from the app's callers only.
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Opens the system camera or the system image picker (through PhotoPickActivity) and hands the
 * photos that come back to the callback. A gallery result is the photos already chosen in the
 * config followed by the new ones, at most the config's maximum; a camera result is the one new
 * photo. Backing out reports nothing.
 */
public class GalleryFinal {

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static int pendingRequestCode;
    private static FunctionConfig pendingConfig;
    private static OnHanlderResultCallback pendingCallback;

    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, config, callback, true);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, config, callback, false);
    }

    private static void open(int requestCode, FunctionConfig config, OnHanlderResultCallback callback, boolean camera) {
        pendingRequestCode = requestCode;
        pendingConfig = config;
        pendingCallback = callback;
        Context context = currentApplication();
        Intent intent = new Intent(context, PhotoPickActivity.class);
        intent.putExtra(PhotoPickActivity.EXTRA_CAMERA, camera);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The library is called without a Context, so it takes the running application's.
     */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    static void onPicked(List<PhotoInfo> photos, boolean camera) {
        List<PhotoInfo> result = new ArrayList<>();
        if (!camera) {
            result.addAll(pendingConfig.getSelected());
        }
        for (PhotoInfo photo : photos) {
            if (!camera && result.size() >= pendingConfig.getMutiSelectMaxSize()) break;
            result.add(photo);
        }
        pendingCallback.onHanlderSuccess(pendingRequestCode, result);
    }

    static void onFailed(String errorMsg) {
        pendingCallback.onHanlderFailure(pendingRequestCode, errorMsg);
    }
}
