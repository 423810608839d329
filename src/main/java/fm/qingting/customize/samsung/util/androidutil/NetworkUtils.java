package fm.qingting.customize.samsung.util.androidutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fm.qingting.common.android.ContextUtil;

public class NetworkUtils {
    /** true only while the active network is a connected Wi-Fi one (mobile data, none: false). */
    public static boolean getNetworkWifi() {
        ConnectivityManager cm = (ConnectivityManager) ContextUtil.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
