/*
 * Runs the first step of binding a phone number. The screen loads a captcha image and sends the
 * typed phone and captcha text to request an SMS code. It then submits the phone together with
 * that SMS code. Clicks on the captcha image, the SMS button and the next button all reach
 * onClick, which routes them to loadCaptcha, requestSmsCode and submitPhoneVerify. Each request
 * answers through its own Retrofit callback field: a sent SMS starts the countdown handler that
 * keeps the SMS button disabled, and an accepted submit opens MobileVerifySuccessActivity with the
 * submitted phone.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.SmsCodeBean;
import net.miriria.retail.bean.result.UpdatePhoneBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;

/**
 * 手机验证
 */
public class MobileVerifyActivity extends BaseWithBackActivity {

    private EditText phoneEdit;
    private EditText imageCodeEdit;
    private ImageView imageCodeView;
    private EditText smsCodeEdit;
    private TextView smsCodeButton;

    /**
     * Created in onReady and set to null in onDestroy; smsCodeCallback checks it for null, so an
     * SMS answer arriving after the screen is destroyed starts no countdown.
     */
    private MobileVerifyCountdownHandler countdownHandler;
    /**
     * Seconds left on the SMS button; the handler counts it down from 120 and puts it back to 120
     * after reaching zero, so the next countdown starts full.
     */
    private int countdownSeconds = 120;
    /**
     * Phone of the last submitted verify request, kept so updatePhoneCallback forwards the value
     * actually sent rather than whatever the field holds when the answer arrives.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verify);

        // initViews must run first because onReady loads the captcha into imageCodeView, which
        // initViews looks up.
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("手机验证");

        HorizontalStepView stepView = findViewById(R.id.step_view0);
        String[] stepTitles = getResources().getStringArray(R.array.mobile_verify_title);
        List<StepBean> stepList = new ArrayList<>();
        // Only the first title gets state 1 and every later one -1, whereas the success screen
        // gives all of them state 1, so the bar shows the flow at its first step.
        for (int i = 0; i < stepTitles.length; i++) {
            StepBean step = new StepBean();
            step.setName(stepTitles[i]);
            if (i == 0) {
                step.setState(1);
            } else {
                step.setState(-1);
            }
            stepList.add(step);
        }
        stepView.setStepViewTexts(stepList);

        phoneEdit = findViewById(R.id.mobile_value_id);
        imageCodeEdit = findViewById(R.id.image_code_id);
        imageCodeView = findViewById(R.id.get_image_code_id);
        imageCodeView.setOnClickListener(this);
        smsCodeEdit = findViewById(R.id.sms_code_id);
        smsCodeButton = findViewById(R.id.get_sms_code_id);
        smsCodeButton.setOnClickListener(this);

        Button nextButton = findViewById(R.id.next_btn_id);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.get_image_code_id:
                loadCaptcha();
                break;
            case R.id.get_sms_code_id:
                requestSmsCode();
                break;
            case R.id.next_btn_id:
                submitPhoneVerify();
                break;
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        // Built here on the main thread, so its messages run there and may update smsCodeButton
        // directly.
        countdownHandler = new MobileVerifyCountdownHandler();
        loadCaptcha();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the queued tick keeps the handler from writing to views of a destroyed
        // activity.
        if (countdownHandler.hasMessages(1)) {
            countdownHandler.removeMessages(1);
        }
        countdownHandler = null;
    }

    /**
     * Each message 1 is one tick of the SMS countdown. Starting from 120, the first tick shows
     * "119秒" and schedules the next one a second later; after the tick that shows "0秒", the
     * following tick restores "获取", enables the button and resets the count, so the button stays
     * disabled for about 121 seconds.
     */
    class MobileVerifyCountdownHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                if (countdownSeconds == 0) {
                    smsCodeButton.setText("获取");
                    smsCodeButton.setEnabled(true);

