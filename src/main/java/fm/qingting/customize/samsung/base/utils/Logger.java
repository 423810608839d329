/*
 * Wraps android.util.Log so messages go out under the fixed "audio" tag and are dropped unless the
 * static LOG_ENABLED switch is on. Most methods mirror Log's level methods. One e overload instead
 * serializes an object to JSON with Gson and logs it under a caller-supplied tag. isLoggable,
 * getStackTraceString and showLogCompletion ignore the switch and always reach Log.
 */
package fm.qingting.customize.samsung.base.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

public class Logger {
    /**
     * Global and mutable, default false, so nothing gated by it is logged until some caller sets
     * it to true.
     */
    public static boolean LOG_ENABLED;

    private static final String TAG = "audio";

    /**
     * Asks the platform whether the "audio" tag is loggable at the given level; this is
     * independent of LOG_ENABLED.
     */
    public static boolean isLoggable(final int level) {
        return Log.isLoggable(TAG, level);
    }

    public static String getStackTraceString(final Throwable error) {
        return Log.getStackTraceString(error);
    }

    /**
     * Logs at error level with the full stack trace appended after a newline, all in one log
     * entry.
     */
    public static void printStackTrace(final String msg, final Throwable error) {
        if (LOG_ENABLED) {
            Log.e(TAG, msg + "\n" + getStackTraceString(error));
        }
    }

    public static void v(final String message) {
        if (LOG_ENABLED) {
            Log.v(TAG, message);
        }
    }

    public static void v(final String message, final Throwable error) {
        if (LOG_ENABLED) {
            Log.v(TAG, message, error);
        }
    }

    public static void d(final String message) {
        if (LOG_ENABLED) {
            Log.d(TAG, message);
        }
    }

    public static void d(final String message, final Throwable error) {
        if (LOG_ENABLED) {
            Log.d(TAG, message, error);
        }
    }

    public static void i(final String message) {
        if (LOG_ENABLED) {
            Log.i(TAG, message);
        }
    }

    public static void i(final String message, final Throwable error) {
        if (LOG_ENABLED) {
            Log.i(TAG, message, error);
        }
    }

    public static void w(final String message) {
        if (LOG_ENABLED) {
            Log.w(TAG, message);
        }
    }

    public static void w(final String message, final Throwable error) {
        if (LOG_ENABLED) {
            Log.w(TAG, message, error);
        }
    }

    public static void w(final Throwable error) {
        if (LOG_ENABLED) {
            Log.w(TAG, error);
        }
    }

    public static void e(final String message) {
        if (LOG_ENABLED) {
            Log.e(TAG, message);
        }
    }

    /**
     * Logs only when enabled and data is non-null. It uses the caller's tag and formats the entry
     * as message + ":" + json, so an object with an int field id of 5 logs as "play:{"id":5}". A
     * new Gson instance is built on each call.
     */
    public static void e(final String tag, final String message, final Object data) {
        if (LOG_ENABLED && data != null) {
            Gson gson = new Gson();
            String json = gson.toJson(data);
            if (!TextUtils.isEmpty(json)) {
                Log.e(tag, message + ":" + json);
            }
        }
    }

    /**
     * Send an {@link Log#ERROR ERROR} log message.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     */
    public static void e(final String tag, final String message) {
        if (LOG_ENABLED) {
            Log.e(tag, message);
        }
    }

    public static void e(final String message, final Throwable error) {
        if (LOG_ENABLED) {
            Log.e(TAG, message, error);
        }
    }

    /**
     * Logs result at info level in pieces of at most maxLength characters, recursing on the
     * remainder. With length 250 and maxLength 100, it logs 100, recurses on 150, then logs 100
     * and 50. maxLength must be positive: with 0, each call logs "" and recurses on the same
     * string without end. A null result throws NullPointerException.
     */
    public static void showLogCompletion(String result, int maxLength) {
        if (result.length() > maxLength) {
            Log.i(TAG, result.substring(0, maxLength));
            if (result.length() - maxLength > maxLength) {
                showLogCompletion(result.substring(maxLength, result.length()), maxLength);
            } else {
                Log.i(TAG, result.substring(maxLength, result.length()));
            }
        } else {
            Log.i(TAG, result);
        }
    }

}
