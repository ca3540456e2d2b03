/*
 * Adds runtime-permission routing and a fullscreen helper on top of BaseActivity.
 * onRequestPermissionsResult maps request codes 1, 2 and 3 to onPermissionGranted or
 * onPermissionDenied, which are empty here for subclasses to override. initViews is likewise an
 * empty hook.
 */
package net.miriria.sansixian.base.baseactivity;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseUIActivity extends BaseActivity implements View.OnClickListener {

    public void initViews() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes reach only the super call, and each handled code is passed unchanged
        // to its hook.
        switch (requestCode) {
            case 1:
                if (allPermissionsGranted(grantResults)) {
                    onPermissionGranted(1);
                } else {
                    onPermissionDenied(1);
                }
                break;
            case 2:
                if (allPermissionsGranted(grantResults)) {
                    onPermissionGranted(2);
                } else {
                    onPermissionDenied(2);
                }
                break;
            case 3:
                if (allPermissionsGranted(grantResults)) {
                    onPermissionGranted(3);
                } else {
                    onPermissionDenied(3);
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected boolean allPermissionsGranted(int[] grantResults) {
        // One denial fails the whole request, and an empty array counts as granted because the
        // loop finds nothing to reject.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public void onPermissionGranted(int requestCode) {

    }

    public void onPermissionDenied(int requestCode) {

    }

    protected void setFullScreen() {
        // requestWindowFeature has to come before setContentView, so call this early in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
