package fm.qingting.player.exception

/**
 * A playback failure of the engine, which is kept as the cause.
 */
class PlaybackException(message: String?, cause: Throwable?) : Exception(message, cause)
