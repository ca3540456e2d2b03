/*
 * First step of changing the password. The user proves identity either with the current password
 * or, when a bound phone was passed in, with an SMS code. The method is picked in a
 * PointLookupDialog; its callback onItemSelected records the choice and swaps which input rows are
 * visible. The next button reads that choice through getSelectedMethodKey and calls verifyPassword
 * or verifySmsCode. The SMS path adds a request step guarded by the same 120-second countdown as
 * the phone binding screen, and either accepted check opens NextModifyPassActivity with the data
 * the server returned.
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
import android.widget.LinearLayout;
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
import net.miriria.retail.bean.KeyValueBean;
import net.miriria.retail.bean.result.SmsCodeBean;
import net.miriria.retail.bean.result.VerifyPassBean;
import net.miriria.retail.bean.result.VerifySmsCodeBean;
import net.miriria.retail.dialog.PointLookupDialog;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;
import net.miriria.sansixian.dialog.AlertDialogHelper;

/**
 * 修改密码第一步
 */
public class ModifyPassActivity extends BaseWithBackActivity implements PointLookupDialog.ItemSelectListener {

    private TextView selectMethodView;
    private TextView mobileTitleView;
    private TextView mobileValueView;
    private TextView passTitleView;
    private EditText passValueEdit;
    private EditText imageCodeEdit;
    private ImageView imageCodeView;
    private TextView smsCodeTitleView;
    private LinearLayout containerView;
    private EditText smsCodeEdit;
    private TextView smsCodeButton;

    /**
     * Created in onReady and set to null in onDestroy; smsCodeCallback checks it for null before
     * starting a countdown.
     */
    private ModifyPassCountdownHandler countdownHandler;
    private int countdownSeconds = 120;

