/*
 * Starts file downloads and finishes them when the system reports completion. download first
 * checks whether the target file already exists, and if so it hands it to the listener with no
 * network work. Otherwise it registers one broadcast receiver for completion events on first use,
 * enqueues the request and records the returned id both locally and in DownloadRegistry. The
 * receiver then launches the completion task in scope only for ids this instance enqueued.
 * callback, downloadIds and receiverRegistered are shared between download and the receiver.
 */
package app.ui.layout

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.ContextCompat
import download.DownloadListener
import download.DownloadRegistry
import download.downloadCompletionTask
import helpers.StorageHelper
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The downloader (one per screen): enqueues a file with Android's DownloadManager and, when the
 * download completes, moves it into the storage folder (downloadCompletionTask) and reports to
 * callback. The dialog and row view bindings that the code also named DownloadController are
 * other classes.
 */
class DownloadController(
    @JvmField val context: Context,
    @JvmField val downloadManager: DownloadManager,
    @JvmField val scope: CoroutineScope,
    @JvmField val dispatcher: CoroutineDispatcher
) {
    /**
     * Overwritten by every download call, so when several downloads overlap, only the most recent
     * listener is stored here.
     */
    @JvmField
    var callback: DownloadListener? = null

    private val completionReceiver = object : BroadcastReceiver() {
        override fun onReceive(receiverContext: Context, intent: Intent) {
            // Every controller hears every completion; each finishes only the downloads it started.
            if (downloadIds.remove(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L))) {
                // The task runs in the controller's scope and receives the completion intent and
                // this controller, from which it can read callback and context.
                scope.launch { downloadCompletionTask(intent, this@DownloadController) }
            }
        }
    }
    /**
     * Keeps the receiver registered once per controller; without the flag, each download would
     * register the same receiver again.
     */
    private var receiverRegistered = false
    /**
     * Ids are added on enqueue and removed on the first matching broadcast, so a repeated
     * completion broadcast for the same id does nothing.
     */
    private val downloadIds = HashSet<Long>()

    fun getDestinationFile(fileName: String): File = File(StorageHelper.getStorageDir(context), fileName)

    // An empty fileName takes the last segment of the URL.
    fun download(url: String, fileName: String, listener: DownloadListener) {
        callback = listener
        // For url x/y/tone.mp3 with an empty fileName, lastIndexOf finds the last slash and the
        // name becomes tone.mp3. A URL with no slash gives index -1 + 1 = 0, so the whole URL
        // becomes the name.
        val name = fileName.ifEmpty { url.substring(url.lastIndexOf('/') + 1) }
        val destination = getDestinationFile(name)
        // An existing file short-circuits: onReady fires, and neither onReset nor any enqueue
        // happens.
        if (destination.exists()) {
            listener.onReady(destination)
            return
        }
        listener.onReset()
        try {
            if (!receiverRegistered) {
                ContextCompat.registerReceiver(
                    context, completionReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    ContextCompat.RECEIVER_EXPORTED
                )
                receiverRegistered = true
            }
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setDestinationInExternalFilesDir(context, null, name)
            val id = downloadManager.enqueue(request)
            downloadIds.add(id)
            // Keyed by file name, so a second download of the same name replaces the earlier id in
            // the registry.
            DownloadRegistry.fileDownloadIds[name] = id
        } catch (e: Exception) {
            // Any failure in registering, URI parsing or enqueueing ends up here. A null exception
            // message reaches the listener as the text null.
            listener.onDownloadError(e.message.toString())
        }
    }

    /**
     * Both entry points call download unchanged, with the same arguments and behaviour.
     */
    fun downloadImage(url: String, fileName: String, listener: DownloadListener) = download(url, fileName, listener)

    fun startDownloadWithUserConsent(url: String, fileName: String, listener: DownloadListener) =
        download(url, fileName, listener)
}
