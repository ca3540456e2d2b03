/*
 * Final screen of the password change: it fills the step bar from the same titles as
 * ModifyPassActivity with every step given state 1, and shows nothing else. onReady adds nothing
 * beyond the base class call.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;

/**
 * 修改密码成功
 */
public class ModifyPassSuccessActivity extends BaseWithBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pass_success);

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
        for (int i = 0; i < stepTitles.length; i++) {
            StepBean step = new StepBean();
            step.setName(stepTitles[i]);
            // Every title gets state 1 here, where ModifyPassActivity gives it only to the first.
            step.setState(1);
            stepList.add(step);
        }
        stepView.setStepViewTexts(stepList);
    }

    @Override
    public void onReady() {
        super.onReady();
    }
}
