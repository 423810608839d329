package fm.qingting.customize.samsung.util

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException

/** Subscribes [single]; a network (IO) failure is dropped, any other error goes to RxJavaPlugins. */
fun <T> subscribeIgnoringIoException(single: Single<T>, onSuccess: (T?) -> Unit): Disposable =
    single.subscribe({ onSuccess(it) }, { if (it !is IOException && it.cause !is IOException) RxJavaPlugins.onError(it) })
