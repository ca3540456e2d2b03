/*
 * Shows the end of phone verification: every step of the bar gets state 1, and the text confirms
 * the number passed in under the Id extra key. initViews runs before onReady because onReady
 * writes into stateView.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.widget.TextView;

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.util.IntentUtils;

/**
 * 手机验证成功
 */
public class MobileVerifySuccessActivity extends BaseWithBackActivity {

    private TextView stateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verify_success);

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
        for (int i = 0; i < stepTitles.length; i++) {
            StepBean step = new StepBean();
            step.setName(stepTitles[i]);
            // Unlike the first screen, every title gets state 1 here, marking the whole flow as
            // reached.
            step.setState(1);
            stepList.add(step);
        }
        stepView.setStepViewTexts(stepList);

        stateView = findViewById(R.id.state_id);
    }

    @Override
    public void onReady() {
        super.onReady();
        // Set by MobileVerifyActivity after an accepted update; if the extra is missing,
        // String.format prints "null" inside the message.
        String phone = getIntent().getStringExtra(IntentUtils.ExtraKey.Id.name());
        stateView.setText(String.format("恭喜,手机%s验证成功", phone));
    }
}
