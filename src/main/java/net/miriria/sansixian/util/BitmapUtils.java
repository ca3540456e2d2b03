package net.miriria.sansixian.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Longest side, in pixels, of a compressed image.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Writes the image at sourcePath to target as JPEG of quality 80, halved in size until its
     * longest side is at most 1280 px. An image that cannot be decoded leaves target as it is.
     */
    public static void compressImage(String sourcePath, File target) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourcePath, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);
        if (bitmap == null) {
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            Log.e("BitmapUtils", "compress failed: " + sourcePath, e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // the image is written or the error logged
                }
            }
            bitmap.recycle();
        }
    }

}
