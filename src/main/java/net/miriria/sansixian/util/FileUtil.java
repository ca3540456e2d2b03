package net.miriria.sansixian.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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

    /**
     * Hands the answer to callback after deleting file, a temporary copy that the request has
     * finished sending.
     */
    public static <T> Callback<T> deleteAfter(final File file, final Callback<T> callback) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                file.delete();
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                file.delete();
                callback.onFailure(call, t);
            }
        };
    }

}
