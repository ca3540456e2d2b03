package net.miriria.retail.activity.clip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.util.ToastUtils;

/**
 * 裁剪头像: shows the image passed as the intent data under the circular mask of ClipView. The
 * user moves the image with one finger and zooms it with two; Confirm cuts out the square around
 * the circle, scales it to the "side_length" extra and returns it as a PNG file in the cache
 * directory, with the file Uri as the result data.
 */
public class ClipHeaderActivity extends BaseWithBackActivity implements View.OnTouchListener {

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;

    private ImageView imageView;
    private ClipView clipView;
    private Bitmap bitmap;
    private Matrix matrix = new Matrix();
    private int sideLength;

    private int touchMode = MODE_NONE;
    private float lastX;
    private float lastY;
    private float lastDistance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_header);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("裁剪头像");
        imageView = (ImageView) findViewById(R.id.clip_image_id);
        clipView = (ClipView) findViewById(R.id.clip_view_id);
        // The mask lies over the image, so it receives the touches.
        clipView.setOnTouchListener(this);
        TextView confirmButton = (TextView) findViewById(R.id.confirm_btn_id);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onReady() {
        super.onReady();
        sideLength = getIntent().getIntExtra("side_length", 200);
        bitmap = decodeImage(getIntent().getData());
        if (bitmap == null) {
            ToastUtils.show("图片加载失败");
            finish();
            return;
        }
        imageView.setImageBitmap(bitmap);
        // The view has no size until it is laid out.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                fitImage();
            }
        });
    }

    /**
     * Reads the image, halving its size until the longer side is at most 1080 pixels.
     */
    private Bitmap decodeImage(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();

            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > 1080) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            in = getContentResolver().openInputStream(uri);
            Bitmap result = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return result;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Scales the whole image into the view and centres it.
     */
    private void fitImage() {
        float viewWidth = imageView.getWidth();
        float viewHeight = imageView.getHeight();
        float scale = Math.min(viewWidth / bitmap.getWidth(), viewHeight / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - bitmap.getWidth() * scale) / 2, (viewHeight - bitmap.getHeight() * scale) / 2);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = MODE_DRAG;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = MODE_ZOOM;
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MODE_DRAG) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                } else if (touchMode == MODE_ZOOM && event.getPointerCount() > 1) {
                    float distance = distance(event);
                    if (lastDistance > 0) {
                        float scale = distance / lastDistance;
                        matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    }
                    lastDistance = distance;
                }
                imageView.setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = MODE_NONE;
                break;
        }
        return true;
    }

    private float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.confirm_btn_id) {
            clipAndReturn();
        }
    }

    /**
     * Maps the mask's square back onto the image, cuts that part out (clamped to the image) and
     * scales it to sideLength × sideLength.
     */
    private void clipAndReturn() {
        Rect clipRect = clipView.getClipRect();
        // The mask learns its size when it is drawn; if it has not been drawn yet, it is drawn
        // once off screen.
        if (clipRect.isEmpty()) {
            clipView.draw(new Canvas(Bitmap.createBitmap(clipView.getWidth(), clipView.getHeight(), Bitmap.Config.ARGB_8888)));
            clipRect = clipView.getClipRect();
        }
        RectF area = new RectF(clipRect);
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        inverse.mapRect(area);
        Rect cut = new Rect(Math.max(0, (int) area.left), Math.max(0, (int) area.top),
                Math.min(bitmap.getWidth(), (int) area.right), Math.min(bitmap.getHeight(), (int) area.bottom));
        if (cut.width() <= 0 || cut.height() <= 0) {
            ToastUtils.show("请将图片移入裁剪框内");
            return;
        }
        Bitmap part = Bitmap.createBitmap(bitmap, cut.left, cut.top, cut.width(), cut.height());
        Bitmap head = Bitmap.createScaledBitmap(part, sideLength, sideLength, true);

        File file = new File(getCacheDir(), String.format("clip_head_%s.png", System.currentTimeMillis()));
        try {
            FileOutputStream out = new FileOutputStream(file);
            head.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            ToastUtils.show("保存头像失败");
            return;
        }
        Intent data = new Intent();
        data.setData(Uri.fromFile(file));
        setResult(RESULT_OK, data);
        finish();
    }
}
