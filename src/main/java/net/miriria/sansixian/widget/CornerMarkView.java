/*
 * Draws the button text, then, for a non-empty count other than "0", a filled circle of radius 8
 * dp touching the top and right edges, with the count centred on it in white; setNum stores the
 * count and requests a redraw.
 */
package net.miriria.sansixian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text button that draws a red round count in its top right corner. "0" or an empty count draws
 * no mark.
 */
public class CornerMarkView extends TextView {

    private String num;
    private Paint markPaint;
    private Paint numPaint;
    private float radius;

    public CornerMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint.setColor(Color.parseColor("#ec3e40"));
        numPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        numPaint.setColor(Color.WHITE);
        // Scaled by density only, so the count ignores the user's font scale.
        numPaint.setTextSize(10 * density);
        numPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNum(String num) {
        this.num = num;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(num) || "0".equals(num)) return;
        float cx = getWidth() - radius;
        canvas.drawCircle(cx, radius, radius, markPaint);
        // Subtracting half of descent plus ascent centres the text vertically on the circle; e.g.
        // ascent -9 and descent 3 put the baseline 3 px below the centre.
        canvas.drawText(num, cx, radius - (numPaint.descent() + numPaint.ascent()) / 2, numPaint);
    }
}
