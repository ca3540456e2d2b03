/*
 * Shows a full-screen splash image chosen by App.accountType, then opens that account's main
 * screen. This happens either when the skip button is tapped or after 1000 ms by a timer. "zc"
 * goes to MainZcActivity, "dz" goes to DzChannelActivity, and every other type goes to
 * MainActivity.
 */
package net.miriria.sansixian.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.channel.DzChannelActivity;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.baseactivity.BaseUIActivity;
import net.miriria.sansixian.util.IntentUtils;

public class SplashActivity extends BaseUIActivity {

    private ImageView splashImage;

    private Timer autoJumpTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();
        setContentView(R.layout.activity_splash);

        initViews();

        applySplashImage();

        scheduleAutoJump();
    }

    @Override
    public void initViews() {
        findViewById(R.id.skip_btn_id).setOnClickListener(this);
        splashImage = (ImageView) findViewById(R.id.image_id);
    }

    @Override
    public void onClick(View v) {
        navigateToMain();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending jump from firing after the activity has been destroyed.
        if (autoJumpTimer != null) autoJumpTimer.cancel();
        super.onDestroy();
    }

    /**
     * 1000ms自动跳转
     */
    private void scheduleAutoJump() {
        autoJumpTimer = new Timer();
        // The TimerTask runs on the Timer's own background thread, not on the main thread.
        autoJumpTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                navigateToMain();
            }
        }, 1000);
    }

    /**
     * 根据app加载闪屏大图
     */
    public void applySplashImage() {
        // Any other account type leaves whatever image the layout supplies.
        switch (App.accountType) {
            case "tm":
                splashImage.setImageResource(R.drawable.splash_bg);
                break;
            case "zc":
                splashImage.setImageResource(R.drawable.splash_bg_zc);
                break;
            case "tx":
                splashImage.setImageResource(R.drawable.splash_bg_tx);
                break;
            case "dz":
                splashImage.setImageResource(R.drawable.splash_bg_dz);
                break;
            default:
        }

    }


    private void navigateToMain() {
        // Both the skip tap and the timer can reach this method. If the first jump has already
        // finished the activity, isFinishing is true and the second call returns early.
        if (isFinishing()) return;
        if ("zc".equalsIgnoreCase(App.accountType)) {
            IntentUtils.startActivityAndFinish(activity, MainZcActivity.class);
        } else if ("dz".equalsIgnoreCase(App.accountType)) {
            IntentUtils.startActivityAndFinish(activity, DzChannelActivity.class);
        } else {
            IntentUtils.startActivityAndFinish(activity, MainActivity.class);
        }
    }

}
