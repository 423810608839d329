package fm.qingting.open.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/** A lifecycle observer whose event callbacks do nothing until a subclass overrides them. */
abstract class LifecycleAdapter : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {}
}
