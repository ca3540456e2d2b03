package net.miriria.sansixian.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    /**
     * A new empty file with a unique name, e.g. image123.png, in the app's pictures folder (its
     * internal files folder when no external storage is mounted). null when it cannot be created.
     */
    public static File createFile(Context context, String prefix, String suffix) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        try {
            return File.createTempFile(prefix, suffix, dir);
        } catch (IOException e) {
            return null;
        }
    }

}