    /**
     * Method accepted from the dialog; null until then, which getSelectedMethodKey reads as
     * "当前密码".
     */
    private KeyValueBean selectedItem;
    /**
     * Phone passed in under the Id extra; while it is empty, "手机验证" can never become the selected
     * method.
     */
    private String boundPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pass);

        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("修改密码");

        HorizontalStepView stepView = findViewById(R.id.step_view0);
        String[] stepTitles = getResources().getStringArray(R.array.modify_pass_state_title);
        List<StepBean> stepList = new ArrayList<>();
        // Same step titles as the success screen, but only the first gets state 1 and the rest -1.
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

        selectMethodView = findViewById(R.id.select_verify_method_id);
        selectMethodView.setOnClickListener(this);
        mobileTitleView = findViewById(R.id.mobile_title_id);
        mobileValueView = findViewById(R.id.mobile_value_id);
        passTitleView = findViewById(R.id.pass_title_id);
        passValueEdit = findViewById(R.id.pass_value_id);
        imageCodeEdit = findViewById(R.id.image_code_id);
        imageCodeView = findViewById(R.id.get_image_code_id);
        imageCodeView.setOnClickListener(this);
        smsCodeTitleView = findViewById(R.id.sms_code_title_id);
        containerView = findViewById(R.id.container_id);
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
            case R.id.select_verify_method_id:
                PointLookupDialog dialog = new PointLookupDialog(this);
                dialog.setListener(this);
                dialog.show();
                break;
            case R.id.next_btn_id:
                // Dispatches on the method key, which is "当前密码" when nothing was chosen; a key
                // matching neither case does nothing.
                switch (getSelectedMethodKey()) {
                    case "当前密码":
                        verifyPassword();
                        break;
                    case "手机验证":
                        verifySmsCode();
                        break;
                }
                break;
        }
    }

    @Override
    public void onItemSelected(int position, KeyValueBean item) {
        // The choice is stored unless it is "手机验证" without a bound phone. Example: with the
        // password method active and boundPhone empty, picking "手机验证" only shows a toast, leaving
        // selectedItem, the visible rows and the label on the password method.
        if (!"手机验证".equals(item.getKey()) || !TextUtils.isEmpty(boundPhone)) {
            this.selectedItem = item;
        }

        switch (item.getKey()) {
            case "当前密码":
                // Password mode hides the phone and SMS rows and shows the password row; the
                // captcha rows stay visible in both modes.
                mobileTitleView.setVisibility(View.GONE);
                mobileValueView.setVisibility(View.GONE);
                passTitleView.setVisibility(View.VISIBLE);
                passValueEdit.setVisibility(View.VISIBLE);
                smsCodeTitleView.setVisibility(View.GONE);
                containerView.setVisibility(View.GONE);
                selectMethodView.setText(item.getKey());
                break;
            case "手机验证":
                if (TextUtils.isEmpty(boundPhone)) {
                    ToastUtils.show("请选择绑定手机号");
                } else {
                    mobileTitleView.setVisibility(View.VISIBLE);
                    mobileValueView.setVisibility(View.VISIBLE);
                    passTitleView.setVisibility(View.GONE);
                    passValueEdit.setVisibility(View.GONE);
                    smsCodeTitleView.setVisibility(View.VISIBLE);
                    containerView.setVisibility(View.VISIBLE);
                    selectMethodView.setText(item.getKey());
                }
                break;
        }
    }

    private String getSelectedMethodKey() {
        if(selectedItem == null) {
            return "当前密码";
        } else {
            return selectedItem.getKey();
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        // Only displayed; requestSmsCode sends the token and captcha text, not this number.
        boundPhone = getIntent().getStringExtra(IntentUtils.ExtraKey.Id.name());
        mobileValueView.setText(boundPhone);
        countdownHandler = new ModifyPassCountdownHandler();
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
     * Same countdown as the phone binding screen: from 120 the button shows "119秒" down to "0秒" a
     * second apart, and the next tick restores "获取", re-enables it and resets the count to 120.
     */
    class ModifyPassCountdownHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                if (countdownSeconds == 0) {
                    smsCodeButton.setText("获取");
                    smsCodeButton.setEnabled(true);

                    ModifyPassActivity.this.countdownHandler.removeMessages(1);
                    countdownSeconds = 120;
                } else {
                    countdownSeconds--;
                    smsCodeButton.setText(String.format("%s秒", countdownSeconds));
                    ModifyPassActivity.this.countdownHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    }

    private void loadCaptcha() {
        Random r = new Random();
        // The random v makes every load request a new URL; the token also goes as lstoken with the
        // typed code.
        String url = App.baseUrl + "/api/VerificationCode/getnew?token=" + getToken() + "&v=" + r.nextInt();
        ImageLoader.load(url, imageCodeView);
    }

    private void requestSmsCode() {
        // Unlike the phone binding screen, no phone is read here; only the captcha text is checked
        // and sent.
        String imageCode = imageCodeEdit.getText().toString();
        if (TextUtils.isEmpty(imageCode)) {
            ToastUtils.show(imageCodeEdit.getHint().toString());
            imageCodeEdit.requestFocus();
        } else {
            showLoading();

            Map<String, Object> param = new HashMap<>();
            param.put("lstoken", getToken());
            param.put("imgcode", imageCode);

            appManager.create(RetailApi.class).getChangePasswordSmsCode(getTokenParams(), param).enqueue(smsCodeCallback);
        }
    }

    Callback<SmsCodeBean> smsCodeCallback = new Callback<SmsCodeBean>() {
        @Override
        public void onResponse(Call<SmsCodeBean> call, Response<SmsCodeBean> response) {
            hideLoading();
            SmsCodeBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (result.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
                // A rejected request loads a new captcha so the next attempt uses a fresh image.
                loadCaptcha();
            } else {
                ToastUtils.show("短信发送成功，注意查收！");

                // The button is disabled before the first tick, which is sent at once, so no
                // second request can start during the countdown.
                if (countdownHandler != null) {
                    smsCodeButton.setEnabled(false);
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

    private void verifyPassword() {
        String password = passValueEdit.getText().toString();
        String imageCode = imageCodeEdit.getText().toString();
        // The password is checked before the captcha; an empty field shows its hint, takes focus
        // and sends nothing.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(passValueEdit.getHint().toString());
            passValueEdit.requestFocus();
        } else if (TextUtils.isEmpty(imageCode)) {
            ToastUtils.show(imageCodeEdit.getHint().toString());
            imageCodeEdit.requestFocus();
        } else {
            showLoading();

            Map<String, Object> param = new HashMap<>();
            param.put("lstoken", getToken());
            param.put("imgcode", imageCode);
            param.put("password", password);

            appManager.create(RetailApi.class).getTokenByPassword(getTokenParams(), param).enqueue(verifyPassCallback);
        }
    }

    Callback<VerifyPassBean> verifyPassCallback = new Callback<VerifyPassBean>() {
        @Override
        public void onResponse(Call<VerifyPassBean> call, Response<VerifyPassBean> response) {
            hideLoading();
            VerifyPassBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (result.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
                // A rejected password check loads a new captcha, as a rejected SMS request does.
                loadCaptcha();
            } else {
                // getData() goes under the Id extra key; verifySmsCallback forwards its own
                // getData() the same way, so the next screen gets one value whichever method was
                // used.
                IntentUtils.startActivity(activity, NextModifyPassActivity.class, IntentUtils.ExtraKey.Id.name(), result.getData());
            }
        }

        @Override
        public void onFailure(Call<VerifyPassBean> call, Throwable t) {
            hideLoading();
            ToastUtils.show("网络异常，请稍后重试");
        }
    };

    private void verifySmsCode() {
        String smsCode = smsCodeEdit.getText().toString();
        // Only the SMS code is checked and sent on this path, as phonecode together with the
        // token.
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show(smsCodeEdit.getHint().toString());
            smsCodeEdit.requestFocus();
        } else {
            showLoading();

            Map<String, Object> param = new HashMap<>();
            param.put("lstoken", getToken());
            param.put("phonecode", smsCode);

            appManager.create(RetailApi.class).getTokenByPhoneCheck(getTokenParams(), param).enqueue(verifySmsCallback);
        }
    }

    Callback<VerifySmsCodeBean> verifySmsCallback = new Callback<VerifySmsCodeBean>() {
        @Override
        public void onResponse(Call<VerifySmsCodeBean> call, Response<VerifySmsCodeBean> response) {
            hideLoading();
            VerifySmsCodeBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (result.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
            } else {
                IntentUtils.startActivity(activity, NextModifyPassActivity.class, IntentUtils.ExtraKey.Id.name(), result.getData());
            }
        }

        @Override
        public void onFailure(Call<VerifySmsCodeBean> call, Throwable t) {
            hideLoading();
            ToastUtils.show("网络异常，请稍后重试");
        }
    };
}
