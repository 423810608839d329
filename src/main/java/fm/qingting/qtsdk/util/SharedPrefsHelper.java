/*
 * Keeps the SDK's values in the private "qtsdk_prefs" file, which is looked up from the context on
 * each call; writes use apply(), so they show at once and reach the disk later.
 */
package fm.qingting.qtsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences file; values are strings, booleans, ints or longs.
 */
public class SharedPrefsHelper {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("qtsdk_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Reads through getAll(), so a stored value of any type comes back as an Object; def is
     * returned only when the key is absent.
     */
    public static Object get(Context context, String key, Object def) {
        Object value = prefs(context).getAll().get(key);
        return value != null ? value : def;
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
