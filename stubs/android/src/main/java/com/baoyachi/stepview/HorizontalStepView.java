// Stand-in for the StepView library (com.baoyachi.stepview), which no registry serves. Written
// from the app's callers only.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyachi.stepview.bean.StepBean;

import java.util.List;

/**
 * A row of steps, each a dot on a line with its label below: done steps are red, the current one
 * a red ring, steps to do grey.
 */
public class HorizontalStepView extends LinearLayout {

    /**
     * The colours are fixed in this stub, while StepView lets the app set them through setter
     * methods that this stub does not have.
     */
    private int doneColor = Color.parseColor("#ec3e40");
    private int todoColor = Color.parseColor("#cccccc");

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> steps) {
        removeAllViews();
        for (int i = 0; i < steps.size(); i++) {
            StepBean step = steps.get(i);
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);

            LinearLayout track = new LinearLayout(getContext());
            track.setGravity(Gravity.CENTER_VERTICAL);
            track.addView(line(i > 0, step.getState() >= 0), new LayoutParams(0, dp(2), 1));
            View dot = new View(getContext());
            GradientDrawable dotBackground = new GradientDrawable();
            dotBackground.setShape(GradientDrawable.OVAL);
            if (step.getState() == 0) {
                dotBackground.setColor(Color.WHITE);
                dotBackground.setStroke(dp(2), doneColor);
            } else {
                dotBackground.setColor(step.getState() > 0 ? doneColor : todoColor);
            }
            dot.setBackground(dotBackground);
            track.addView(dot, new LayoutParams(dp(14), dp(14)));
            boolean nextReached = i + 1 < steps.size() && steps.get(i + 1).getState() >= 0;
            track.addView(line(i + 1 < steps.size(), nextReached), new LayoutParams(0, dp(2), 1));
            column.addView(track, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            TextView label = new TextView(getContext());
            label.setText(step.getName());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(step.getState() >= 0 ? doneColor : todoColor);
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, dp(4), 0, 0);
            column.addView(label);

            addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return this;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private View line(boolean shown, boolean reached) {
        View line = new View(getContext());
        line.setBackgroundColor(reached ? doneColor : todoColor);
        line.setVisibility(shown ? VISIBLE : INVISIBLE);
        return line;
    }
}
