/*
 * Letter index that splits the view's height into one equal slot per letter. onDraw centres each
 * letter in its slot, and onTouchEvent maps the finger's y to the same slot. touchedIndex ties the
 * two together: a touch sets it, drawing colours that letter differently, and a lift or cancel
 * resets it to -1. The listener fires only when the slot under the finger changes, not on every
 * move.
 */
package net.miriria.sansixian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A column of the letters A to Z and #. Touching or sliding over a letter reports it to the
 * listener and shows it in the hint TextView until the finger lifts.
 */
public class SideBar extends View {

    public interface LetterChangedListener {
        void onLetterChanged(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private LetterChangedListener listener;
    private TextView textView;
    /**
     * -1 means no letter is touched. Any other value is an index into LETTERS.
     */
    private int touchedIndex = -1;
    private Paint paint;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 12 sp in pixels, so the letters follow the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(LetterChangedListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#ec3e40") : Color.parseColor("#666666"));
            // Baseline for a vertically centred letter: the slot's middle minus the average of
            // ascent, which is negative, and descent. Example: height 540 gives slots of 20. Slot
            // 0's middle is 10, and with ascent -11 and descent 3 the baseline is 10 + 4 = 14.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 540 and 27 letters put y 100 at 100 / 540 * 27 = 5, letter F. A point
        // just above the top truncates to 0; one further out, or below the bottom, is out of range
        // and ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                if (textView != null) textView.setVisibility(INVISIBLE);
                break;
            default:
                // A move that stays in the same slot is ignored, so the listener hears each letter
                // once per pass.
                if (index != touchedIndex && index >= 0 && index < LETTERS.length) {
                    touchedIndex = index;
                    if (textView != null) {
                        textView.setText(LETTERS[index]);
                        textView.setVisibility(VISIBLE);
                    }
                    if (listener != null) listener.onLetterChanged(LETTERS[index]);
                }
                break;
        }
        invalidate();
        // Returning true keeps the rest of the gesture's events coming to this view.
        return true;
    }
}
