/*
 * Passes debug messages straight to Log.d under the caller's tag.
 */
package net.miriria.sansixian.util;

import android.util.Log;

public class LogUtils {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

}
