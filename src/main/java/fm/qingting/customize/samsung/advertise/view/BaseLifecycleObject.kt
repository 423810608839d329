/*
 * Registers itself as an observer of an AndroidX Lifecycle and exposes overridable hooks for
 * start, stop, resume and pause. On destroy it detaches from the stored lifecycle, so subclasses
 * overriding onDestroy must call super.
 */
package fm.qingting.customize.samsung.advertise.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

open class BaseLifecycleObject: LifecycleObserver {
    private var registry: Lifecycle? = null

    constructor()

    constructor(lifecycleOwner: LifecycleOwner) : this() {
        registryLifecycle(lifecycle = lifecycleOwner.lifecycle)
    }

    constructor(lifecycle: Lifecycle) : this() {
        registryLifecycle(lifecycle)
    }

    /**
     * Keeps only the most recent lifecycle, and onDestroy detaches from that one alone.
     */
    fun registryLifecycle(lifecycle: Lifecycle) {
        this.registry = lifecycle

        this.registry?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        this.registry?.removeObserver(this)
    }
}
