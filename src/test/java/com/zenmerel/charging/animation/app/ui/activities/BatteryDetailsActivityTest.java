/*
 * Covers the battery and device detail screens under Robolectric. The first test sends a sticky
 * battery broadcast while BatteryService runs and reads the detail panel. It then installs fake
 * apps with usage events and goes from MainActivity's tile through the usage-access dialog to
 * BatteryStatsActivity, checking ranking, launch counting, share and search, and ends on
 * DeviceDetailsActivity's list. The second test checks each usage row's time text and coloured bar
 * under a half-hour-offset default zone. The third shows that the native ad placeholder appears
 * until the splash's billing check records a purchase. settle follows each step because the
 * screens load on background threads.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.layout.DetailPanelBinding;
import app.usage.AppUsageInfo;
import com.android.billingclient.api.BillingClient;
import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.database.models.DeviceDetailModel;
import com.zenmerel.charging.animation.app.services.battery.BatteryService;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowUsageStatsManager;

@RunWith(RobolectricTestRunner.class)
public class BatteryDetailsActivityTest {

    /** Lets the app's background threads finish and runs what they post to the main thread. */
    static void settle() throws InterruptedException {
        // 20 rounds of 50 ms sleep and 100 ms of idle come to about one second of real time and
        // two seconds of looper time.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** An app that the device knows by its label, used for the time given in the usage stats. */
    static void usedApp(Context context, String packageName, String label, long resumed, long paused) {
        // The package is installed so that the package manager can resolve the label.
        // nonLocalizedLabel is returned as the label without any resource lookup.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE));
        // A resume followed by a pause gives one interval of foreground time between the two
        // timestamps.
        usage.addEvent(packageName, resumed, UsageEvents.Event.ACTIVITY_RESUMED);
        usage.addEvent(packageName, paused, UsageEvents.Event.ACTIVITY_PAUSED);
    }

    @Test
    public void batteryScreensShowTheBroadcastTheUsageStatsAndTheDevice() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The battery service's receiver hears the device's battery broadcast.
        Robolectric.buildService(BatteryService.class).create().startCommand(0, 1);
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        // The broadcast is sticky, so a receiver registered later, such as the detail screen's,
        // still gets this last battery state.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        settle();
        BatteryDetailsActivity details = Robolectric.buildActivity(BatteryDetailsActivity.class).setup().get();
        settle();
        DetailPanelBinding panel = details.getBinding();
        assertEquals("57%", panel.titleText.getText().toString());
        assertEquals(57, panel.progressBar.getProgress());
        assertEquals("Over Heat", panel.captionText.getText().toString());
        // The temperature extra of 312 is in tenths of a degree, hence 31.2.
        assertEquals("31.2℃", panel.footerText.getText().toString());
        assertEquals("Li-ion", panel.labelText.getText().toString());
        assertEquals(app.getString(2131886559), panel.valueText.getText().toString());
        // The design capacity that the platform's power profile gives.
        assertTrue(panel.subtitleText.getText().toString().matches("[1-9][0-9]* mAH"));

        // Battery usage lists today's apps, most used first, and the search filters them by name.
        Calendar midnight = Calendar.getInstance();
        // The clock is set to midnight today in the default zone, with seconds and milliseconds
        // left as they are.
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        long start = midnight.getTimeInMillis();
        // Maps runs 1,800,000 ms (30 minutes) and Chat 600,000 ms (10 minutes), so Maps ranks
        // first.
        usedApp(app, "com.example.maps", "Maps", start + 60_000, start + 1_860_000);
        usedApp(app, "com.example.chat", "Chat", start + 2_000_000, start + 2_600_000);
        // Notes moves between two of its own screens: one launch.
        usedApp(app, "com.example.notes", "Notes", start + 3_000_000, start + 3_030_000);
        // Notes gets two intervals of 30 s and 29 s, the least use of the three, so it ranks last.
        usedApp(app, "com.example.notes", "Notes", start + 3_031_000, start + 3_060_000);
        // Main's battery usage tile asks for usage access, and with it granted opens the screen.
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Usage access starts ungranted, so the tile shows the asking dialog instead of opening
        // the screen.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fifth child of the main list is the battery usage tile.
        main.getBinding().rvMain.getChildAt(4).performClick();
        settle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Access is granted before the positive button is pressed, so the check that follows the
        // press passes.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent open;
        // Intents with no component are skipped until the first explicit one is found.
        do { // Main's own permission requests come first.
            open = shadowOf(main).getNextStartedActivity();
        } while (open.getComponent() == null);
        assertEquals(BatteryStatsActivity.class.getName(), open.getComponent().getClassName());
        BatteryStatsActivity stats = Robolectric.buildActivity(BatteryStatsActivity.class, open).setup().get();
        settle();
        List<?> rows = stats.statsAdapter.getCurrentList();
        // There are three rows although Notes has two resume events, because its intervals merge
        // into one app.
        assertEquals(3, rows.size());
        assertEquals("Maps", ((AppUsageInfo) rows.get(0)).appName);
        assertEquals("Notes", ((AppUsageInfo) rows.get(2)).appName);
        // The two back-to-back intervals count as a single launch.
        assertEquals(1, ((AppUsageInfo) rows.get(2)).launches);
        assertEquals(6.0, ((AppUsageInfo) rows.get(0)).percent, 0.001);
        assertEquals("Maps", ((TextView) stats.getBinding().recyclerView.getChildAt(0).findViewById(R.id.usage_app_name)).getText().toString());
        // The search field starts hidden, and the search icon opens it.
        assertFalse(stats.getBinding().searchInput.isShown());
        stats.getBinding().headerButton.performClick();
        assertTrue(stats.getBinding().searchInput.isShown());
        // The leading space and lower case still match "Chat", so the query is expected to be
        // trimmed and compared without case.
        stats.getBinding().searchInput.setText(" cha");
        settle();
        rows = stats.statsAdapter.getCurrentList();
        assertEquals(1, rows.size());
        assertEquals("Chat", ((AppUsageInfo) rows.get(0)).appName);

        // Device details list the device's own values.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789");
        // The Device ID row is expected to show the ANDROID_ID set just before.
        DeviceDetailsActivity device = Robolectric.buildActivity(DeviceDetailsActivity.class).setup().get();
        settle();
        assertEquals(new DeviceDetailModel("Brand", Build.BRAND), device.deviceDetailList.get(0));
        assertEquals(new DeviceDetailModel("Device ID", "a1b2c3d4e5f60789"), device.deviceDetailList.get(1));
        assertEquals(new DeviceDetailModel("SDK", String.valueOf(Build.VERSION.SDK_INT)), device.deviceDetailList.get(4));
        // The adapter holds 17 rows, of which only some are laid out.
        assertEquals(17, device.getBinding().recyclerView.getAdapter().getItemCount());
        // More than two children means the list really laid out rows, not just received data.
        assertTrue(device.getBinding().recyclerView.getChildCount() > 2);
    }

    @Test
    public void eachUsageRowShowsItsOwnTimeAndBarInAnyTimeZone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Kolkata's half-hour offset from UTC shows whether the durations shift with the zone; the
        // expected texts hold only if they don't.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            BatteryStatsActivity stats = Robolectric.buildActivity(BatteryStatsActivity.class).setup().get();
            settle();
            // An hour and a half at a high share and ten minutes at a low one, as the usage thread hands them over.
            stats.updateUiValue(Arrays.asList(new AppUsageInfo("Maps", "com.example.maps", 5_400_000L, 80.0),
                    new AppUsageInfo("Chat", "com.example.chat", 600_000L, 10.0)));
            // 5,400,000 ms is 90 minutes and 600,000 ms is 10 minutes, which give the two texts
            // below.
            settle();
            RecyclerView list = stats.getBinding().recyclerView;
            String[] times = {"1 hrs 30 mins ", "10 mins "};
            // The high share gets the first colour and the low share the second.
            int[] colours = {Color.parseColor("#DC2121"), Color.parseColor("#0EBD39")};
            // A progress drawable's level runs from 0 to 10000, so shares of 80 and 10 give 8000
            // and 1000.
            int[] levels = {8000, 1000};
            for (int row = 0; row < 2; row++) {
                View view = list.getChildAt(row);
                assertEquals(times[row], ((TextView) view.findViewById(R.id.usage_time_text)).getText().toString());
                Drawable bar = ((ProgressBar) view.findViewById(R.id.battery_progress)).getProgressDrawable();
                assertEquals(levels[row], bar.getLevel());
                // The bar is a RotateDrawable wrapping a GradientDrawable, and the first gradient
                // colour carries the row's colour.
                assertEquals(colours[row], ((GradientDrawable) ((RotateDrawable) bar).getDrawable()).getColors()[0]);
            }
        } finally {
            // Restoring the zone in finally keeps other tests on the original default.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void detailScreensShowTheNativePlaceholderOnlyUntilThePurchase() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A validated Wi-Fi network with internet capability is set as the active one before the
        // screen is built.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        LinearLayout frame = Robolectric.buildActivity(BatteryDetailsActivity.class).setup().get().getBinding().contentLayout;
        settle();
        // Without a purchase the frame holds exactly one child, the placeholder, and is visible.
        assertEquals(1, frame.getChildCount());
        assertEquals(android.view.View.VISIBLE, frame.getVisibility());

        // After the purchase, which the splash's billing check records, the screen shows no ad.
        BillingClient.setPurchaseForTest("com.zenmerel.charging", false);
        try {
            // The splash runs the billing check, which records the purchase before the next screen
            // is built.
            SplashAppActivityTest.nextScreen(Robolectric.buildActivity(SplashAppActivity.class).setup().get());
            frame = Robolectric.buildActivity(BatteryDetailsActivity.class).setup().get().getBinding().contentLayout;
            settle();
            // After the purchase the frame is empty and hidden.
            assertEquals(0, frame.getChildCount());
            assertEquals(android.view.View.GONE, frame.getVisibility());
        } finally {
            // The purchase is cleared in finally so that later tests start with none.
            BillingClient.clearPurchasesForTest();
        }
    }
}
