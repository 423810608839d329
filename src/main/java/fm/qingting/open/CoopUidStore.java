package fm.qingting.open;

import android.content.Context;
import android.util.Log;

import fm.qingting.open.util.XmlStore;

/**
 * Keeps the partner's user id (coop uid) that the web bridge hands over, and the local stats log.
 */
public class CoopUidStore {
    public static class StatsAgent {
        private static Context context;
        private static String clientId;

        public static void setClientId(Context ctx, String id) {
            clientId = id;
        }

        public static void init(Context ctx) {
            context = ctx.getApplicationContext();
        }

        public static void trackEvent(String event, String info) {
            Log.i("StatsAgent", clientId + " " + event + " " + info);
        }

        public static void save(String coopUid) {
            if (context != null) {
                XmlStore.open(context).set("key_coop_uid", coopUid == null ? "" : coopUid);
            }
        }
    }
}
