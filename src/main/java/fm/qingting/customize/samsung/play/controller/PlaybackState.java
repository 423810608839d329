/*
 * Lists the six states a playback can be in, from idle through ended.
 */
package fm.qingting.customize.samsung.play.controller;

public enum PlaybackState {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSE,
    FORBID,
    ENDED
}
