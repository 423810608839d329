package fm.qingting.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import fm.qingting.player.controller.PlaybackState
import fm.qingting.player.exception.PlaybackException
import fm.qingting.player.listener.SimplePlaybackListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * One ExoPlayer for progressive audio (http(s), file, content or a plain path). It reports its
 * state, a progress tick every second while playing, errors, speed and repeat mode to its
 * listeners, in the order they were added. Use it on the thread that created it.
 */
open class AudioPlayer(context: Context) {

    private val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
    private val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "AudioPlayer"))
    private val listeners = CopyOnWriteArraySet<SimplePlaybackListener>()
    private val handler = Handler(player.applicationLooper)
    private var lastState = PlaybackState.IDLE

    /** A repeat mode outside these is replaced by the first of them. */
    open var supportRepeatModes: IntArray = intArrayOf(Player.REPEAT_MODE_OFF)
        set(modes) {
            field = modes
            if (modes.isNotEmpty() && player.repeatMode !in modes) player.repeatMode = modes[0]
        }

    /** Loads the media when called; set by the owner, run by QTPlayer. */
    open var playbackPreparer: PlaybackPreparer? = null

    val playbackState: PlaybackState
        get() = when (player.playbackState) {
            Player.STATE_BUFFERING -> PlaybackState.BUFFERING
            Player.STATE_READY -> if (player.playWhenReady) PlaybackState.PLAYING else PlaybackState.PAUSE
            Player.STATE_ENDED -> PlaybackState.ENDED
            else -> PlaybackState.IDLE
        }

    val positionMS: Long get() = player.currentPosition

    /** 0 while unknown (e.g. live streams). */
    val durationMS: Long get() = player.duration.let { if (it == C.TIME_UNSET) 0L else it }

    // Ticks while PLAYING; one tick also follows each other state change so the last position is
    // reported on pause and at the end.
    private val progressTick = object : Runnable {
        override fun run() {
            listeners.forEach { it.onPlaybackProgressChanged(positionMS, player.bufferedPosition, durationMS) }
            if (lastState == PlaybackState.PLAYING) handler.postDelayed(this, 1000)
        }
    }

    init {
        @Suppress("DEPRECATION")
        player.addListener(object : Player.EventListener {
            override fun onPlaybackStateChanged(state: Int) = dispatchState()

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = dispatchState()

            override fun onPlayerError(error: ExoPlaybackException) {
                val e = PlaybackException(error.message, error)
                listeners.forEach { it.onPlayerError(e) }
            }

            override fun onPlaybackParametersChanged(parameters: PlaybackParameters) {
                listeners.forEach { it.onPlaybackSpeedChanged(parameters.speed) }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
                listeners.forEach { it.onRepeatModeChanged(repeatMode) }
            }
        })
    }

    private fun dispatchState() {
        val state = playbackState
        if (state == lastState) return
        lastState = state
        listeners.forEach { it.onPlaybackStateChanged(state) }
        handler.removeCallbacks(progressTick)
        if (state != PlaybackState.IDLE) handler.post(progressTick)
    }

    fun addPlaybackListener(listener: SimplePlaybackListener) {
        listeners.add(listener)
    }

    open fun prepare(mediaSource: MediaSource) {
        player.setMediaSource(mediaSource)
        player.prepare()
    }

    /** Null for an empty url. */
    fun mediaSource(url: String): MediaSource? {
        if (url.isBlank()) return null
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
    }

    fun play() {
        player.playWhenReady = true
    }

    fun pause() {
        player.playWhenReady = false
    }

    /** Keeps playWhenReady, so the next prepared media starts by itself after play(). */
    fun stop() {
        player.stop()
    }

    fun seekTo(positionMS: Long) {
        player.seekTo(positionMS)
    }

    fun setSpeed(speed: Float) {
        player.setPlaybackParameters(PlaybackParameters(speed))
    }

    fun release() {
        handler.removeCallbacksAndMessages(null)
        listeners.clear()
        player.release()
    }
}
