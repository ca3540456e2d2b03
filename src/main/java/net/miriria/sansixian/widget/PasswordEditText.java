/*
 * Password field that wraps an inflated EditText and a toggle text. The constructor copies
 * android:hint from the layout attributes to the inner field, and each tap on the toggle flips
 * visible and sets the field's input type to match. getText, getHint and setFocus reach the inner
 * EditText so that callers need not know its id.
 */
package net.miriria.sansixian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.miriria.sansixian.R;

/**
 * A password field with a button that shows or hides the typed text. The hint comes from
 * android:hint in the layout.
 */
public class PasswordEditText extends LinearLayout {

    private EditText passwordEdit;
    private TextView toggleView;
    /**
     * Starts false. The first tap sets it true and shows the text.
     */
    private boolean visible;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_password_edit_text, this, true);
        passwordEdit = (EditText) findViewById(R.id.password_et_id);
        toggleView = (TextView) findViewById(R.id.password_toggle_id);

        // Reads only android:hint from this view's own attributes. getText(0) gives null when none
        // is set, and recycle returns the array once the value is copied.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        passwordEdit.setHint(typedArray.getText(0));
        typedArray.recycle();

        toggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                visible = !visible;
                // The text class bit is combined with the variation, because a variation alone
                // does not name an input class.
                passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                        | (visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
                // Keeps the cursor at the end after the input type changes.
                passwordEdit.setSelection(passwordEdit.length());
                toggleView.setText(visible ? "隐藏" : "显示");
            }
        });
    }

    public String getText() {
        return passwordEdit.getText().toString();
    }

    public String getHint() {
        // Returns an empty string, not null, when no hint was set.
        return passwordEdit.getHint() == null ? "" : passwordEdit.getHint().toString();
    }

    public void setFocus() {
        passwordEdit.requestFocus();
    }
}
