/*
 * Static wrapper over the single "samsung_sp" SharedPreferences file.
 */
package fm.qingting.customize.samsung.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store (one SharedPreferences file); init runs in the Application.
 */
public class SPUtil {
    private static SharedPreferences sp;

    /**
     * Must run before any get or put, since they all use sp.
     */
    public static void init(Context context) {
        sp = context.getSharedPreferences("samsung_sp", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
