/*
 * Draws a translucent dark mask over the whole view, with a clear circle in the centre and a white
 * ring just outside it, and reports the square that bounds that circle. onDraw stores the current
 * width and height in fields that getClipRect reads later. Until the view has drawn once,
 * getClipRect therefore returns a zero-size rect at the origin.
 */
package net.miriria.retail.activity.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带圆形透明区域的遮罩视图，用于定义裁剪区域
 */

public class ClipView extends View {
    /**
     * 透明区域画笔
     */
    private Paint clearPaint = new Paint();
    /**
     * 边框画笔
     */
    private Paint borderPaint = new Paint();
    /**
     * 边框线宽
     */
    private int borderWidth = 2;
    /**
     * Set on clearPaint in onDraw. With DST_OUT, the circle drawn with that paint removes the dark
     * fill beneath it inside the saved layer.
     */
    private Xfermode clearMode;
    /**
     * 裁剪圆半径与视图宽度之比
     */
    private float radiusRatio = 0.22222222f;
    /**
     * 视图宽度
     */
    int viewWidth;
    /**
     * 视图高度
     */
    int viewHeight;

    /**
     * The one- and two-argument constructors both end here, with a null AttributeSet and a default
     * style of 0 where the caller did not give one.
     */
    public ClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setAntiAlias(true);
        // DST_OUT 模式使绘制的区域变为透明
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // 新建图层，使清除操作只作用于遮罩
        int saveFlag = Canvas.ALL_SAVE_FLAG;
        canvas.saveLayer(0, 0, viewWidth, viewHeight, null, saveFlag);

        // 填充视图为暗区
        canvas.drawColor(Color.parseColor("#a8000000"));

        // 清除圆形区域
        clearPaint.setXfermode(clearMode);
        // The radius scales with the width only, so the hole stays a circle whatever the height.
        // For example, a view 900 px wide gets a radius of about 200 px.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth * radiusRatio, clearPaint);

        // 绘制圆圈边框
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth * radiusRatio + borderWidth, borderPaint);

        // 恢复画布
        canvas.restore();
    }

    /**
     * Uses the width-based radius on both axes, so the rect is a square around the hole and leaves
     * out the border ring. For a 900x1600 view it is near (250,600)-(650,1000), with each edge
     * truncated to int.
     */
    public Rect getClipRect() {
        Rect clipRect = new Rect();
        clipRect.left = (int) (viewWidth / 2 - viewWidth * radiusRatio);
        clipRect.right = (int) (viewWidth / 2 + viewWidth * radiusRatio);
        clipRect.top = (int) (viewHeight / 2 - viewWidth * radiusRatio);
        clipRect.bottom = (int) (viewHeight / 2 + viewWidth * radiusRatio);
        return clipRect;
    }
}
