/*
 * Delivers a request's result as data, with e carrying any QTException.
 */
package fm.qingting.qtsdk.callbacks;

import fm.qingting.qtsdk.QTException;

public interface QTCallback<T> {
    void done(T data, QTException e);
}
