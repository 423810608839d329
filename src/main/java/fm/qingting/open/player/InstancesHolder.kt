/*
 * Keeps a lazily created set of distinct, non-null listeners; null arguments and duplicates are
 * ignored.
 */
package fm.qingting.open.player

import java.util.HashSet

internal class InstancesHolder<T> {

    private val instances: HashSet<T> by lazy { HashSet<T>() }

    fun clear() {
        instances.clear()
    }

    fun add(listener: T?) {
        if (listener != null) {
            instances.add(listener)
        }
    }

    fun forEach(event: (T) -> Unit) {
        // Iterates over a copy, so callbacks can add or remove listeners mid-loop.
        instances.toList().forEach(event)
    }

    fun remove(listener: T?) {
        if (listener != null) {
            instances.remove(listener)
        }
    }
}
