/*
 * Handles a DownloadManager completion broadcast: it reads the download id from the intent,
 * queries that row and calls one handler per status, each inside withContext on the controller's
 * dispatcher. For a successful download it looks up the file name registered for the id in
 * DownloadRegistry, copies the file from the app's external files directory to the controller's
 * destination file, deletes the source and drops the registry entry, then calls the rename or move
 * handler. The cursor is closed in the finally block whichever path ran.
 */
package download

import android.app.DownloadManager
import android.content.Intent
import app.ui.layout.DownloadController
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.downloadCompletionTask(intent: Intent, controller: DownloadController) {
    // A missing extra yields -1; if the query then finds no row, no handler runs at all.
    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)

    val query = DownloadManager.Query().setFilterById(downloadId)
    val cursor = controller.downloadManager.query(query)
    val dispatcher = controller.dispatcher

    try { if (cursor.moveToFirst()) {
        val statusColumn = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
        // getColumnIndex returns -1 when the column is absent, and the download is then ignored
        // without calling any handler.
        if (statusColumn != -1) {
            when (cursor.getInt(statusColumn)) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    try {
                        // Look up the file name registered for this download id
                        var fileName = ""
                        // The loop does not stop at the first hit, so if several names map to this
                        // id, the last one iterated wins.
                        for ((key, value) in DownloadRegistry.fileDownloadIds) {
                            if (value == downloadId) {
                                fileName = key
                            }
                        }

                        // An id with no registered name takes the completedDownloadHandler path
                        // instead of the move path.
                        if (fileName.isNotEmpty()) {
                            val userDirectory = controller.context.getExternalFilesDir(null)
                            val userFile = File(userDirectory, fileName)

                            // If the downloaded file is not in the external files directory, no
                            // handler is called for this download.
                            if (userFile.exists()) {
                                try {
                                    val mediaFile = controller.getDestinationFile(fileName)

                                    // Move the downloaded file to its destination
                                    if (userFile.exists()) {
                                        // copyTo without overwrite throws if mediaFile already
                                        // exists; that goes to exceptionHandler, and the source
                                        // file and registry entry then stay in place.
                                        userFile.copyTo(mediaFile)
                                        userFile.delete()
                                    }

                                    // Removed before the handlers run, so a repeated broadcast for
                                    // this id finds no name and goes to completedDownloadHandler.
                                    DownloadRegistry.fileDownloadIds.remove(fileName)
                                    // After a successful copy mediaFile exists, so the rename
                                    // handler is the usual path here.
                                    if (!mediaFile.exists()) {
                                        withContext(dispatcher) {
                                            moveFileHandler(controller)
                                        }
                                    } else {
                                        withContext(dispatcher) {
                                            fileRenameHandler(
                                                controller, mediaFile
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    withContext(dispatcher) {
                                        exceptionHandler(controller, e)
                                    }
                                }
                            }
                        } else {
                            withContext(dispatcher) {
                                completedDownloadHandler(controller)
                            }
                        }
                    } catch (e: Exception) {
                        // Reached for failures outside the inner try, such as during the registry
                        // scan or getExternalFilesDir.
                        withContext(dispatcher) {
                            unexpectedErrorHandler(controller, e)
                        }
                    }
                }

                DownloadManager.STATUS_FAILED -> {
                    withContext(dispatcher) {
                        failedDownloadHandler(controller)
                    }
                }

                DownloadManager.STATUS_PAUSED -> {
                    withContext(dispatcher) {
                        pausedDownloadHandler(controller)
                    }
                }

                DownloadManager.STATUS_RUNNING -> {
                    withContext(dispatcher) {
                        runningDownloadHandler(controller)
                    }
                }

                else -> {
                    // Covers STATUS_PENDING and any other status value.
                    withContext(dispatcher) {
                        pendingDownloadHandler(controller)
                    }
                }
            }
        }
    } } finally {
    // Closed after whichever branch ran, including when no row matched or a handler threw.
    cursor.close()
    }
}
