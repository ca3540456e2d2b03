package net.miriria.sansixian.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Message and confirm dialogs. Nothing is shown when the activity is null or finishing, e.g. when
 * a response arrives after the user has left the screen.
 */
public class AlertDialogHelper {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public static void showMessage(Activity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * The screen finishes when the message is confirmed. The dialog cannot be cancelled.
     */
    public static void showMessageAndFinish(final Activity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }

    /**
     * 确定 calls the listener; 取消 only closes the dialog.
     */
    public static void showConfirm(Activity activity, String title, String message, final OnConfirmListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

}
