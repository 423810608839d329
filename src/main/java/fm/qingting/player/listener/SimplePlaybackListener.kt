package fm.qingting.player.listener

import fm.qingting.player.controller.PlaybackState
import fm.qingting.player.exception.PlaybackException

/**
 * Events of AudioPlayer, all no-ops, so a subclass overrides only what it needs.
 */
open class SimplePlaybackListener {
    open fun onPlaybackStateChanged(playbackState: PlaybackState) {}

    open fun onPlaybackProgressChanged(currentPositionMS: Long, bufferedPositionMS: Long, durationMS: Long) {}

    open fun onPlayerError(error: PlaybackException) {}

    open fun onPlaybackSpeedChanged(speed: Float) {}

    open fun onRepeatModeChanged(repeatMode: Int) {}
}
