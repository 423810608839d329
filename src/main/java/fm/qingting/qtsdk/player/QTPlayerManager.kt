package fm.qingting.qtsdk.player

import android.os.Handler
import android.os.Looper
import fm.qingting.common.android.appContext
import fm.qingting.qtsdk.QTException

/**
 * Owns the one QTPlayer of the process, built on the application context (initApplication must
 * have run). Callbacks come on the main thread, at once when called there.
 */
object QTPlayerManager {

    private var player: QTPlayer? = null
    private val callbacks = LinkedHashSet<Connect2PlayerCallback>()

    fun obtainPlayer(callback: Connect2PlayerCallback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { obtainPlayer(callback) }
            return
        }
        val p = player ?: try {
            QTPlayer(appContext).also { player = it }
        } catch (e: Exception) {
            callback.onFair(QTException(e.toString(), -1))
            return
        }
        callbacks.add(callback)
        callback.onConnected(p)
    }

    /** Frees the player; every connected callback gets onDisconnected. */
    fun release() {
        player?.release()
        player = null
        val connected = callbacks.toList()
        callbacks.clear()
        connected.forEach { it.onDisconnected() }
    }

    interface Connect2PlayerCallback {
        fun onConnected(player: QTPlayer)
        fun onDisconnected()
        fun onFair(e: QTException)
    }
}
