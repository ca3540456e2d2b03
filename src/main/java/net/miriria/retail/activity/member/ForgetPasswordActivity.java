/*
 * Runs the first step of password recovery. It fetches a captcha key and shows the matching image
 * captcha. Once the phone number and image code are filled in, it sends an SMS code, then checks
 * that code before opening ChangePassActivity with the phone number. onCreate builds the views and
 * calls onReady, which creates the countdown handler before the key request goes out. Retrofit
 * callbacks carry each reply back: the key callback loads the image, the SMS callback starts the
 * countdown, and the validation callback moves on. codeKey is shared by the image URL and the SMS
 * request, and mobile by validation and navigation.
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

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.CodeKeyBean;
import net.miriria.retail.bean.result.ForgetPassSmsCodeBean;
import net.miriria.retail.bean.result.ValidateSmsCodeBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;

/**
 * <p/> Description:忘记密码Activity / <br/>
 */
public class ForgetPasswordActivity extends BaseWithBackActivity {
    //界面
    private EditText mobileEdit, smsCodeEdit, imageCodeEdit;
    private TextView smsCodeView;
    private ImageView imageCodeView;
    //handle
    private CountdownHandler countdownHandler;
    /**
     * Seconds left before another SMS may be requested. CountdownHandler lowers it from 120 to 0,
     * then sets it back to 120.
     */
    private int countdownSeconds = 120;//倒计时s
    //变量
    private String codeKey, mobile;
    /**
     * 获取codekey
     */
    Callback<CodeKeyBean> codeKeyCallback = new Callback<CodeKeyBean>() {
        @Override
        public void onResponse(Call<CodeKeyBean> call, Response<CodeKeyBean> response) {
            CodeKeyBean result = response.body();
            // Retrofit gives a null body for an unsuccessful HTTP status, and that case is
            // reported as a server error.
            if (null == result) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
                return;
            }
            // The key must be stored before refreshImageCode runs, because the image URL embeds
            // it.
            codeKey = result.getData();
            refreshImageCode();

        }

