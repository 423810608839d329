/*
 * Groups the RxJava Disposables of tagged requests by tag so a caller can cancel all of its
 * in-flight requests at once. Http.get, post and put add to it, and Http.cancelByTag and cancelAll
 * dispose and remove entries.
 */
package fm.qingting.customize.samsung.base.http;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求处理池
 */

public class HttpRequestPool {

    /**
     * Maps each tag to every Disposable filed under it; a tag can hold several requests.
     */
    private HashMap<String, List<Disposable>> pool;

    private HttpRequestPool() {
        pool = new HashMap<String, List<Disposable>>();
    }

    private static class SingleHelper {
        private static final HttpRequestPool INSTANCE = new HttpRequestPool();
    }

    public static HttpRequestPool getInstance() {
        return SingleHelper.INSTANCE;
    }


    /**
     * A repeated tag appends to its existing list, so e.g. three get calls tagged "home" give one
     * list of three.
     */
    public void addRequest(String tag, Disposable disposable) {
        if (pool.get(tag) != null) {
            pool.get(tag).add(disposable);
        } else {
            List<Disposable> list = new ArrayList<>();
            list.add(disposable);
            pool.put(tag, list);
        }
    }


    /**
     * An unknown tag does nothing; otherwise each live request is disposed and the tag is removed,
     * so a later addRequest with it starts a fresh list.
     */
    public void cancelRequest(String tag) {
        if (pool.containsKey(tag)) {
            List<Disposable> list = pool.get(tag);
            if (list != null) {
                for (Disposable disposable : list) {
                    // Disposing cancels the subscription, so that request's callbacks are no
                    // longer delivered.
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
            }
            pool.remove(tag);
        }
    }

    public void cancelAllRequest() {
        for (Map.Entry<String, List<Disposable>> entry : pool.entrySet()) {
            List<Disposable> list = entry.getValue();
            if (list != null) {
                for (Disposable disposable : list) {
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
            }
        }
        // Cleared after the loop, not during it, since removing entries while iterating entrySet
        // would throw ConcurrentModificationException.
        pool.clear();
    }
}
