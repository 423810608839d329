package fm.qingting.qtsdk.entity;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * A signed-in user's token as auth/v7/access answers it; stored as JSON.
 */
public class UserToken {
    private String access_token;
    private String refresh_token;
    private long expires_in;
    private String user_id;

    public String getAccess_token() {
        return access_token;
    }

    public String getUser_id() {
        return user_id;
    }

    /** Null for an empty or unreadable value. */
    public static UserToken fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, UserToken.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
