/*
 * Exercises ChargingAnimationActivity end to end under Robolectric by switching its two modes with
 * subtitleText (video) and footerText (wallpapers) and moving its ViewPager between tabs. Online
 * GIFs come from a local ContentServer serving a temporary folder, and device images come from
 * DeviceMedia, registered under the MediaStore authority. The helpers are meant to be used in
 * order: open builds the screen, run lets the main looper and real background threads progress
 * together, and finishDownload stands in for the device's download manager. DeviceMedia's static
 * paths must be set before the provider is registered and the screen opened.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.database.models.DownloadsModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.adapters.DownloadsAdapter;
import app.battery2.AppDefaults;
import contentserver.ContentServer;
import download.DownloadRegistry;
import helpers.StorageHelper;

@RunWith(RobolectricTestRunner.class)
public class ChargingAnimationActivityTest {
    /**
     * The temporary folder is the content server's root, so each test lays out its own served
     * files and JUnit deletes them afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The device's media store: one image (and a GIF once gifPath is set), which MediaStore's queries by MIME type find. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * These are static because Robolectric creates the provider instance itself, leaving the
         * test no other handle to pass paths through.
         */
        static String path, gifPath;
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name", "_data", "title", "_size"});
            // Rows depend only on the MIME types in the selection arguments; the uri, projection,
            // selection and order are ignored, and the cursor keeps its four columns even when no
            // row matches.
            if (Arrays.asList(args).contains("image/png")) cursor.addRow(new Object[]{"photo.png", path, "photo", 1L});
            // The GIF row appears only after a test sets gifPath and only for a query that asks
            // for image/gif.
            if (gifPath != null && Arrays.asList(args).contains("image/gif")) cursor.addRow(new Object[]{"anim.gif", gifPath, "anim", 1L});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** A validated Wi-Fi network, so the app's internet check passes. */

    /** Runs the main looper while the content server and the app's background threads answer. */
    static void run(int seconds) throws InterruptedException {
        // Each round advances the looper's fake clock by 100 ms and runs what is due, then sleeps
        // 100 ms of real time so the server and background threads can answer; run(3) is 30
        // rounds, about three seconds on both clocks.
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    /** Does what the device's download manager does with the app's one request: fetches it, then reports it done. */
    static void finishDownload(Context context, String name) throws Exception {
        DownloadManager manager = context.getSystemService(DownloadManager.class);
        // This is the id the app registered for this file name; if the app never enqueued that
        // name the lookup is null and unboxing it fails the test.
        long id = DownloadRegistry.fileDownloadIds.get(name);
        DownloadManager.Request request = shadowOf(manager).getRequest(id);
        // The request's own URI points at the content server, so the bytes really travel over HTTP
        // into the request's destination; Files.copy throws if that file already exists.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.copy(in, new File(shadowOf(request).getDestination().getPath()).toPath());
        }
        // The status is set before the broadcast, so any query the app makes on receipt already
        // reads the download as successful.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        run(1);
    }

    /** The all-animations screen as Main's "Sleep mode" tile opens it, on its wallpapers tab (as FavoritesActivity leaves it). */
    static ChargingAnimationActivity open(Context context) {
        // Both AppDefaults flags are set before every build, so each test starts the screen from
        // the same static values.
        AppDefaults.isEnabled = false;
        AppDefaults.isLoading = true;
        // setup() runs the activity through create, start and resume, and the extra marks the
        // screen as not opened from downloads.
        return Robolectric.buildActivity(ChargingAnimationActivity.class,
                new Intent(context, ChargingAnimationActivity.class).putExtra("isFromDownloads", false)).setup().get();
    }

    /**
     * Serves one GIF, checks that the video mode's online tab lists it under its folder name,
     * downloads it by tapping, and follows it into the downloads tab in both modes.
     */
    @Test
    public void theVideoModeListsTheServersGifsAndATappedOneDownloadsIntoDownloads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SplashAppActivityTest.online();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Only the folder path and one-byte GIF are laid out; the test expects the screen to show
        // the inner folder name as the subtitle and one item.
        new File(folder.getRoot(), "11/Neon").mkdirs();
        Files.write(new File(folder.getRoot(), "11/Neon/pink.gif").toPath(), new byte[]{1});
        ContentServer server = new ContentServer(folder.getRoot(), 8080);
        server.start();
        try {
            ChargingAnimationActivity activity = open(context);
            activity.binding.subtitleText.performClick();
            activity.binding.viewPager.setCurrentItem(1, false);
            // Three seconds leaves room for the list request to the content server and the
            // progress view to hide again.
            run(3);
            assertEquals("Neon", ((TextView) activity.findViewById(R.id.subTitle)).getText().toString());
            RecyclerView gifs = activity.findViewById(R.id.rvImages);
            assertEquals(1, gifs.getAdapter().getItemCount());
            assertEquals(View.GONE, activity.findViewById(R.id.live_gifs_progress).getVisibility());

            // The tap enqueues the request that finishDownload then completes under the name
            // pink.gif.
            gifs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iconView).performClick();
            finishDownload(context, "pink.gif");
            assertTrue(new File(StorageHelper.getStorageDir(context), "pink.gif").isFile());
            // The downloads tab lists it in the video mode.
            activity.binding.viewPager.setCurrentItem(2, false);
            run(1);
            activity.binding.subtitleText.performClick();
            run(1);
            assertEquals(1, ((RecyclerView) activity.findViewById(R.id.downloads_list)).getAdapter().getItemCount());
            // The wallpapers mode reloads it: no download but the GIF, so the list gives way to the empty view.
            activity.binding.footerText.performClick();
            run(1);
            assertEquals(View.GONE, activity.findViewById(R.id.downloads_list).getVisibility());
        } finally {
            // Stopping in finally frees port 8080 even when an assertion fails, so the next test
            // can start its own server.
            server.stop();
        }
    }

    /**
     * Checks the collection counts in each mode (10 in the wallpapers mode, 12 in the video mode),
     * the gallery tab's one device image, and that a screen built later keeps the chosen mode.
     */
    @Test
    public void collectionsListsTheBuiltInsGalleryTheDevicesImagesAndTheModeIsKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        DeviceMedia.path = new File(context.getFilesDir(), "photo.png").getPath();
        // Registering under MediaStore.AUTHORITY routes the app's media queries to DeviceMedia.
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        ChargingAnimationActivity activity = open(context);
        run(1);
        RecyclerView collections = activity.findViewById(R.id.collections_list);
        assertEquals(10, collections.getAdapter().getItemCount());
        // Glide has drawn the built-in picture.
        assertNotNull(((ImageView) collections.getChildAt(0).findViewById(R.id.shapeImageView)).getDrawable());
        activity.binding.viewPager.setCurrentItem(3, false);
        run(1);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.gallery_list)).getAdapter().getItemCount());

        // The video mode lists the twelve built-in animations, and a screen opened later keeps it.
        activity.binding.subtitleText.performClick();
        run(1);
        assertEquals(12, collections.getAdapter().getItemCount());
        // The later screen gets no intent, so only the stored mode can explain its subtitle being
        // highlighted and its footer not.
        ChargingAnimationActivity later = Robolectric.buildActivity(ChargingAnimationActivity.class).setup().get();
        assertNotNull(later.binding.subtitleText.getBackground());
        assertNull(later.binding.footerText.getBackground());
    }

    /**
     * Grants storage only after the gallery tab is open, taps its grant button, and checks the
     * video mode lists the device GIF while the wallpapers mode lists the PNG.
     */
    @Test
    public void theGallerysGrantButtonListsTheDevicesGifsInTheVideoModeAndTheOtherModeItsImages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Without this mapping Robolectric's MIME map would not resolve the .gif extension to
        // image/gif.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("gif", "image/gif");
        DeviceMedia.path = new File(context.getFilesDir(), "photo.png").getPath();
        DeviceMedia.gifPath = new File(context.getFilesDir(), "anim.gif").getPath();
        // Only the GIF file is written to disk; the PNG path is handed to the provider without a
        // file behind it.
        Files.write(new File(DeviceMedia.gifPath).toPath(), new byte[]{1});
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        ChargingAnimationActivity activity = open(context);
        activity.binding.subtitleText.performClick();
        activity.binding.viewPager.setCurrentItem(3, false);
        run(1);
        // Storage is granted in the device's settings, then the gallery's button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.permission_request_button).performClick();
        run(1);
        DownloadsAdapter gallery = (DownloadsAdapter) ((RecyclerView) activity.findViewById(R.id.gallery_list)).getAdapter();
        // The GIF entry is asserted by its title column, "anim", whereas the image below is
        // asserted by its display name, "photo.png".
        assertEquals("anim", ((DownloadsModel) gallery.getCurrentList().get(0)).getName());
        // The wallpapers mode lists the images on the next load.
        activity.binding.footerText.performClick();
        run(1);
        assertEquals("photo.png", ((DownloadsModel) gallery.getCurrentList().get(0)).getName());
    }
}
