package fm.qingting.customize.samsung.base.utils;

import android.app.Activity;

import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.QTSDK;
import fm.qingting.qtsdk.callbacks.QTAuthCallBack;
import fm.qingting.qtsdk.entity.UserToken;

/**
 * Sign-in of the app: the SDK's authorisation, then the token goes to UserTokenUtil (and so into
 * every request) and the "mine" page hears of the new state.
 */
public class AppLogin {

    public static boolean isLogin() {
        return QTSDK.isLogin();
    }

    /** Starts the sign-in; the callback (may be null) hears how it ended. */
    public static void isLogin(Activity activity, final QTAuthCallBack callback) {
        QTSDK.startAuthorize(activity, new QTAuthCallBack() {
            @Override
            public void onComplete(UserToken token) {
                UserTokenUtil.instance().setAccess_token(token.getAccess_token());
                UserTokenUtil.instance().setUser_id(token.getUser_id());
                FunctionManager.getInstance().invokeWithParamFunc("mineLoginStatusFunc", true);
                if (callback != null) callback.onComplete(token);
            }

            @Override
            public void onCancel() {
                if (callback != null) callback.onCancel();
            }

            @Override
            public void onException(QTException e) {
                if (callback != null) callback.onException(e);
            }
        });
    }
}
