/*
 * Provides thin static wrappers over Umeng's MobclickAgent for custom events, activity resume and
 * pause, and page start and end.
 */
package fm.qingting.customize.samsung.common.utils.Um;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import fm.qingting.customize.samsung.base.SamsungSDK;

public class UmEventUtil {
    public static String TAG = "UmEventUtil";

    /**
     * Uses the SDK-wide context from SamsungSDK rather than a caller's context, so callers need no
     * Context but SamsungSDK must already hold one.
     */
    public static void onEvent(String eventId, String label) {
        MobclickAgent.onEvent(SamsungSDK.getContext(), eventId, label);
    }

    public static void onActivityResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onActivityPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void onActivityPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void onActivityPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    /**
     * Makes the same calls as the activity page variants; the separate names only mark where they
     * are called from.
     */
    public static void onFragmentPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void onFragmentPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }
}
