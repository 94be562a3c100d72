/*
 * play always stops and releases any earlier player first, then prepares the new one
 * asynchronously. Once the player is prepared, it starts, isPlaying is set and a poller is
 * launched in scope. Completion, error and a failed setup all run stop before they tell the
 * listener.
 */
package app.playback

import android.content.Context
import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import player.PlaybackCallback

/**
 * Plays one tone file at a time (charging tones, tone previews) and reports its position about
 * every millisecond through PlaybackPositionPoller.
 */
class MediaPlayerController(
    @JvmField val context: Context,
    mainDispatcher: CoroutineDispatcher,
    @JvmField val dispatcher: CoroutineDispatcher
) {
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    @JvmField
    var isPlaying = false
    @JvmField
    var listener: PositionListener? = null
    @JvmField
    var callback: PlaybackCallback? = null
    /**
     * SupervisorJob keeps one failed poll from cancelling the scope for later ones.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + mainDispatcher)

    fun play(path: String, listener: PositionListener) {
        stop()
        this.listener = listener
        try {
            val player = MediaPlayer()
            mediaPlayer = player
            player.setDataSource(path)
            player.setOnPreparedListener {
                it.start()
                isPlaying = true
                listener.onPrepared()
                scope.launch { PlaybackPositionPoller(this@MediaPlayerController).poll() }
            }
            player.setOnCompletionListener {
                stop()
                listener.onPlaybackCompleted()
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            player.setOnErrorListener { _, what, _ ->
                stop()
                listener.onError("MediaPlayer error $what")
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            stop()
            listener.onError(e.message.toString())
        }
    }

    fun prepareAndPlay(url: String, callback: PlaybackCallback) {
        play(url, object : PositionListener {
            override fun onProgressChanged(position: Int, duration: Int) =
                callback.onProgress(if (duration > 0) position * 100 / duration else 0)
            override fun onPlaybackCompleted() = callback.onCompletion()
            override fun onPrepared() {}
            override fun onError(error: String) = callback.onError(error)
        })
    }

    fun stop() {
        isPlaying = false
        mediaPlayer?.let {
            try {
                // MediaPlayer.stop throws IllegalStateException in some states, such as before
                // prepare completes; it is caught so that release still runs.
                it.stop()
            } catch (e: IllegalStateException) {
            }
            it.release()
        }
        mediaPlayer = null
    }
}
