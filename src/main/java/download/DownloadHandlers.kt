/*
 * Each function turns one outcome into a single call on the controller's callback; with no
 * callback set, the outcome is dropped.
 */
package download

import app.ui.layout.DownloadController
import java.io.File

// The outcomes of downloadCompletionTask, passed on to the controller's listener.

fun moveFileHandler(controller: DownloadController) {
    controller.callback?.onDownloadError("The downloaded file could not be moved")
}

fun fileRenameHandler(controller: DownloadController, file: File) {
    controller.callback?.onDownloadComplete(file)
}

fun exceptionHandler(controller: DownloadController, e: Exception) {
    // A null message becomes the text "null" through toString.
    controller.callback?.onDownloadError(e.message.toString())
}

fun completedDownloadHandler(controller: DownloadController) {
    controller.callback?.onCancelled()
}

fun unexpectedErrorHandler(controller: DownloadController, e: Exception) {
    controller.callback?.onDownloadError(e.message.toString())
}

fun failedDownloadHandler(controller: DownloadController) {
    controller.callback?.onDownloadError("Download failed")
}

fun pausedDownloadHandler(controller: DownloadController) {
    // Paused, running and pending all map to onReset, so a card shows its indeterminate bar again
    // in each of these states.
    controller.callback?.onReset()
}

fun runningDownloadHandler(controller: DownloadController) {
    controller.callback?.onReset()
}

fun pendingDownloadHandler(controller: DownloadController) {
    controller.callback?.onReset()
}
