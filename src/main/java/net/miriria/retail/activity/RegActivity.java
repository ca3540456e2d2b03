/*
 * Registers a new account in steps that all depend on one server-issued code key. onReady fetches
 * the key, and CodeKeyCallback stores it and loads a captcha image for it; both the SMS request
 * and the final registration send that key with the typed image code. After a successful SMS
 * request, CountdownHandler disables the get-code view and counts down once per second before
 * re-enabling it. register validates every field locally and enqueues the sign-up call, and on
 * success a confirm dialog leads back to LoginActivity. onDestroy clears pending countdown ticks
 * and nulls the handler, which SmsCodeCallback checks before touching the UI.
 */
package net.miriria.retail.activity;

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
import net.miriria.retail.bean.result.RegBean;
import net.miriria.retail.bean.result.SmsCodeBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.PhoneValidator;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.util.ToastUtils;
import net.miriria.sansixian.widget.PasswordEditText;

public class RegActivity extends BaseWithBackActivity {

    private EditText mobileEdit, confirmPasswordEdit, smsCodeEdit, imageCodeEdit;
    private PasswordEditText passwordEdit;
    private ImageView imageCodeView;
    private TextView getCodeView;
    /**
     * Assigned only by CodeKeyCallback and null until the key request succeeds; image loading, the
     * SMS request and registration all read it.
     */
    private String codeKey;
    /**
     * Remaining seconds of the SMS resend countdown; CountdownHandler lowers it on each tick and
     * puts it back to 120 when it reaches zero.
     */
    private int countdownSeconds = 120;
    /**
     * Created in onReady and set to null in onDestroy; a null value tells SmsCodeCallback the
     * screen is gone.
     */
    private CountdownHandler countdownHandler;

    Callback<CodeKeyBean> codeKeyCallback = new CodeKeyCallback();
    Callback<SmsCodeBean> smsCodeCallback = new SmsCodeCallback();
    Callback<RegBean> registerCallback = new RegisterCallback();

    class CodeKeyCallback implements Callback<CodeKeyBean> {
        @Override
        public void onResponse(Call<CodeKeyBean> call, Response<CodeKeyBean> response) {
            CodeKeyBean bean = response.body();
            if (null == bean) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
            } else {
                // The captcha image is tied to the key, so it is loaded only after a new key is
                // stored.
                codeKey = bean.getData();
                loadImageCode();
            }
        }

