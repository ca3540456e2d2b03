/*
 * Wraps an Android Dialog built from a layout with the DialogStyle theme, cancelable by back press
 * and by touching outside, and sizes it against the screen. Sizing and gravity fetch the dialog
 * window once and cache it. show and dismiss check for a null dialog, which is what the
 * constructor leaves when it gets a null or finishing activity.
 */
package net.miriria.sansixian.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.LayoutRes;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import net.miriria.sansixian.R;
import net.miriria.sansixian.util.ScreenUtils;

public abstract class BaseDialog implements View.OnClickListener {

    protected Activity activity;
    protected Dialog dialog;
    private Window window;

    protected BaseDialog(Activity activity, @LayoutRes int contentView) {
        this.activity = activity;
        if (activity != null && !activity.isFinishing()) {
            dialog = new Dialog(activity, R.style.DialogStyle);
            dialog.setContentView(contentView);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        } else {
            return;
        }
    }

    protected void setWidth(float width) {
        setSizeWithOffset(1f, 0f, width, 0f);
    }

    protected void setSize(float width, float height) {
        setSizeWithOffset(1f, 1f, width, height);
    }

    /**
     * Width is screen width times widthPercent minus offsetWidth, truncated: 1080 px, 1.0 and 100
     * give 980. A heightPercent of 0 leaves the height untouched, which is how setWidth keeps it.
     * setSize uses the full height minus offsetHeight, so 1920 and 200 give 1720.
     */
    protected void setSizeWithOffset(float widthPercent, float heightPercent, float offsetWidth, float offsetHeight) {
        if (window == null) {
            window = dialog.getWindow();
        }
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = ScreenUtils.getDisplayMetrics(activity);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        int width = (int) (screenWidth * widthPercent - offsetWidth);
        params.width = width; // 宽度
        if (heightPercent != 0) {
            int height = (int) (screenHeight * heightPercent - offsetHeight);
            params.height = height;
        }
        window.setAttributes(params);
    }

    protected void setGravity(int gravity) {
        if (window == null) {
            window = dialog.getWindow();
        }
        window.setGravity(gravity);
    }

    public void show() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
