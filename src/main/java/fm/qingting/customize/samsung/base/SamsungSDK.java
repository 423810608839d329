/*
 * Static holders for the base layer: a context kept for the process and the main activity held
 * only weakly.
 */
package fm.qingting.customize.samsung.base;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Holds the application context for the base layer and the running main activity.
 */
public class SamsungSDK {
    private static Context context;
    private static WeakReference<Activity> mainActivity = new WeakReference<>(null);

    public static void init(Context ctx) {
        // Only the application context is kept, so no activity is pinned; getContext() is null
        // before init.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setMainActivity(Activity activity) {
        mainActivity = new WeakReference<>(activity);
    }

    public static Activity getMainActivity() {
        // Null before setMainActivity or once the activity has been collected.
        return mainActivity.get();
    }
}