        @Override
        public void onFailure(Call<CodeKeyBean> call, Throwable t) {
            // No loading indicator is shown for this request, so none is hidden. codeKey stays
            // null, so the next tap on the image calls requestCodeKey again.
            ToastUtils.show("网络异常，请点击图形验证码重试！");
        }
    };
    /**
     * 获取短信验证码
     */
    Callback<ForgetPassSmsCodeBean> smsCodeCallback = new Callback<ForgetPassSmsCodeBean>() {
        @Override
        public void onResponse(Call<ForgetPassSmsCodeBean> call, Response<ForgetPassSmsCodeBean> response) {
            hideLoading();
            ForgetPassSmsCodeBean result = response.body();
            if (null == result) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
            } else {
                ToastUtils.show("短信发送成功，注意查收！");
                //设置按钮
                smsCodeView.setEnabled(false);
                // The handler is null after onDestroy, so a reply that arrives late does not start
                // a countdown.
                if (countdownHandler != null) {
                    countdownHandler.sendEmptyMessage(1);
                }
            }
        }

        @Override
        public void onFailure(Call<ForgetPassSmsCodeBean> call, Throwable t) {
            hideLoading();
            ToastUtils.show("网络异常，短信发送失败！");
        }
    };
    /**
     * 校验验证码
     */
    Callback<ValidateSmsCodeBean> validateSmsCallback = new Callback<ValidateSmsCodeBean>() {
        @Override
        public void onResponse(Call<ValidateSmsCodeBean> call, Response<ValidateSmsCodeBean> response) {
            hideLoading();
            ValidateSmsCodeBean result = response.body();
            if (null == result) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
            } else {
                // Forwards the number that verifySmsAndNext read, under the Data extra key.
                IntentUtils.startActivity(activity, ChangePassActivity.class,
                        IntentUtils.ExtraKey.Data.name(), mobile);
            }
        }

        @Override
        public void onFailure(Call<ValidateSmsCodeBean> call, Throwable t) {
            hideLoading();
            ToastUtils.show("网络异常，验证失败！");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("忘记密码");

        mobileEdit = (EditText) findViewById(R.id.mobile_et_id);
        imageCodeEdit = (EditText) findViewById(R.id.image_code_id);
        imageCodeView = (ImageView) findViewById(R.id.get_image_code_id);
        imageCodeView.setOnClickListener(this);
        smsCodeEdit = (EditText) findViewById(R.id.sms_code_et_id);
        smsCodeView = (TextView) findViewById(R.id.get_sms_code_tv_id);
        smsCodeView.setOnClickListener(this);
        Button nextBtn = (Button) findViewById(R.id.next_btn_id);
        nextBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.get_sms_code_tv_id://短信验证码
                sendSmsCode();
                break;
            case R.id.get_image_code_id://图形验证码
                if (codeKey == null) {
                    requestCodeKey();
                } else {
                    refreshImageCode();
                }
                break;
            case R.id.next_btn_id://下一步
                verifySmsAndNext();
                break;

        }
    }

    @Override
    public void onReady() {
        super.onReady();
        // The handler has to exist before any SMS reply arrives, because smsCodeCallback starts
        // the countdown only when it is non-null.
        countdownHandler = new CountdownHandler();
        requestCodeKey();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending message 1 ends the once-a-second chain, so handleMessage does not
        // run again after destruction.
        if (countdownHandler.hasMessages(1)) {
            countdownHandler.removeMessages(1);
        }
        countdownHandler = null;
    }

    /**
     * 请求codekey
     */
    private void requestCodeKey() {
        appManager.create(RetailApi.class).getCodeKey()
                .enqueue(codeKeyCallback);
    }

    /**
     * 加载图形验证码
     */
    private void refreshImageCode() {
        Random random = new Random();
        // The random t value gives every reload a distinct URL. The codekey parameter ties the
        // image to the key the server issued.
        ImageLoader.load(App.baseUrl + "/register/getimgcode" +
                "?codekey=" + codeKey + "&t=" + random.nextInt(), imageCodeView);
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        // The checks run in order. An empty phone number shows its hint and takes focus before the
        // image code is looked at, and the request goes out only when both are filled. This local
        // shadows the mobile field, which is left unchanged.
        String mobile = mobileEdit.getText().toString();
        String imageCode = imageCodeEdit.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(mobileEdit.getHint().toString());
            mobileEdit.requestFocus();
        } else if (TextUtils.isEmpty(imageCode)) {
            ToastUtils.show(imageCodeEdit.getHint().toString());
            imageCodeEdit.requestFocus();
        } else {
            showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("lstoken", getToken());
            map.put("type", 1);
            map.put("mobile", mobile);
            map.put("imgcode", imageCode);
            map.put("codekey", codeKey);
            appManager.create(RetailApi.class).sendForgetPasswordSms(getTokenParams(), map)
                    .enqueue(smsCodeCallback);
        }
    }

    /**
     * 校验验证码,跳转修改密码界面
     */
    private void verifySmsAndNext() {
        // Stored in the field rather than a local, because validateSmsCallback forwards it to
        // ChangePassActivity after a successful check.
        mobile = mobileEdit.getText().toString();
        String smsCode = smsCodeEdit.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(mobileEdit.getHint().toString());
            mobileEdit.requestFocus();
        } else if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show(smsCodeEdit.getHint().toString());
            smsCodeEdit.requestFocus();
        } else {
            showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("lstoken", getToken());
            map.put("mobile", mobile);
            map.put("mobilesms", smsCode);
            appManager.create(RetailApi.class).validateSmsCode(getTokenParams(), map)
                    .enqueue(validateSmsCallback);
        }
    }

    /**
     * Drives the SMS button countdown through message 1. The first message is sent at once and
     * shows "119秒", and each later one is posted a second after the last. After 119 more seconds
     * the view shows "0秒". The next message restores "发送验证码", enables the view and resets the
     * count to 120.
     */
    class CountdownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (countdownSeconds != 0) {
                    countdownSeconds--;
                    smsCodeView.setText(String.format("%s秒", countdownSeconds));
                    countdownHandler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    smsCodeView.setText("发送验证码");
                    smsCodeView.setEnabled(true);
                    countdownHandler.removeMessages(1);
                    countdownSeconds = 120;
                }
            }
        }
    }
}
