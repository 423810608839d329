// Stand-in for the SDK's sign-in service: no authorisation page; it signs in the content server's
// local user (auth/v7/access with that user's id) and hands back the token the server issued.
package fm.qingting.qtsdk.auth;

import android.app.Activity;

import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.api.QTDataCenter;
import fm.qingting.qtsdk.api.QTUserCenter;
import fm.qingting.qtsdk.callbacks.QTAuthCallBack;
import fm.qingting.qtsdk.callbacks.QTCallback;

public class QTAuth {
    /** The user of the content server's data set who signs in. */
    public static final String LOCAL_USER_ID = "1001";

    public QTAuth(Activity activity) {
    }

    public QTAuth setRequest(QTAuthRequest request) {
        return this;
    }

    public void authorizeByApp(final QTAuthCallBack callback) {
        QTUserCenter.setUserToken(null);
        QTUserCenter.setThirdPartUniqueId(LOCAL_USER_ID);
        QTDataCenter.checkToken(new QTCallback<Object>() {
            @Override
            public void done(Object data, QTException e) {
                if (callback == null) return;
                if (e == null) callback.onComplete(QTUserCenter.getUserToken());
                else callback.onException(e);
            }
        });
    }

    public void authorizeByWeb(QTAuthCallBack callback) {
        authorizeByApp(callback);
    }
}
