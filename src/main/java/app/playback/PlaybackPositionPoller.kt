/*
 * While host.isPlaying holds, reads the position, waits 1 ms, then reports it with the duration
 * read once at the start. A null player gives 0 for both.
 */
package app.playback

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class PlaybackPositionPoller(private val host: MediaPlayerController) {

    suspend fun poll() {
        val duration = host.mediaPlayer?.duration ?: 0
        while (host.isPlaying) {
            val position = host.mediaPlayer?.currentPosition ?: 0
            delay(1.milliseconds)
            host.listener?.onProgressChanged(position, duration)
        }
    }
}
