package fm.qingting.customize.samsung.base.utils;

import android.text.TextUtils;

import fm.qingting.customize.samsung.base.EnvironConfig;
import fm.qingting.customize.samsung.base.http.Http;
import fm.qingting.customize.samsung.base.http.model.BaseModel;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.qtsdk.entity.UserToken;

import java.util.HashMap;
import java.util.Map;

/**
 * The token the HTTP layer sends (QT-Access-Token, QT-User-Id), kept in SPUtil. Without a user
 * it holds an anonymous token of the app.
 */
public class UserTokenUtil {
    private static final UserTokenUtil INSTANCE = new UserTokenUtil();

    public static UserTokenUtil instance() {
        return INSTANCE;
    }

    /** The answer of auth/v7/access. */
    public static class AccessTokenBean extends BaseModel {
        public UserToken data;
    }

    public String getAccess_token() {
        return SPUtil.getString("access_token", "");
    }

    public void setAccess_token(String accessToken) {
        SPUtil.putString("access_token", accessToken);
    }

    public String getUser_id() {
        return SPUtil.getString("user_id", "");
    }

    public void setUser_id(String userId) {
        SPUtil.putString("user_id", userId);
    }

    /**
     * Asks auth/v7/access for a token: the signed-in user's when a user id is stored, otherwise an
     * anonymous one. Also the "refreshToeknFuncCallback" the HTTP layer runs on errcode 10003.
     */
    public void requestAccessToken() {
        Map<String, String> params = new HashMap<>();
        params.put("grant_type", "app_identity");
        params.put("client_id", EnvironConfig.QT_CLINET_ID);
        if (!TextUtils.isEmpty(getUser_id())) {
            params.put("coop_user_id", getUser_id());
        }
        Http.getInstance().post("requestAccessToken", "auth/v7/access", params, new BaseHttpRequestResult<AccessTokenBean>() {
            @Override
            public void onSuccess(AccessTokenBean bean) {
                // A sign-in while this was under way has stored another user's token: keep it.
                if (bean.data != null && TextUtils.equals(bean.data.getUser_id() == null ? "" : bean.data.getUser_id(), getUser_id())) {
                    setAccess_token(bean.data.getAccess_token());
                }
            }
        });
    }
}
