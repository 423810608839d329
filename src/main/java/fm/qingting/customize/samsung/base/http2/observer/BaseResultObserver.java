/*
 * Routes each LiveData emission to onSuccess or onError, chosen by the result model's own success
 * flag and code.
 */
package fm.qingting.customize.samsung.base.http2.observer;

import androidx.lifecycle.Observer;

import fm.qingting.customize.samsung.base.http.model.AbstractResultModel;

public abstract class BaseResultObserver<T extends AbstractResultModel> implements Observer<T> {
    @Override
    public void onChanged(T t) {
        // A null emission throws here, because t is read without a check.
        if (t.success()) {
            onSuccess(t);
        } else {
            onError(t.code(), t);
        }
    }


    abstract public void onSuccess(T t);

    abstract public void onError(int code, T t);
}
