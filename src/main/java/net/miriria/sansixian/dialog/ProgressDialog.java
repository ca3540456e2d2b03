package net.miriria.sansixian.dialog;

import android.app.Activity;
import android.view.View;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.dialog.BaseDialog;

/**
 * Loading indicator shown while a request runs. A touch outside never closes it; back does
 * unless it was made not cancelable.
 */
public class ProgressDialog extends BaseDialog {

    public ProgressDialog(Activity activity) {
        this(activity, true);
    }

    public ProgressDialog(Activity activity, boolean cancelable) {
        super(activity, R.layout.dialog_progress);
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onClick(View v) {

    }

}
