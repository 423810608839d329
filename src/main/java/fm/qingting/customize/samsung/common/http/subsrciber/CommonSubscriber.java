/*
 * Fills BaseSubscriber's network-error, show-loading and hide-loading hooks with empty bodies, so
 * subclasses get no loading UI and no network-error handling unless they override them.
 */
package fm.qingting.customize.samsung.common.http.subsrciber;

import fm.qingting.customize.samsung.base.http.model.BaseModel;
import fm.qingting.customize.samsung.base.http2.subscriber.BaseSubscriber;

public class CommonSubscriber<T extends BaseModel> extends BaseSubscriber<T> {


    @Override
    public void onNetWorkError(Throwable e) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
