/*
 * Implemented by the callers of MediaPlayerController.play, which reports progress, start, end and
 * failure through it.
 */
package app.playback

/**
 * Playback of one tone as MediaPlayerController.play reports it; onPlaybackCompleted is called when
 * the tone has played to its end.
 */
interface PositionListener {
    fun onProgressChanged(position: Int, duration: Int)
    fun onPlaybackCompleted()
    fun onPrepared()
    fun onError(error: String)
}
