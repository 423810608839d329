/*
 * Posts an access request to the auth/v7/access endpoint through the shared Http client. The form
 * uses the app_identity grant and the configured client id, and it attaches the cooperating user
 * id only when one is stored.
 */
package fm.qingting.customize.samsung.base.request;

import android.text.TextUtils;

import fm.qingting.customize.samsung.base.EnvironConfig;
import fm.qingting.customize.samsung.base.http.Http;
import fm.qingting.customize.samsung.base.http.HttpRequestResult;
import fm.qingting.customize.samsung.base.http.model.BaseModel;
import fm.qingting.customize.samsung.base.utils.UserTokenUtil;

import java.util.HashMap;
import java.util.Map;

public class UserRequest {

    public static void requestAuthAccess() {
        Map<String, String> mapCache = new HashMap<>();
        mapCache.put("grant_type", "app_identity");
        // A null or empty user id leaves coop_user_id out of the form entirely rather than sending
        // a blank value.
        if (!TextUtils.isEmpty(UserTokenUtil.instance().getUser_id())) {
            mapCache.put("coop_user_id", UserTokenUtil.instance().getUser_id());
        }
        mapCache.put("client_id", EnvironConfig.QT_CLINET_ID);
        Http.getInstance().post("requestAuthAccess", "auth/v7/access", mapCache, new HttpRequestResult<BaseModel>() {

            @Override
            public void onSuccess(BaseModel baseModel) {

            }

            @Override
            public void onFail(String message, BaseModel baseModel) {

            }
        });

    }
}
