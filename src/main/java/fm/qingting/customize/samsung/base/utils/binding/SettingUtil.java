package fm.qingting.customize.samsung.base.utils.binding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Helpers of the settings and customer-service screens.
 */
public class SettingUtil {

    /**
     * Opens the dialer with the number filled in; the user places the call, so no call permission
     * is needed.
     */
    public static void gotoCall(Context context, String telnum) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telnum));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
