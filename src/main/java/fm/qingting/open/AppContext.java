package fm.qingting.open;

import android.content.Context;

import fm.qingting.common.android.ContextUtil;

/**
 * The application context for the open layer (the one initApplication stored).
 */
public class AppContext {
    public static Context getAppContext() {
        return ContextUtil.getAppContext();
    }
}
