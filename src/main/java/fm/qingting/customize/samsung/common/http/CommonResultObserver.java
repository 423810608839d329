/*
 * Applies the same code routing as BaseHttpRequestResult, but for the observer-based client. Codes
 * 10003 and 10024 invoke a FunctionManager callback by name, and all other codes reach onFailure
 * with the model's message as the result text.
 */
package fm.qingting.customize.samsung.common.http;

import fm.qingting.customize.samsung.base.function.FunctionManager;
import fm.qingting.customize.samsung.base.http.model.BaseModel;
import fm.qingting.customize.samsung.base.http2.observer.BaseResultObserver;

public abstract class CommonResultObserver<T extends BaseModel> extends BaseResultObserver<T> {

    @Override
    public void onError(int errorCode, T errorModel) {
        if (errorCode == 10003 || errorCode == 10024) {
            //重新登录或刷新token
            if (errorCode == 10024) {
                FunctionManager.getInstance().invokeFunc("loginFuncCallback");
            } else {
                FunctionManager.getInstance().invokeFunc("refreshToeknFuncCallback");
            }
        } else {
            onFailure(errorModel.message(), errorModel);
        }
    }

    /**
     * Abstract here, unlike the empty default in BaseHttpRequestResult, so every subclass must
     * handle ordinary failures itself.
     */
    public abstract void onFailure(String result, T errorModel);
}
