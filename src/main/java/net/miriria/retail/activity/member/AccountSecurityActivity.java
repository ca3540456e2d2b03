/*
 * Shows the account's security level and a list of security settings, filled in two stages.
 * onReady first builds the rows from two string arrays, then an async request fills in the level
 * text and each row's value. The loaded data is kept in accountData, which the click handler needs
 * before it will open the password screen. A click on the second row opens phone verification at
 * any time.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.adapter.KeyValueAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.KeyValueBean;
import net.miriria.retail.bean.result.AccountSecurityBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;

public class AccountSecurityActivity extends BaseWithBackActivity implements AdapterView.OnItemClickListener {

    private TextView levelView;
    private List<KeyValueBean> items;
    private KeyValueAdapter adapter;
    /**
     * Stays null until a successful response with data arrives. onItemClick reads the phone number
     * from it.
     */
    private AccountSecurityBean.DataBean accountData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("账户安全");
        levelView = (TextView) findViewById(R.id.level_id);

        items = new ArrayList<>();
        adapter = new KeyValueAdapter(this, items);
        ListView listView = (ListView) findViewById(R.id.list_view_id);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            // 修改密码
            case 0:
                // 账户数据尚未加载时不跳转
                if (accountData == null) {
                    break;
                }
                // The phone number is passed under the Id extra key.
                IntentUtils.startActivity(this, ModifyPassActivity.class, IntentUtils.ExtraKey.Id.name(), accountData.getPhoneNum());
                break;
            // 手机验证
            case 1:
                IntentUtils.startActivity(this, MobileVerifyActivity.class);
                break;
        }
    }

    /**
     * Runs on each response to loadAccountSecurity. A null body or an error flag shows a dialog. A
     * missing data block returns silently once the loading indicator is hidden.
     */
    Callback<AccountSecurityBean> saveCallback = new Callback<AccountSecurityBean>() {
        @Override
        public void onResponse(Call<AccountSecurityBean> call, Response<AccountSecurityBean> response) {
            hideLoading();
            AccountSecurityBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
            } else {
                AccountSecurityBean.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }

                // Stored before the UI updates, so the first row becomes clickable as soon as the
                // data has loaded.
                accountData = data;
                String level = "";
                // Level codes 0, 1 and 2 map to low, medium and high. Any other code leaves the
                // label empty.
                switch (data.getAnQuanLevel()) {
                    case 0:
                        level = "低";
                        break;
                    case 1:
                        level = "中";
                        break;
                    case 2:
                        level = "高";
                        break;
                }
                levelView.setText(level);

                // Relies on onReady having already added at least three rows. Rows 1 and 2 show
                // whether the phone and mail checks are enabled.
                items.get(0).setValue("修改密码");
                items.get(1).setValue(data.isCheckPhone() ? "已启用" : "未设置");
                items.get(2).setValue(data.isCheckMail() ? "已启用" : "未设置");

                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailure(Call<AccountSecurityBean> call, Throwable t) {
            // A network failure hides the loading indicator and shows a message.
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
        }
    };

    @Override
    public void onReady() {
        super.onReady();
        // 用于填充key
        String[] keys = getResources().getStringArray(R.array.account_title);
        // 用于填充副标题
        String[] valus = getResources().getStringArray(R.array.account_subtitle);
        // The keys drive the loop, so the subtitle array must have at least as many entries as the
        // title array.
        for (int i = 0; i < keys.length; i++) {
            KeyValueBean bean = new KeyValueBean();
            bean.setKey(keys[i]);
            bean.setSubTitle(valus[i]);
            items.add(bean);
        }
        // The request is sent only after the rows exist, because the callback writes into rows 0
        // to 2.
        loadAccountSecurity();
    }

    // region 处理网络请求

    private void loadAccountSecurity() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("lstoken", getToken());
        // The token is sent both in the token params and as lstoken in the body map.
        appManager.create(RetailApi.class).getAccountSecurity(getTokenParams(), map).enqueue(saveCallback);
    }

    // endregion
}
