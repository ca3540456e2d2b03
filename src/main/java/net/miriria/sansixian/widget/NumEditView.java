/*
 * Quantity stepper. The minus and plus buttons and an editor action in the text field all go
 * through requestNum. requestNum hands the proposed value to the callback if one is set, and
 * otherwise applies it with setNum. num changes only in setNum, so with a callback the shown value
 * stays as it is until the callback's code calls setNum.
 */
package net.miriria.sansixian.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.miriria.sansixian.R;

/**
 * Quantity stepper: minus, the number and plus. A tap or a typed number asks for a new quantity
 * (never below 1). With a callback set, the callback decides and calls setNum; without one the
 * new quantity is shown at once.
 */
public class NumEditView extends LinearLayout implements View.OnClickListener, TextView.OnEditorActionListener {

    public interface NumChangeCallback {
        void onNumChanged(int num, NumEditView numEditView);
    }

    private EditText numEdit;
    /**
     * Starts at 1. The field's text is not set from it until setNum is called.
     */
    private int num = 1;
    private NumChangeCallback numChangeCallback;

    public NumEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_num_edit_view, this, true);
        numEdit = (EditText) findViewById(R.id.num_value_id);
        numEdit.setOnEditorActionListener(this);
        findViewById(R.id.num_minus_id).setOnClickListener(this);
        findViewById(R.id.num_plus_id).setOnClickListener(this);
    }

    public void setNumChangeCallback(NumChangeCallback callback) {
        numChangeCallback = callback;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        numEdit.setText(String.valueOf(num));
        // Puts the cursor after the last digit so that typing continues at the end.
        numEdit.setSelection(numEdit.length());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.num_minus_id) {
            // Minus does nothing at 1, so a tap never asks for 0.
            if (num > 1) requestNum(num - 1);
        } else if (v.getId() == R.id.num_plus_id) {
            requestNum(num + 1);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String text = numEdit.getText().toString();
        // Empty text asks for 1, and any number below 1 is raised to 1: "0" gives 1 and "-3" gives
        // 1. Returning false lets the EditText still handle the action in its usual way.
        requestNum(TextUtils.isEmpty(text) ? 1 : Math.max(1, Integer.parseInt(text)));
        return false;
    }

    private void requestNum(int newNum) {
        if (numChangeCallback != null) {
            // The callback receives this view so it can call setNum on it once it accepts the
            // value.
            numChangeCallback.onNumChanged(newNum, this);
        } else {
            setNum(newNum);
        }
    }
}
