/*
 * Hosts a camera barcode scan screen: a CaptureManager drives a DecoratedBarcodeView, and the
 * activity forwards its lifecycle and saved-state calls to that manager. A text button toggles the
 * torch and is hidden on devices without a camera flash. The view reports torch changes back
 * through TorchListener, which updates both the button label and torchOn.
 */
package net.miriria.retail.activity.qrcode;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseActivity;

public class MipcaActivityCapture extends BaseActivity implements View.OnClickListener, DecoratedBarcodeView.TorchListener {
    /**
     * Created in initView. onPause, onResume, onDestroy and both save-state overloads call it
     * without a null check, so it must exist before the first of them runs.
     */
    private CaptureManager scanner;
    private DecoratedBarcodeView barcodeView;
    private TextView torchButton;
    /**
     * Starts false and is set both by onClick and by the TorchListener callbacks.
     */
    private boolean torchOn;

    /**
     * 初始化界面
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置界面视图
        setContentView(R.layout.activity_capture);

        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {

        TextView backBtn = (TextView) findViewById(R.id.back_btn_id);
        backBtn.setOnClickListener(this);
        // 闪光灯开关按钮，设备没有闪光灯时隐藏
        torchButton = (TextView) findViewById(R.id.switch_id);
        torchButton.setOnClickListener(this);
        if (!hasFlash()) {
            torchButton.setVisibility(View.GONE);
        }

        // 二维码控件视图引用
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.dbv_custom);
        // 为二维码控件视图设置监听器
        barcodeView.setTorchListener(this);

        // initializeFromIntent reads the scan options from the launching intent and restores any
        // saved state, so it must run before decode starts waiting for a barcode.
        scanner = new CaptureManager(this, barcodeView);
        scanner.initializeFromIntent(getIntent(), savedInstanceState);
        scanner.decode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn_id:
                finish();
                break;
            // 点击打开闪光灯按钮
            case R.id.switch_id:
                // onTorchOn/onTorchOff update both the button text and torchOn, so the label and
                // the flag follow the view's real torch state.
                if (torchOn) {
                    barcodeView.setTorchOff();
                    torchOn = false;
                } else {
                    barcodeView.setTorchOn();
                    torchOn = true;
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        scanner.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        scanner.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        scanner.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // 保存二维码扫码控制器状态
        scanner.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存二维码扫码控制器状态
        scanner.onSaveInstanceState(outState);
    }

    /**
     * Check if the device's camera has a Flashlight.
     *
     * @return true if there is Flashlight, otherwise false.
     */
    private boolean hasFlash() {
        // Asks the package manager for the camera flash feature, which is fixed per device, so it
        // is checked once while building the view.
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * 处理键盘按下事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first. The activity's default handling, such as back, runs
        // only when the view does not consume it.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTorchOn() {
        torchOn = true;
        torchButton.setText("关灯");
    }

    @Override
    public void onTorchOff() {
        torchOn = false;
        torchButton.setText("开灯");
    }

}
