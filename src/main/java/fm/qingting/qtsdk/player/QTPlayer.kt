package fm.qingting.qtsdk.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig
import fm.qingting.open.player.QTPlaybackMonitor
import fm.qingting.open.player.api.PlaybackApi
import fm.qingting.player.QTAudioPlayer
import fm.qingting.player.controller.PlaybackState
import fm.qingting.player.exception.PlaybackException
import fm.qingting.player.listener.SimplePlaybackListener
import fm.qingting.qtsdk.QTException
import fm.qingting.qtsdk.player.listener.QTPlaybackListener

/**
 * Plays one program or live radio at a time through a QTAudioPlayer and relays its events to the
 * added QTPlaybackListeners. Obtained from QTPlayerManager; use it on the main thread.
 */
class QTPlayer internal constructor(context: Context) {

    private val audioPlayer = QTAudioPlayer(context)
    private val monitor = QTPlaybackMonitor()
    private val mainHandler = Handler(Looper.getMainLooper())
    // Counts prepare calls, so a play url that arrives after a newer prepare is dropped.
    private var prepareCount = 0

    val playbackState: PlaybackState get() = audioPlayer.playbackState
    val durationMS: Long get() = audioPlayer.durationMS
    val positionMS: Long get() = audioPlayer.positionMS

    init {
        audioPlayer.addPlaybackListener(object : SimplePlaybackListener() {
            override fun onPlaybackStateChanged(playbackState: PlaybackState) = monitor.onPlaybackStateChanged(playbackState)

            override fun onPlaybackProgressChanged(currentPositionMS: Long, bufferedPositionMS: Long, durationMS: Long) =
                monitor.onPlaybackProgressChanged(currentPositionMS, bufferedPositionMS, durationMS)

            override fun onPlayerError(error: PlaybackException) = monitor.onPlayerError(error)

            override fun onPlaybackSpeedChanged(speed: Float) = monitor.onPlaybackSpeedChanged(speed)

            override fun onRepeatModeChanged(repeatMode: Int) = monitor.onRepeatModeChanged(repeatMode)
        })
    }

    fun addPlaybackListener(listener: QTPlaybackListener) {
        monitor.addPlaybackListener(listener)
    }

    /**
     * Stops the current media and asks for the play urls of the program, or of the live radio
     * `channelId` when programId is 0 or less. The urls of all editions are tried, the set quality's
     * first, each after an error on the one before. No url gives onPrepareUrlFail.
     */
    fun prepare(channelId: Int, programId: Int) {
        val count = ++prepareCount
        audioPlayer.stop()
        PlaybackApi.requestPlayUrl(channelId, programId, null, null) { editions, e ->
            mainHandler.post {
                if (count != prepareCount) return@post
                // The edition of the play-quality setting first (64 kbit/s high, 24 normal), as Downloader picks
                val high = PlaySettingConfig.init().isPlayHighQuality
                val urls = editions?.editions.orEmpty().sortedBy { if (high) -it.bitrate else it.bitrate }.flatMap { it.url.orEmpty() }
                if (urls.isEmpty()) monitor.onPrepareUrlFail(e ?: QTException("no play url", -1))
                else start(urls)
            }
        }
    }

    /** Plays a downloaded file of the program. */
    fun prepare(channelId: Int, programId: Int, localPath: String) {
        ++prepareCount
        audioPlayer.stop()
        start(listOf(localPath))
    }

    @Suppress("DEPRECATION")
    private fun start(urls: List<String>) {
        audioPlayer.doInitPlaybackPreparer(*urls.toTypedArray())
        audioPlayer.playbackPreparer?.preparePlayback()
    }

    fun play() = audioPlayer.play()

    fun pause() = audioPlayer.pause()

    fun stop() = audioPlayer.stop()

    fun seekTo(positionMS: Int) = audioPlayer.seekTo(positionMS.toLong())

    fun setSpeedRate(speedRate: Float) = audioPlayer.setSpeed(speedRate)

    internal fun release() {
        ++prepareCount
        monitor.clear()
        audioPlayer.release()
    }

    /** Older listener: states come as PlaybackState ordinals, or PlayState.ERROR. */
    interface StateChangeListener {
        fun onPlayProgressChange(progressMS: Int)
        fun onPlayDurationChange(durationMS: Int)
        fun onPlayStateChange(state: Int)
    }

    object PlayState {
        const val ERROR = -1
    }
}
