/*
 * Covers the tones screen through two flows under Robolectric. In the first, a tone served by the
 * local ContentServer is streamed, downloaded, set to play while charging at 60%, and then played
 * by MainActivity's battery receiver. In the second, the native ad shows until a purchase reaches
 * the app through the splash screen's billing check. online, battery and row are shared helpers,
 * and the billing test state is cleared after every test so a purchase does not carry over.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.view.View;

import app.adapters.ToneViewHolder;
import app.battery2.AppDefaults;
import app.ui.layout.RowChargingTonesBinding;
import com.android.billingclient.api.BillingClient;
import com.zenmerel.charging.animation.app.MyApp;
import com.zenmerel.charging.animation.app.R;
import contentserver.ContentServer;
import download.DownloadRegistry;
import helpers.StorageHelper;
import items.ToneModel;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ChargingTonesActivityTest {

    /** The device reports a validated connection, and its media player knows every source (Robolectric decodes none). */
    public static void online() {
        SplashAppActivityTest.online();
        // Every media source reports a 500 ms duration and no preparation delay, which is what
        // makes the 0.2 s progress check below predictable.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Sends a battery broadcast at this level as the device does, and waits until the app has handled it. */
    public static void battery(String action, int level, int status) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // The capacity is set before the broadcast so that the level the app reads back matches
        // the one being simulated; the status travels in the intent.
        shadowOf(context.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
        // The wait compares references: it runs until the live data holds a new object or 500
        // rounds of about 10 ms pass, and it returns without failing if nothing changes.
        Object before = AppDefaults.stateLiveDataA.getValue();
        context.sendBroadcast(new Intent(action).putExtra(BatteryManager.EXTRA_STATUS, status));
        for (int i = 0; i < 500 && AppDefaults.stateLiveDataA.getValue() == before; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    static RowChargingTonesBinding row(ChargingTonesActivity tones, int position) {
        // Only rows already laid out have a view holder; for any other position the lookup is null
        // and the cast's field access throws.
        return ((ToneViewHolder) tones.binding.recyclerView.findViewHolderForAdapterPosition(position)).binding;
    }

    @After
    public void tearDown() {
        // Clears the purchase set by the ad test so the other test starts without ads purchased.
        BillingClient.clearPurchasesForTest();
    }

    @Test
    public void aServedToneStreamsDownloadsIsSetForChargingAndPlaysAtItsThreshold() throws Exception {
        // The relative path is resolved against the test's working directory.
        ContentServer server = new ContentServer(new File("../stubs/contentserver/content"), 8080);
        server.start();
        try {
            online();
            Context context = RuntimeEnvironment.getApplication();
            ActivityController<ChargingTonesActivity> screen = Robolectric.buildActivity(ChargingTonesActivity.class).setup();
            ChargingTonesActivity tones = screen.get();
            ShadowLooper.idleMainLooper();
            // The count comes from the stub content the server serves.
            assertEquals(47, tones.tonesAdapter.getItemCount());
            String url = ((ToneModel) tones.tonesAdapter.getCurrentList().get(0)).url;
            assertTrue(url.startsWith(context.getString(R.string.tones_base_url)));
            assertEquals("Hey alert", row(tones, 0).tvTitle.getText().toString());

            // Play streams the tone from its url.
            row(tones, 0).download.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(DataSource.toDataSource(url), shadowOf(tones.mediaPlayerController.mediaPlayer).getDataSource());
            // 0.2 s into the 0.5 s preview, the row's bar shows the share played.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            int played = row(tones, 0).seekBar.getProgress();
            assertTrue(String.valueOf(played), played >= 30 && played <= 50);

            // Download: the device's download manager fetches the url from the content server into the app's files.
            row(tones, 0).btnDownload.performClick();
            DownloadManager downloads = context.getSystemService(DownloadManager.class);
            long id = DownloadRegistry.fileDownloadIds.get("Hey alert.pm3");
            assertEquals(url, shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
            // The test plays the download manager itself, writing the served bytes to the app's
            // external files directory under the registered name.
            try (InputStream in = new URL(url).openStream()) {
                Files.write(new File(context.getExternalFilesDir(null), "Hey alert.pm3").toPath(), in.readAllBytes());
            }
            shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            Intent next = null;
            // Up to 500 rounds of about 10 ms are allowed for the app to react to the completion
            // broadcast by starting the next screen.
            for (int i = 0; i < 500 && next == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
                next = shadowOf(tones).getNextStartedActivity();
            }
            assertTrue(new File(StorageHelper.getStorageDir(context), "Hey alert.pm3").length() > 0);
            assertEquals(SetTonesActivity.class.getName(), next.getComponent().getClassName());
            // The tones screen is paused and stopped before the next screen starts.
            screen.pause().stop();

            // SetTones: the tone plays while charging, at 60%.
            ActivityController<SetTonesActivity> setScreen = Robolectric.buildActivity(SetTonesActivity.class, next).setup();
            SetTonesActivity setTones = setScreen.get();
            assertEquals("Hey alert", setTones.binding.txtLabelName.getText().toString());
            setTones.binding.checkBoxCharging.performClick();
            setTones.binding.sliderCharging.setValue(60f);
            SharedPreferences prefs = ((MyApp) context).getSharedPreference().prefs;
            // Ticking the charging box and moving the slider are stored immediately, so the
            // preferences are checked while the screen is still open.
            assertEquals("Charging", prefs.getString("TONE_SELECTED_FOR_KEY", ""));
            assertEquals(60, prefs.getInt("TONE_CHARGING_VALUE_KEY", 0));
            assertEquals(View.VISIBLE, setTones.binding.groupOne.getVisibility());
            setScreen.pause().stop().destroy();

            // The battery charges to 60%: the receiver plays the chosen tone.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // At 59% the threshold is not reached and no player exists yet; one point more, at
            // 60%, must start one on the tone's URL.
            battery(Intent.ACTION_BATTERY_CHANGED, 59, BatteryManager.BATTERY_STATUS_CHARGING);
            assertNull(main.getBatteryReceiver().mediaPlayerController.mediaPlayer);
            battery(Intent.ACTION_BATTERY_CHANGED, 60, BatteryManager.BATTERY_STATUS_CHARGING);
            assertEquals(DataSource.toDataSource(url), shadowOf(main.getBatteryReceiver().mediaPlayerController.mediaPlayer).getDataSource());
        } finally {
            server.stop();
        }
    }

    /**
     * Shows the native ad, delivers a purchase through a fresh SplashAppActivity, then checks that
     * a new tones screen hides and empties the ad container.
     */
    @Test
    public void theTonesScreenShowsItsNativeAdUntilThePurchase() {
        online();
        ChargingTonesActivity tones = Robolectric.buildActivity(ChargingTonesActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, tones.binding.adContainer.getVisibility());
        assertEquals(1, tones.binding.adContainer.getChildCount());

        // The purchase reaches the app through its billing at the next start.
        BillingClient.setPurchaseForTest("com.zenmerel.charging", false);
        // The purchase is read only when the splash screen starts, so it must be rebuilt before
        // the flag is checked.
        Robolectric.buildActivity(SplashAppActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(((MyApp) RuntimeEnvironment.getApplication()).getSharedPreference().isPurchasedAds());
        tones = Robolectric.buildActivity(ChargingTonesActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, tones.binding.adContainer.getVisibility());
        assertEquals(0, tones.binding.adContainer.getChildCount());
    }
}
