/*
 * Records phone-permission events and keeps one preference flag saying whether a granted state was
 * the last thing logged. Most hooks are empty and sendLog does nothing. The flag is set true on a
 * grant and false on exit. onHadPermission logs once when it finds the flag false, then sets it
 * back to true.
 */
package fm.qingting.open.permision;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

class PhonePermissionStat {
    private static final String PHONE_PERMISSION_HAS_SENT_GRANTED = "PHONE_PERMISSION_HAS_SENT_GRANTED";
    private static boolean hasShownRationale;

    static void init() {
    }

    static void onShowRationale() {
        hasShownRationale = true;
    }

    static void onShowDenied() {
    }

    static void onShowGoToSettings() {
    }

    static void onExit(Context app, boolean isGotoSetting) {
        sendLog();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(PHONE_PERMISSION_HAS_SENT_GRANTED, false).apply();
    }

    static void onPermissionGranted(Context app) {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(PHONE_PERMISSION_HAS_SENT_GRANTED, true).apply();
        sendLog();
    }

    static void onHadPermission(Context app) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app);
        // The default of true means that a fresh install which already holds the permission logs
        // nothing. Only a false stored by onExit triggers a log.
        if (sp.getBoolean(PHONE_PERMISSION_HAS_SENT_GRANTED, true)) {
            return;
        }
        sp.edit().putBoolean(PHONE_PERMISSION_HAS_SENT_GRANTED, true).apply();
        sendLog();
    }

    private static void sendLog() {
    }
}
