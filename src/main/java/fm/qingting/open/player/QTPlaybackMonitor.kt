/*
 * Acts as a single QTPlaybackListener that forwards each playback callback to two listener sets.
 * Current QTPlaybackListener subscribers get each event unchanged. Legacy
 * QTPlayer.StateChangeListener subscribers get it translated into int-based calls. clear empties
 * both sets at once, and null listeners are ignored on add and remove.
 */
package fm.qingting.open.player

import fm.qingting.player.controller.PlaybackState
import fm.qingting.player.exception.PlaybackException
import fm.qingting.qtsdk.QTException
import fm.qingting.qtsdk.player.QTPlayer
import fm.qingting.qtsdk.player.listener.QTPlaybackListener

open class QTPlaybackMonitor : QTPlaybackListener {

    private val stateChangeListenersHolder: InstancesHolder<QTPlayer.StateChangeListener> by lazy { InstancesHolder<QTPlayer.StateChangeListener>() }

    private val playbackListenersHolder: InstancesHolder<QTPlaybackListener> by lazy { InstancesHolder<QTPlaybackListener>() }

    fun addPlaybackListener(listener: QTPlaybackListener?) {
        playbackListenersHolder.add(listener)
    }

    @Deprecated(message = "兼容老版本")
    fun addStateChangeListener(listener: QTPlayer.StateChangeListener?) {
        stateChangeListenersHolder.add(listener)
    }

    fun clear() {
        stateChangeListenersHolder.clear()
        playbackListenersHolder.clear()
    }

    override fun onPlaybackProgressChanged(currentPositionMS: Long, bufferedPositionMS: Long, durationMS: Long) {
        // Legacy listeners are notified before current ones in every callback.
        stateChangeListenersHolder.forEach {
            // Long.toInt keeps only the low 32 bits, so millisecond values above Int.MAX_VALUE
            // (about 24.8 days) would wrap to negative numbers.
            it.onPlayProgressChange(currentPositionMS.toInt())
            it.onPlayDurationChange(durationMS.toInt())
        }
        playbackListenersHolder.forEach { it.onPlaybackProgressChanged(currentPositionMS, bufferedPositionMS, durationMS) }
    }

    override fun onPlaybackStateChanged(playbackState: PlaybackState) {
        // Legacy listeners receive the enum ordinal, so their int codes depend on the declaration
        // order of PlaybackState.
        stateChangeListenersHolder.forEach { it.onPlayStateChange(playbackState.ordinal) }
        playbackListenersHolder.forEach { it.onPlaybackStateChanged(playbackState) }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Player errors and URL preparation failures both collapse to the same ERROR code for
        // legacy listeners, while current listeners can tell the two apart.
        stateChangeListenersHolder.forEach { it.onPlayStateChange(QTPlayer.PlayState.ERROR) }
        playbackListenersHolder.forEach { it.onPlayerError(error) }
    }

    override fun onPrepareUrlFail(exception: QTException?) {
        stateChangeListenersHolder.forEach { it.onPlayStateChange(QTPlayer.PlayState.ERROR) }
        playbackListenersHolder.forEach { it.onPrepareUrlFail(exception) }
    }

    fun removePlaybackListener(listener: QTPlaybackListener?) {
        playbackListenersHolder.remove(listener)
    }

    @Deprecated(message = "兼容老版本")
    fun removeStateChangeListener(listener: QTPlayer.StateChangeListener?) {
        stateChangeListenersHolder.remove(listener)
    }
}
