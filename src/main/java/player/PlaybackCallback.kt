/*
 * Three callbacks: progress as an int, completion, and an error message.
 */
package player

/**
 * The tone-row form of the playback report, taken by MediaPlayerController.prepareAndPlay.
 */
interface PlaybackCallback {
    fun onProgress(progress: Int)
    fun onCompletion()
    fun onError(error: String)
}
