/*
 * Signs a user in with a mobile number and password. initViews binds the fields and buttons and
 * prefills the number saved by the last successful login, onReady picks a logo by account type,
 * and the login button runs submitLogin. submitLogin validates the input, shows loading and
 * enqueues a Retrofit call. On success, LoginCallback stores the returned token and the submitted
 * username in preferences and finishes the activity. The register and forgot-password links only
 * start other activities.
 */
package net.miriria.retail.activity;

import android.os.Bundle;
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

import net.miriria.retail.activity.member.ForgetPasswordActivity;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.LoginBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.PhoneValidator;
import net.miriria.sansixian.util.SearchParams;
import net.miriria.sansixian.util.ToastUtils;

public class LoginActivity extends BaseWithBackActivity {

    private EditText mobileEdit, passwordEdit;
    private ImageView logoView;
    /**
     * Set by submitLogin before validation and read later by LoginCallback, so the name stored on
     * success is the one that was submitted.
     */
    private String username;

    /**
     * One shared callback instance serves every login request.
     */
    Callback<LoginBean> loginCallback = new LoginCallback();

    class LoginCallback implements Callback<LoginBean> {
        @Override
        public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
            hideLoading();
            LoginBean bean = response.body();
            // Retrofit leaves the body null for responses it cannot deliver as a LoginBean, such
            // as a non-2xx status; a generic server-error dialog is shown and nothing is stored.
            if (null == bean) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }

            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
            } else {
                // The data field of a successful result is kept as the token; storing it with the
                // username and then finishing is the only success path.
                preferences.put(SearchParams.SearchKey.Token.name(), bean.getData());
                preferences.put(SearchParams.SearchKey.UserName.name(), username);
                finish();
            }
        }

        @Override
        public void onFailure(Call<LoginBean> call, Throwable throwable) {
            // Only the loading indicator is dismissed here, so the user stays on the form with no
            // message.
            hideLoading();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        initViews();
        // onReady must run after initViews, because it writes to logoView, which initViews
        // assigns.
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("登录");

        logoView = (ImageView) findViewById(R.id.logo_iv_id);
        mobileEdit = (EditText) findViewById(R.id.mobile_id);
        // Prefills the number saved by a previous successful login; LoginCallback writes this same
        // preference key.
        mobileEdit.setText(preferences.getString(SearchParams.SearchKey.UserName.name()));
        passwordEdit = (EditText) findViewById(R.id.pass_id);
        ((Button) findViewById(R.id.login_btn_id)).setOnClickListener(this);
        ((TextView) findViewById(R.id.forget_pass_id)).setOnClickListener(this);
        ((Button) findViewById(R.id.reg_btn_id)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.login_btn_id:
                submitLogin();
                break;
            case R.id.reg_btn_id:
                IntentUtils.startActivity(this, RegActivity.class);
                break;
            case R.id.forget_pass_id:
                IntentUtils.startActivity(this, ForgetPasswordActivity.class);
                break;
        }
    }

    private void submitLogin() {
        username = mobileEdit.getText().toString();
        // The checks run in order: empty number, number format, empty password. The first failure
        // shows a toast, focuses that field and returns without sending a request.
        String password = passwordEdit.getText().toString();
        /**
         * 判断账号是否为空
          */
        if (TextUtils.isEmpty(username)) {
            ToastUtils.show(mobileEdit.getHint().toString());
            mobileEdit.requestFocus();
            return;
        }
        /**
         * 判断手机号码是否正确
         */
        if(!PhoneValidator.isMobileNumber(username)){
            ToastUtils.show("请输入正确的手机号");
            mobileEdit.requestFocus();
            return;
        }

        /**
         * 判断密码是否为空
         */
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(passwordEdit.getHint().toString());
            passwordEdit.requestFocus();
            return;
        }
        /**
         * 向接口提交请求，请求参数有username和password
         */
        showLoading();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("username", username);
        parameters.put("password", password);
        // The request is asynchronous; loading stays visible until LoginCallback's onResponse or
        // onFailure hides it.
        appManager.create(RetailApi.class).login(parameters).enqueue(loginCallback);
    }

    @Override
    public void onReady() {
        super.onReady();

        // An accountType outside the four listed cases leaves logoView with whatever image the
        // layout gave it.
        switch (App.accountType) {
            case "zc":
                logoView.setImageResource(R.drawable.logo_new_zc);
                break;
            case "tx":
                logoView.setImageResource(R.drawable.logo_tx);
                break;
            case "dz":
                logoView.setImageResource(R.drawable.logo_dz);
                break;
            case "tm":
                logoView.setImageResource(R.drawable.logo_tm_new);
                break;
        }
    }
}
