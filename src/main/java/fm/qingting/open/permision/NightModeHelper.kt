/*
 * Holds the night-mode flag, stored in XmlStore, and publishes it through a BehaviorSubject. A new
 * subscriber gets the current value at once and every later change after that.
 */
package fm.qingting.open.permision

import android.content.Context

import fm.qingting.customize.samsung.common.App
import fm.qingting.open.util.XmlStore

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * 状态夜间模式监听器
 */
object NightModeHelper {
    private const val KEY_NIGHT_MODE = "key_night_mode"
    val monitor: Subject<Boolean> = BehaviorSubject.create()
    val remoteSwitch = true
    var nightMode = XmlStore.open(App.app).get(KEY_NIGHT_MODE, false)
        set(value) {
            // An unchanged value is neither stored again nor emitted again.
            if (value == field) return
            field = value
            XmlStore.open(App.app).set(KEY_NIGHT_MODE, value)
            monitor.onNext(value)
        }

    init {
        if (remoteSwitch) {
            monitor.onNext(nightMode)
        }
    }

}
