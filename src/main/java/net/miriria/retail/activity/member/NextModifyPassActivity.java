/*
 * Second step of a password change: takes a phone token from the starting intent, checks that the
 * new password was typed the same way twice, and sends it with the login token to the
 * change-password endpoint. onCreate builds the views first and then calls onReady, which reads
 * the intent, so phoneToken is set before a tap on the next button can reach submit. The reply
 * arrives in changePassCallback, which either shows the server's message in an alert or opens
 * ModifyPassSuccessActivity.
 */
package net.miriria.retail.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.ChangePassBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;

public class NextModifyPassActivity extends BaseWithBackActivity {

    private EditText newPassInput;
    private EditText confirmPassInput;
    /**
     * Read from the Id extra in onReady; getStringExtra returns null when the extra is absent, and
     * submit then sends that null unchanged.
     */
    private String phoneToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_modify_pass);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("修改密码");
        HorizontalStepView stepView = (HorizontalStepView) findViewById(R.id.step_view0);

        String[] states = getResources().getStringArray(R.array.modify_pass_state_title);

        List<StepBean> stepList = new ArrayList<>();

        // Marks the first two step titles with state 1 and every later one with -1, so with a
        // three-title array steps 0 and 1 get 1 and step 2 gets -1.
        for (int i = 0; i < states.length; i++) {
            StepBean bean = new StepBean();
            bean.setName(states[i]);
            if (i != 0 && i != 1) {
                bean.setState(-1);
            } else {
                bean.setState(1);
            }
            stepList.add(bean);
        }

        stepView.setStepViewTexts(stepList);

        newPassInput = findViewById(R.id.new_pass_id);
        confirmPassInput = findViewById(R.id.confirm_pass_id);
        Button nextButton = findViewById(R.id.next_btn_id);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.next_btn_id) {
            submit();
        }
    }

    @Override
    public void onReady() {
        super.onReady();

        Intent intent = getIntent();
        // Only the Id extra is read here; the value travels untouched into the phonetoken request
        // parameter.
        phoneToken = intent.getStringExtra(IntentUtils.ExtraKey.Id.name());
    }

    private void submit() {
        String newPass = newPassInput.getText().toString();
        String confirmPass = confirmPassInput.getText().toString();
        // The checks run in order and stop at the first failure, so an empty new password is
        // reported before an empty confirmation; each empty field toasts its own hint text and
        // takes focus.
        if (TextUtils.isEmpty(newPass)) {
            ToastUtils.show(newPassInput.getHint().toString());
            newPassInput.requestFocus();
        } else if (TextUtils.isEmpty(confirmPass)) {
            ToastUtils.show(confirmPassInput.getHint().toString());
            confirmPassInput.requestFocus();
        } else if (!newPass.equals(confirmPass)) {
            ToastUtils.show("新密码与确认密码不一致");
            confirmPassInput.requestFocus();
        } else {
            // The loading indicator shown here is hidden by both methods of changePassCallback, so
            // every reply or failure dismisses it.
            showLoading();

            Map<String, Object> params = new HashMap<>();
            params.put("lstoken", getToken());
            params.put("phonetoken", phoneToken);
            params.put("pwd", newPass);

            appManager.create(RetailApi.class)
                    .changePassword(getTokenParams(), params)
                    .enqueue(changePassCallback);
        }
    }

    /**
     * Retrofit on Android delivers these callbacks on the main thread, so the views and dialogs
     * can be touched directly.
     */
    Callback<ChangePassBean> changePassCallback = new Callback<ChangePassBean>() {
        @Override
        public void onResponse(Call<ChangePassBean> call, Response<ChangePassBean> response) {
            hideLoading();
            ChangePassBean body = response.body();
            // Retrofit's body() is null for a non-successful HTTP status, which is reported as a
            // server error rather than read.
            if (body == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }

            // A body flagged as an error shows the server's own message and leaves the user on
            // this screen to try again.
            if (body.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", body.getMessage());
            } else {
                IntentUtils.startActivity(activity, ModifyPassSuccessActivity.class);
            }
        }

        // A network failure dismisses the loading indicator and shows a network error message.
        @Override
        public void onFailure(Call<ChangePassBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常，请稍后重试！");
        }
    };

}
