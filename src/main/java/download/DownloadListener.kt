/*
 * Five callbacks a download reports through; DownloadHandlers maps each outcome onto one of them.
 */
package download

import java.io.File

/**
 * What a download reports to its caller; called on the controller's dispatcher.
 */
interface DownloadListener {
    fun onDownloadError(error: String)
    fun onDownloadComplete(file: File)
    fun onCancelled()
    fun onReady(file: File)
    fun onReset()
}
