/*
 * Common result contract for responses: whether the call succeeded, its numeric code and its
 * message.
 */
package fm.qingting.customize.samsung.base.http.model;

import androidx.databinding.BaseObservable;

public abstract class AbstractResultModel extends BaseObservable {

    public abstract boolean success();

    public abstract int code();

    public abstract String message();
}