        @Override
        public void onFailure(Call<CodeKeyBean> call, Throwable throwable) {
            // The key request shows no loading indicator, so unlike the other callbacks nothing is
            // hidden here.
            AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
        }
    }

    class SmsCodeCallback implements Callback<SmsCodeBean> {
        @Override
        public void onResponse(Call<SmsCodeBean> call, Response<SmsCodeBean> response) {
            hideLoading();
            // After onDestroy the handler is null, so a late response is dropped right after
            // loading is hidden, before any dialog or view update.
            if (null == countdownHandler) {
                return;
            }
            SmsCodeBean bean = response.body();
            if (null == bean) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
            } else {
                AlertDialogHelper.showMessage(activity, "提示", "验证码发送成功，注意查收");
                // Disabling the view blocks further SMS requests until the countdown ends; message
                // 1 starts the first tick immediately.
                getCodeView.setEnabled(false);
                countdownHandler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onFailure(Call<SmsCodeBean> call, Throwable throwable) {
            hideLoading();
            ToastUtils.show("网络异常，短信发送失败！");
        }
    }

    class RegisterCallback implements Callback<RegBean> {
        @Override
        public void onResponse(Call<RegBean> call, Response<RegBean> response) {
            hideLoading();
            RegBean bean = response.body();
            if (null == bean) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
            } else {
                AlertDialogHelper.showConfirm(activity, "提示", "注册成功", new AlertDialogHelper.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Runs only when the user confirms the success dialog.
                        IntentUtils.backToActivity(activity, LoginActivity.class);
                    }
                });
            }
        }

        @Override
        public void onFailure(Call<RegBean> call, Throwable throwable) {
            hideLoading();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reg);

        initViews();
        // onReady needs the views from initViews, since the handler it creates later writes to
        // getCodeView.
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("注册");

        mobileEdit = (EditText) findViewById(R.id.mobile_id);
        passwordEdit = (PasswordEditText) findViewById(R.id.pass_id);
        confirmPasswordEdit = (EditText) findViewById(R.id.confirm_pass_id);

        smsCodeEdit = (EditText) findViewById(R.id.sms_code_id);
        getCodeView = (TextView) findViewById(R.id.get_code_id);
        getCodeView.setOnClickListener(this);
        imageCodeEdit = (EditText) findViewById(R.id.image_code_id);
        imageCodeView = (ImageView) findViewById(R.id.get_image_code_id);
        imageCodeView.setOnClickListener(this);

        ((Button) findViewById(R.id.reg_btn_id)).setOnClickListener(this);
        TextView serverText = (TextView) findViewById(R.id.server_text_id);
        String f = "用户注册即代表同意《服务条款》";
        serverText.setText(SpanUtils.highlight(f, "《服务条款》"));
        serverText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.get_code_id:
                requestSmsCode();
                break;
            case R.id.get_image_code_id:
                loadImageCode();
                break;
            case R.id.reg_btn_id:
                register();
                break;
            case R.id.server_text_id:
                IntentUtils.startWebActivity(this, "/register/agreement");
                break;
        }
    }

    @Override
    public void onReady() {
        super.onReady();

        countdownHandler = new CountdownHandler();

        // Runs once per screen creation; tapping the captcha later reloads the image for this same
        // key rather than fetching a new one.
        loadCodeKey();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued ticks keeps the countdown from firing into a destroyed activity; the
        // null that follows is what SmsCodeCallback tests.
        if (countdownHandler.hasMessages(1))
            countdownHandler.removeMessages(1);
        countdownHandler = null;
    }

    private void loadCodeKey() {
        appManager.create(RetailApi.class).getCodeKey().enqueue(codeKeyCallback);
    }

    private void loadImageCode() {
        Random r = new Random();
        // The random t parameter gives repeated loads for the same CodeKey distinct URLs.
        ImageLoader.load(App.baseUrl + "/Register/GetImgCode?CodeKey=" + codeKey + "&t=" + r.nextInt(), imageCodeView);
    }

    private void requestSmsCode() {
        String mobile = mobileEdit.getText().toString();
        String imageCode = imageCodeEdit.getText().toString();

        // Only the number and the image code are checked here; the first failure shows a toast,
        // focuses the field and sends nothing.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(mobileEdit.getHint().toString());
            mobileEdit.requestFocus();
            return;
        }

        if(!PhoneValidator.isMobileNumber(mobile)){
            ToastUtils.show("请输入正确的手机号");
            mobileEdit.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(imageCode)) {
            ToastUtils.show(imageCodeEdit.getHint().toString());
            imageCodeEdit.requestFocus();
            return;
        }

        showLoading();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("type", 8);
        parameters.put("mobile", mobile);
        parameters.put("imgcode", imageCode);
        parameters.put("codekey", codeKey);
        // Loading stays visible until SmsCodeCallback hides it, whatever the outcome.
        appManager.create(RetailApi.class).sendRegisterSms(parameters).enqueue(smsCodeCallback);
    }

    /**
     * 提交注册信息
     */
    private void register() {
        // The fields are read once and then checked in order: number empty, number format,
        // password, confirm password, match, SMS code, image code. The first failing check shows a
        // toast, focuses that field and returns.
        String mobile = mobileEdit.getText().toString();
        // PasswordEditText's getText already yields a String, and its hint and focus go through
        // its own getHint and setFocus.
        String password = passwordEdit.getText();
        String confirmPassword = confirmPasswordEdit.getText().toString();
        String smsCode = smsCodeEdit.getText().toString();
        String imageCode = imageCodeEdit.getText().toString();

        /**
         * 判断手机号 是否为空
          */
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(mobileEdit.getHint().toString());
            mobileEdit.requestFocus();
            return;
        }
        /**
         * 判断手机号 是否正确
         */
        if(!PhoneValidator.isMobileNumber(mobile)){
            ToastUtils.show("请输入正确的手机号");
            mobileEdit.requestFocus();
            return;
        }
        /**
         * 判断用户输入的密码
         */
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(passwordEdit.getHint());
            passwordEdit.setFocus();
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.show(confirmPasswordEdit.getHint().toString());
            confirmPasswordEdit.requestFocus();
            return;
        }

        // Compared only after both are non-empty, so a blank field never reports as a mismatch;
        // focus goes to the confirmation field.
        if (!password.equals(confirmPassword)) {
            ToastUtils.show("密码与确认密码不一致！");
            confirmPasswordEdit.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show(smsCodeEdit.getHint().toString());
            smsCodeEdit.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(imageCode)) {
            ToastUtils.show(imageCodeEdit.getHint().toString());
            imageCodeEdit.requestFocus();
            return;
        }

        /**
         * 向接口提交用户的注册信息
         */
        showLoading();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("mobile", mobile);
        parameters.put("password", password);
        parameters.put("mobilesms", smsCode);
        parameters.put("imgcode", imageCode);
        // codeKey is sent again next to the typed image code, matching what requestSmsCode sent.
        parameters.put("codekey", codeKey);
        appManager.create(RetailApi.class).register(parameters).enqueue(registerCallback);
    }

    /**
     * Runs on the Looper of the thread that created it, the one running onReady. Each what=1
     * message lowers countdownSeconds, updates the label and re-posts itself after 1000 ms.
     */
    class CountdownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Example: starting at 120, the first tick shows 119, and after 120 ticks the
                // label shows 0. The next tick restores the label, re-enables the view and resets
                // the count to 120 for the next request.
                if (countdownSeconds != 0) {
                    countdownSeconds--;
                    getCodeView.setText(String.format("%s秒", countdownSeconds));
                    countdownHandler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    getCodeView.setText("发送验证码");
                    getCodeView.setEnabled(true);
                    countdownHandler.removeMessages(1);
                    countdownSeconds = 120;
                }
            }
        }
    }
}
