/*
 * Routes HTTP failures for result models. Codes 10003 and 10024 become a global callback run
 * through FunctionManager by name. Every other failure goes to the overridable onFailure hook,
 * with a toast first when no model could be parsed.
 */
package fm.qingting.customize.samsung.common.http;

import android.text.TextUtils;

import fm.qingting.common.android.ToastUtilKt;
import fm.qingting.customize.samsung.base.SamsungSDK;
import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.http.HttpRequestResult;
import fm.qingting.customize.samsung.base.http.model.AbstractResultModel;

public abstract class BaseHttpRequestResult<T extends AbstractResultModel> implements HttpRequestResult<T> {

    @Override
    public void onFail(String result, T errorModel) {
        // Both codes stop here, so onFailure never sees them. 10024 invokes "loginFuncCallback"
        // and 10003 invokes "refreshToeknFuncCallback".
        if (errorModel != null && (errorModel.code() == 10003 || errorModel.code() == 10024)) {
            //重新登录或刷新token
            if (errorModel.code() == 10024) {
                FunctionManager.getInstance().invokeFunc("loginFuncCallback");
            } else {
                FunctionManager.getInstance().invokeFunc("refreshToeknFuncCallback");
            }
        } else {
            // Toasts only when there is no model but the raw result is non-empty. A null model
            // with an empty result fails without a toast.
            if (errorModel == null && !TextUtils.isEmpty(result)) {
                ToastUtilKt.toastText(SamsungSDK.getContext(), "网络不给力");
            }
            onFailure(result, errorModel);
        }
    }

    public void onFailure(String result, T errorModel) {

    }
}
