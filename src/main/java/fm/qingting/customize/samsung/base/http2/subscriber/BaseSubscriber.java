/*
 * Bridges an RxJava subscription to LiveData: each emitted result is pushed into a MutableLiveData
 * that callers read through get(). Completion and errors both hide loading, and errors are also
 * handed to onNetWorkError.
 */
package fm.qingting.customize.samsung.base.http2.subscriber;

import androidx.lifecycle.MutableLiveData;

import fm.qingting.customize.samsung.base.http.model.AbstractResultModel;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class BaseSubscriber<T extends AbstractResultModel> extends ResourceSubscriber<T> {


    private MutableLiveData<T> data = new MutableLiveData<>();

    @Override
    public void onNext(T t) {
        // LiveData.setValue must run on the main thread, so emissions have to be delivered there.
        data.setValue(t);
    }

    public MutableLiveData<T> get() {
        return data;
    }

    @Override
    public void onError(Throwable t) {
        hideLoading();
        onNetWorkError(t);
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    abstract public void onNetWorkError(Throwable t);

    abstract public void showLoading();

    abstract public void hideLoading();

}
