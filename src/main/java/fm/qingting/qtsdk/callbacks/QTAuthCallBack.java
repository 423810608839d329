/*
 * Reports how a sign-in ended: the user's token, a cancel, or a QTException.
 */
package fm.qingting.qtsdk.callbacks;

import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.entity.UserToken;

public interface QTAuthCallBack {
    void onComplete(UserToken token);

    void onCancel();

    void onException(QTException e);
}
