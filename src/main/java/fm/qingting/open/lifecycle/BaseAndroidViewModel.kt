/*
 * A ViewModel that is its own LifecycleOwner. Its registry reaches STARTED at construction and
 * DESTROYED in onCleared, so anything bound to it lives as long as the ViewModel.
 */
package fm.qingting.open.lifecycle

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData

import fm.qingting.open.emptyAction

import io.reactivex.disposables.Disposable

open class BaseAndroidViewModel(app: Application) :AndroidViewModel(app),LifecycleOwner {

    val app = app

    val registry = LifecycleRegistry(this)

    val pageStatus = MutableLiveData<PageStatus>()

    val TAG = javaClass.simpleName

    var onRefresh: ((View)->Unit) = emptyAction()

    init {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun getLifecycle(): Lifecycle {
        return registry
    }

    override fun onCleared() {
        super.onCleared()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Lets subclasses tie an Rx subscription to this ViewModel, which disposes it when onCleared
     * sends ON_DESTROY.
     */
    fun Disposable.handleLifecycle(){
        bindLifecycle(this@BaseAndroidViewModel)
    }
}
