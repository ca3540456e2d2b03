/*
 * Edits the member's nickname and returns it to the caller as the activity result. onReady reads
 * an optional PersonInfoBean.DataBean from the intent and pre-fills the field. Saving a non-empty
 * name writes it into that bean, or into a new bean when none was passed, and returns it under the
 * same extra key with RESULT_OK.
 */
package net.miriria.retail.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import net.miriria.retail.bean.result.PersonInfoBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;

/**
 * 编辑个人信息
 */

public class EditPersonInfoActivity extends BaseWithBackActivity {

    private EditText nicknameEdit;
    private PersonInfoBean.DataBean personInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_person_info);
        initViews();
        // onReady uses nicknameEdit, so it has to follow initViews.
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        nicknameEdit = (EditText) findViewById(R.id.edit_id);
        ((Button) findViewById(R.id.save_btn_id)).setOnClickListener(this);
    }

    @Override
    public void onReady() {
        super.onReady();
        personInfo = (PersonInfoBean.DataBean) getIntent()
                .getSerializableExtra(IntentUtils.ExtraKey.Data.name());
        setTitle("修改昵称");
        nicknameEdit.setHint("请输入昵称");

        if (personInfo != null) {
            nicknameEdit.setText(personInfo.getNickName());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.save_btn_id) {
            String nickname = nicknameEdit.getText().toString();
            // The hint doubles as the error text, so an empty field shows the hint set in onReady
            // as a toast.
            if (TextUtils.isEmpty(nickname)) {
                ToastUtils.show(nicknameEdit.getHint().toString());
            } else {
                if (personInfo == null) {
                    personInfo = new PersonInfoBean.DataBean();
                }
                personInfo.setNickName(nickname);

                Intent intent = new Intent();
                intent.putExtra(IntentUtils.ExtraKey.Data.name(), personInfo);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