                    MobileVerifyActivity.this.countdownHandler.removeMessages(1);
                    countdownSeconds = 120;
                } else {
                    countdownSeconds--;
                    smsCodeButton.setText(String.format("%s秒", countdownSeconds));
                    MobileVerifyActivity.this.countdownHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    }

    private void loadCaptcha() {
        Random r = new Random();
        // The same session token is later sent as lstoken with the typed captcha text; the random
        // v makes every load request a new URL.
        String url = App.baseUrl + "/api/VerificationCode/getnew?token=" + getToken() + "&v=" + r.nextInt();
        ImageLoader.load(url, imageCodeView);
    }

    private void requestSmsCode() {
        String phone = phoneEdit.getText().toString();
        String imageCode = imageCodeEdit.getText().toString();
        // The phone is checked before the captcha text; an empty field shows its own hint as the
        // toast and takes focus, and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(phoneEdit.getHint().toString());
            phoneEdit.requestFocus();
        } else if (TextUtils.isEmpty(imageCode)) {
            ToastUtils.show(imageCodeEdit.getHint().toString());
            imageCodeEdit.requestFocus();
        } else {
            showLoading();

            Map<String, Object> param = new HashMap<>();
            param.put("lstoken", getToken());
            param.put("phone", phone);
            param.put("imgcode", imageCode);

            appManager.create(RetailApi.class).getPhoneCheckSmsCode(getTokenParams(), param).enqueue(smsCodeCallback);
        }
    }

    Callback<SmsCodeBean> smsCodeCallback = new Callback<SmsCodeBean>() {
        @Override
        public void onResponse(Call<SmsCodeBean> call, Response<SmsCodeBean> response) {
            hideLoading();
            SmsCodeBean result = response.body();
            // Retrofit gives a null body for a non-2xx status or an empty response, which still
            // arrives here rather than in onFailure.
            if (result == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (result.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
                // A rejected request loads a new captcha, so the user retypes against a fresh
                // image.
                loadCaptcha();
            } else {
                ToastUtils.show("短信发送成功，注意查收！");

                if (countdownHandler != null) {
                    smsCodeButton.setEnabled(false);
                    // The button is disabled before the first tick, which is sent at once, so no
                    // second request can start while the countdown runs.
                    countdownHandler.sendEmptyMessage(1);
                }
            }
        }

        @Override
        public void onFailure(Call<SmsCodeBean> call, Throwable t) {
            hideLoading();
            ToastUtils.show("网络异常，短信发送失败！");
        }
    };

    private void submitPhoneVerify() {
        String phone = phoneEdit.getText().toString();
        String smsCode = smsCodeEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(phoneEdit.getHint().toString());
            phoneEdit.requestFocus();
        } else if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show(smsCodeEdit.getHint().toString());
            smsCodeEdit.requestFocus();
        } else {
            this.phone = phone;
            showLoading();

            Map<String, Object> param = new HashMap<>();
            param.put("lstoken", getToken());
            param.put("phone", phone);
            param.put("phonecode", smsCode);

            // The SMS code goes as phonecode together with the phone it was requested for.
            appManager.create(RetailApi.class).updatePhone(getTokenParams(), param).enqueue(updatePhoneCallback);
        }
    }

    Callback<UpdatePhoneBean> updatePhoneCallback = new Callback<UpdatePhoneBean>() {
        @Override
        public void onResponse(Call<UpdatePhoneBean> call, Response<UpdatePhoneBean> response) {
            hideLoading();
            UpdatePhoneBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (result.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
            } else {
                // The phone goes under the Id extra key, which MobileVerifySuccessActivity reads
                // back in onReady.
                IntentUtils.startActivity(activity, MobileVerifySuccessActivity.class, IntentUtils.ExtraKey.Id.name(), phone);
            }
        }

        @Override
        public void onFailure(Call<UpdatePhoneBean> call, Throwable t) {
            hideLoading();
        }
    };
}
