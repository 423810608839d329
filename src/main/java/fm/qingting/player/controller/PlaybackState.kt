package fm.qingting.player.controller

/**
 * Player states as AudioPlayer reports them. READY maps to PLAYING or PAUSE by playWhenReady.
 */
enum class PlaybackState {
    IDLE, BUFFERING, PLAYING, PAUSE, ENDED
}
