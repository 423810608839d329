package fm.qingting.customize.samsung.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import fm.qingting.common.android.ContextUtil;

public class UiUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A short toast on the application context; callers on worker threads are moved to the main thread. */
    public static void showToast(final String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> showToast(msg));
            return;
        }
        Toast.makeText(ContextUtil.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
