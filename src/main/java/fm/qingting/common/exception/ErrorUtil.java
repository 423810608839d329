package fm.qingting.common.exception;

import android.util.Log;

/**
 * Errors that must not stop a release build: rethrown in debug mode, logged otherwise.
 */
public class ErrorUtil {
    public static boolean debug = false;

    public static void throwInDebugMode(Throwable t) {
        if (debug) {
            throw new RuntimeException(t);
        }
        Log.e("ErrorUtil", "error", t);
    }
}
