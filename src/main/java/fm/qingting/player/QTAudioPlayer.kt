/*
 * Plays audio from an ordered list of URLs and fails over to the next URL when playback fails.
 * doInitPlaybackPreparer stores the list, resets the index to 0 and prepares the first URL. The
 * listener added in init then moves one step down the list on each error and resumes at the same
 * position. Redirect state is shared between these two paths.
 */
package fm.qingting.player

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import fm.qingting.player.exception.PlaybackException
import fm.qingting.player.listener.SimplePlaybackListener

class QTAudioPlayer(private val context: Context) : AudioPlayer(context) {

    private val playerErr2RedirectPlay: SimplePlaybackListener
    private var redirectUrls: Array<out String>? = null
    /**
     * Index of the URL now in use in redirectUrls.
     */
    private var redirectIndex: Int = 0

    private var connectivityManager: ConnectivityManager? = null


    // supported repeat modes
    override var supportRepeatModes: IntArray = intArrayOf(Player.REPEAT_MODE_OFF, Player.REPEAT_MODE_ONE)
        set(modes) {
            // Each assignment is also passed to the base player, which keeps its own copy.
            super.supportRepeatModes = modes
            field = modes
        }

    @Deprecated("请使用doInitPlaybackPreparer(urls)")
    override var playbackPreparer: PlaybackPreparer? = super.playbackPreparer
        set(preparer) {
            super.playbackPreparer = preparer
            field = preparer
        }

    init {

        // set default supported repeat modes
        this.supportRepeatModes = supportRepeatModes

        // on a playback error, switch to the next redirect url and resume from the same position
        playerErr2RedirectPlay = object : SimplePlaybackListener() {
            override fun onPlayerError(error: PlaybackException) {
                val urls = redirectUrls ?: return
                // Example: with three URLs, an error at index 0 moves to index 1, while an error
                // at index 2 fails this check, so playback stays stopped.
                if (urls.isNotEmpty() && redirectIndex < urls.size - 1) {
                    val i = redirectIndex + 1
                    val newUrl = urls[i]
                    val parsedUri = Uri.parse(newUrl)
                    val scheme = parsedUri.scheme
                    if ("rtmp".equals(scheme, true) || "http".equals(scheme, true) || "https".equals(scheme, true)) {
                        val netInfo = getConnectivityManager()?.activeNetworkInfo
                        // With no available network, the index is left unchanged, so a later error
                        // tries the same next URL again.
                        if (netInfo == null || !netInfo.isAvailable) {
                            return
                        }
                    }
                    redirectIndex = i
                    // The position is read before the new source is prepared, so playback resumes
                    // where it failed.
                    val position = positionMS
                    val redirectSource = mediaSource(newUrl)
                    setPreparerForSource(redirectSource)
                    playbackPreparer?.preparePlayback()
                    seekTo(position)
                    play()

                }
            }

        }
        addPlaybackListener(playerErr2RedirectPlay)
    }

    private fun getConnectivityManager(): ConnectivityManager? {
        if (connectivityManager == null) {
            // Fetched once and cached; the result is null if the service is missing or of another
            // type.
            connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        }
        return connectivityManager
    }

    private fun setPreparerForSource(source: MediaSource?) {
        // A null source clears the preparer; otherwise preparing plays that source through
        // prepare().
        playbackPreparer = source?.let { object : PlaybackPreparer { override fun preparePlayback() { prepare(it) } } }
    }

    fun doInitPlaybackPreparer(vararg redirectUrls: String) {
        this.redirectUrls = redirectUrls
        redirectIndex = 0
        // With no URLs, the preparer is cleared and errors cause no failover.
        redirectUrls.getOrNull(redirectIndex)?.also {
            setPreparerForSource(mediaSource(it))
        } ?: setPreparerForSource(null)
    }

    @Deprecated("请使用doInitPlaybackPreparer(urls)", ReplaceWith("super.prepare(mediaSource)"))
    override fun prepare(mediaSource: MediaSource) {
        super.prepare(mediaSource)
    }
}
