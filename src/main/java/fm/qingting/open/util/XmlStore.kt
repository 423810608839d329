/*
 * Reads and writes String and Boolean values in the app's default SharedPreferences through
 * indexing operators. Callers reach it through one shared instance that is created lazily.
 */
package fm.qingting.open.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class XmlStore(ctx: Context) {

    private val pref: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(ctx)

    /**
     * commit() writes synchronously, and its result reports whether the value was stored.
     */
    operator fun set(key: String, `val`: String): Boolean {
        return pref.edit().putString(key, `val`).commit()
    }

    operator fun set(key: String, `val`: Boolean): Boolean {
        return pref.edit().putBoolean(key, `val`).commit()
    }

    operator fun get(key: String, defValue: Boolean): Boolean {
        return pref.getBoolean(key, defValue)
    }

    operator fun get(key: String, defValue: String): String {
        // Returns defValue if the stored String comes back null.
        return pref.getString(key, defValue) ?: defValue
    }

    companion object {

        private var sPrefs: XmlStore? = null

        @JvmStatic
        fun open (ctx: Context): XmlStore {
            // Only the first call's Context builds the instance. Later calls return that same
            // instance whatever Context they pass.
            if (sPrefs == null) {
                sPrefs = XmlStore(ctx)
            }
            return sPrefs!!
        }
    }
}
