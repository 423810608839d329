package fm.qingting.qtsdk.api;

import android.content.Context;

import fm.qingting.qtsdk.QTSDK;
import fm.qingting.qtsdk.entity.UserToken;
import fm.qingting.qtsdk.util.SharedPrefsHelper;

/**
 * The signed-in user of the SDK: its token (kept in the SDK preferences, which QTSDK.init reads
 * back) and a partner's unique id waiting to be exchanged for a token.
 */
public class QTUserCenter {
    private static final String KEY_TOKEN = "key_qingting_token";
    private static UserToken userToken;
    private static String thirdPartUniqueId;

    public static void setUserToken(UserToken token) {
        userToken = token;
        Context context = QTSDK.getContext();
        if (context != null) {
            SharedPrefsHelper.put(context, KEY_TOKEN, token == null ? "" : token.toJson());
        }
    }

    public static UserToken getUserToken() {
        return userToken;
    }

    public static String getQTUserId() {
        return userToken == null ? null : userToken.getUser_id();
    }

    public static void setThirdPartUniqueId(String uniqueId) {
        thirdPartUniqueId = uniqueId;
    }

    public static String getThirdPartUniqueId() {
        return thirdPartUniqueId;
    }

    public static void clear() {
        setUserToken(null);
        thirdPartUniqueId = null;
    }
}
