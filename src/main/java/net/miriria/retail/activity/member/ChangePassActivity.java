/*
 * Sets a new password for the mobile number passed as the Data extra. On submit, both fields must
 * be non-empty and identical before one request goes out. On success, a confirmation dialog leads
 * to LoginActivity and closes this screen.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

import net.miriria.retail.activity.LoginActivity;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.ForgetPassChangePassBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;

public class ChangePassActivity extends BaseWithBackActivity {

    private EditText newPassInput;
    private EditText confirmPassInput;

    /**
     * Read once in onReady, before any submit, and sent as "mobile" with the new password.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("设置新密码");

        newPassInput = (EditText) findViewById(R.id.new_pass_id);
        confirmPassInput = (EditText) findViewById(R.id.confirm_pass_id);

        Button confirm = (Button) findViewById(R.id.confirm_btn_id);
        confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.confirm_btn_id) {
            submitChangePass();
            return;
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        mobile = getIntent().getStringExtra(IntentUtils.ExtraKey.Data.name());
    }

    private void submitChangePass() {
        String pass = newPassInput.getText().toString();
        String confirm = confirmPassInput.getText().toString();

        // Each failed check shows a toast, moves focus to the field at fault and stops, so the
        // first problem found is the only one reported.
        if (TextUtils.isEmpty(pass)) {
            ToastUtils.show(newPassInput.getHint().toString());
            newPassInput.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(confirm)) {
            ToastUtils.show(confirmPassInput.getHint().toString());
            confirmPassInput.requestFocus();
            return;
        }

        // Exact, case-sensitive comparison with no trimming, so "abc1" and "abc1 " count as
        // different.
        if (!pass.equals(confirm)) {
            ToastUtils.show("新密码与确认密码不一致");
            confirmPassInput.requestFocus();
            return;
        }

        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("lstoken", getToken());
        map.put("mobile", mobile);
        map.put("password", pass);
        // The confirmation field is sent as the already-checked pass, which equals confirm at this
        // point.
        map.put("qrpassword", pass);
        appManager.create(RetailApi.class).setNewPassword(getTokenParams(), map).enqueue(changePassCallback);
    }

    Callback<ForgetPassChangePassBean> changePassCallback = new Callback<ForgetPassChangePassBean>() {
        @Override
        public void onResponse(Call<ForgetPassChangePassBean> call, Response<ForgetPassChangePassBean> response) {
            hideLoading();
            ForgetPassChangePassBean data = response.body();
            if (data == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (data.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", data.getMessage());
            } else {
                AlertDialogHelper.showConfirm(activity, "提示", "密码设置成功", new AlertDialogHelper.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Runs only when the user confirms the dialog; it opens login and finishes
                        // this activity.
                        IntentUtils.startActivityAndFinish(activity, LoginActivity.class);
                    }
                });
            }
        }

        @Override
        public void onFailure(Call<ForgetPassChangePassBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常，请稍后重试！");
        }
    };

}
