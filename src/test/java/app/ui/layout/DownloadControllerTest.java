/*
 * Checks that DownloadController hands a URL to the system DownloadManager and registers the
 * request by file name. When the completion broadcast arrives, it moves the file into the app's
 * storage folder and reports to its listener. The test uses an unconfined scope and the main
 * dispatcher, so the controller's steps run as the main looper idles. It writes the downloaded
 * file by hand, marks the request successful and sends the broadcast. Then it checks the moved
 * file, the listener events in order and the emptied registry.
 */
package app.ui.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import download.DownloadListener;
import download.DownloadRegistry;
import helpers.StorageHelper;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadControllerTest {

    @Test
    public void finishedDownloadIsMovedToTheStorageFolderAndReported() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
        // With an unconfined scope and the main dispatcher, controller work starts right away, and
        // its main-thread steps run when the main looper is idled.
        DownloadController controller = new DownloadController(context, downloadManager,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), Dispatchers.getMain());
        List<String> events = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            public void onDownloadError(String error) { events.add("error " + error); }
            public void onDownloadComplete(File file) { events.add("complete " + file.getName()); }
            public void onCancelled() { events.add("cancelled"); }
            public void onReady(File file) { events.add("ready"); }
            public void onReset() { events.add("reset"); }
        };

        // The registry key used below shows that the file name, pink.gif, is the last segment of
        // this URL.
        controller.download("http://127.0.0.1:8080/files/11/Neon/pink.gif", "", listener);

        // Exactly one request has reached the DownloadManager at this point.
        assertEquals(1, shadowOf(downloadManager).getRequestCount());
        // The registry maps the file name to the DownloadManager id, which the test reuses to
        // complete that exact request.
        long id = DownloadRegistry.fileDownloadIds.get("pink.gif");
        // The host finishes the download: the file stands in the app's external files folder.
        Files.write(new File(context.getExternalFilesDir(null), "pink.gif").toPath(), new byte[]{7});
        // The status is set before the broadcast, so anything reading this request on completion
        // finds it successful.
        shadowOf(shadowOf(downloadManager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The broadcast carries the request id, and the idle then runs the receiver and the
        // main-dispatcher steps.
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(new File(StorageHelper.getStorageDir(context), "pink.gif").isFile());
        // reset comes before complete, and no error, cancel or ready event appears on this path.
        assertEquals(List.of("reset", "complete pink.gif"), events);
        // The finished id is removed from the registry, leaving it empty for the next download.
        assertTrue(DownloadRegistry.fileDownloadIds.isEmpty());
    }
}
