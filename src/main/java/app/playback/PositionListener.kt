package app.playback

/**
 * Playback of one tone as MediaPlayerController.play reports it; onPlaybackStarted is called when
 * the tone has played to its end.
 */
interface PositionListener {
    fun onProgressChanged(position: Int, duration: Int)
    fun onPlaybackStarted()
    fun onPrepared()
    fun onError(error: String)
}
