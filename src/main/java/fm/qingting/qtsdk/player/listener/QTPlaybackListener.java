package fm.qingting.qtsdk.player.listener;

import fm.qingting.player.controller.PlaybackState;
import fm.qingting.player.exception.PlaybackException;
import fm.qingting.qtsdk.QTException;

/**
 * Events of a QTPlayer. Every method has an empty default, so a listener overrides only what it
 * needs.
 */
public interface QTPlaybackListener {
    default void onPlaybackStateChanged(PlaybackState playbackState) {}

    default void onPlaybackProgressChanged(long currentPositionMS, long bufferedPositionMS, long durationMS) {}

    default void onPlayerError(PlaybackException error) {}

    /** The play url of a program or radio could not be had. */
    default void onPrepareUrlFail(QTException exception) {}

    default void onPlaybackSpeedChanged(float speed) {}

    default void onRepeatModeChanged(int repeatMode) {}
}
