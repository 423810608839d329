/*
 * Checks that NetworkUtils.getNetworkWifi follows the active network set on the
 * ConnectivityManager shadow. A connected mobile network gives false and a connected Wi-Fi network
 * gives true. The application is handed to ContextUtil before either check, and the active network
 * is replaced between them within one test.
 */
package fm.qingting.customize.samsung.util.androidutil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fm.qingting.common.android.ContextUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import fm.qingting.customize.samsung.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Downloads and playback on mobile data ask first: only a connected Wi-Fi network counts as Wi-Fi. */
@RunWith(NewProcessRunner.class)
@Config(application = Application.class)
public class NetworkUtilsTest {

    @Test
    public void onlyConnectedWifiCounts() {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtil.initApplication(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Arguments: detailed state, network type, subtype 0, available, state; only the type
        // differs between the two checks.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertFalse(NetworkUtils.getNetworkWifi());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Same shadow, so this check sees the replaced network rather than a fresh default.
        assertTrue(NetworkUtils.getNetworkWifi());
    }
}
