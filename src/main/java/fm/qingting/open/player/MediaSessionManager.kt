/*
 * Owns the single media-compat session that exposes the PlayKT player to system media controls.
 * setup must run before any other member, because it creates the lateinit session, wires transport
 * callbacks to PlayKT and activates it. release detaches the callback and frees the session.
 * updateMetadata copies the title, album, host and duration from PlayKT's current play model into
 * the session. updateState maps the player's own state enum onto a compat playback state with a
 * position and the supported actions.
 */
package fm.qingting.open.player

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import fm.qingting.customize.samsung.play.controller.PlayKT
import fm.qingting.customize.samsung.play.controller.PlaybackState
import fm.qingting.open.logd

object MediaSessionManager {

    val TAG = MediaSessionManager::class.java.simpleName

    /**
     * Every other member reads this, so using it before setup throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaSession: MediaSessionCompat

    fun setup(context: Context) {
        val applicationContext = context.applicationContext
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON).apply {
            setClass(applicationContext, MediaButtonReceiver::class.java)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means a repeated setup reuses the same
        // PendingIntent and refreshes its extras instead of creating another.
        val mediaButtonPendingIntent = PendingIntent.getBroadcast(applicationContext, 0, mediaButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        mediaSession = MediaSessionCompat(applicationContext, TAG, ComponentName(applicationContext, MediaButtonReceiver::class.java), mediaButtonPendingIntent)
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)

        val mediaButtonReceiver = MediaButtonReceiver()
        mediaSession.setCallback(object : MediaSessionCompat.Callback() {

            // Passes the raw media-button intent to a local MediaButtonReceiver instance and
            // reports it as handled, so the callback's default key mapping onto onPlay, onPause
            // and the others is skipped for button events.
            override fun onMediaButtonEvent(mediaButtonIntent: Intent): Boolean {
                mediaButtonReceiver.onReceive(applicationContext, mediaButtonIntent)
                return true
            }

            override fun onPlay() {
                PlayKT.getInstance().continuePlay()
            }

            override fun onPause() {
                PlayKT.getInstance().pause()
            }

            override fun onSkipToNext() {
                PlayKT.getInstance().next()
            }

            override fun onSkipToPrevious() {
                PlayKT.getInstance().previous()
            }

            // Stop is treated the same as pause.
            override fun onStop() {
                PlayKT.getInstance().pause()
            }
        })

        mediaSession.isActive = true
    }

    fun release() {
        // The callback is cleared before the session is released, and any later update needs setup
        // to run again.
        mediaSession.setCallback(null)
        mediaSession.release()
    }

    fun updateMetadata() {
        val playModel = PlayKT.getInstance().playModel
        val book = playModel.bookDetail
        val program = playModel.programData

        val channelId = book?.id
        val channelTitle = book?.channel_title
        val hostNickName = book?.podcasters?.getOrNull(0)?.nickname
        val description = book?.description

        val programId = program?.id
        val programTitle = program?.title
        // A null book or program leaves the strings null, and a missing duration becomes 0.
        val programDuration = program?.duration?.toLong() ?: 0L

        mediaSession.setMetadata(MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, programTitle)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, channelTitle)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, hostNickName)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, programDuration)
                .build())
    }

    @JvmStatic
    fun updateState(playbackState: PlaybackState, position: Long) {
        // ENDED is reported as paused, so system controls keep offering play, and any state not
        // listed becomes STATE_NONE.
        val state = when (playbackState) {
            PlaybackState.BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            PlaybackState.PLAYING -> PlaybackStateCompat.STATE_PLAYING
            PlaybackState.PAUSE, PlaybackState.ENDED -> PlaybackStateCompat.STATE_PAUSED
            else -> PlaybackStateCompat.STATE_NONE
        }

        logd("<${TAG}>updateState:$state,$position")

        // Play, pause, toggle, previous and next are advertised whatever the state, at a normal
        // speed of 1.0.
        mediaSession.setPlaybackState(PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY or
                        PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_PLAY_PAUSE or
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
                .setState(state, position, 1.0f)
                .build())
    }
}
