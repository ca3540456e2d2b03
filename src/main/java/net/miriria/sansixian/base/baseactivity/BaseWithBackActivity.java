/*
 * Base for screens with a back button and a title bar: initViews wires both from the layout and
 * creates the loading dialog that showLoading and hideLoading drive.
 */
package net.miriria.sansixian.base.baseactivity;

import android.view.View;
import android.widget.TextView;

import net.miriria.sansixian.R;
import net.miriria.sansixian.dialog.ProgressDialog;

public class BaseWithBackActivity extends BaseUIActivity {

    protected TextView backButton;
    private TextView titleView;
    protected ProgressDialog loadingDialog;

    /**
     * Call this after setContentView with a layout holding back_btn_id and title_id, or
     * findViewById returns null and setOnClickListener throws.
     */
    @Override
    public void initViews() {
        super.initViews();
        backButton = (TextView) findViewById(R.id.back_btn_id);
        backButton.setOnClickListener(this);

        titleView = (TextView) findViewById(R.id.title_id);
        loadingDialog = new ProgressDialog(this);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn_id) {
            finish();
        }
    }

    public void onReady() {

    }

    public void showLoading() {
        loadingDialog.show();
    }

    public void hideLoading() {
        loadingDialog.dismiss();
    }

}
