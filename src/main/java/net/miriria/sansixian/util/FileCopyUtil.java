/*
 * Streams one file into another in fixed-size chunks, closing both streams whatever happens and
 * reporting failure only through the log.
 */
package net.miriria.sansixian.util;

import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCopyUtil {

    /**
     * Copies the file at sourcePath over target. A failed copy is logged.
     */
    public static void copyFile(String sourcePath, File target) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(sourcePath);
            // Opening truncates target, so a copy that fails part way leaves it with only the
            // bytes written so far.
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            Log.e("FileCopyUtil", "copy failed: " + sourcePath, e);
        } finally {
            // Closed one by one, so a failed close of in still closes out; a stream that was never
            // opened is null and skipped.
            close(in);
            close(out);
        }
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // already copied or already failed
            }
        }
    }

}
