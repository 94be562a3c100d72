/*
 * Covers SettingsActivity's lists. Each battery switch is saved in the app's shared preferences
 * and read back by a new activity. The always-alive switch enqueues the WorkManager job tagged
 * Battery_Worker_TAG, and asks for notifications first when they are off. Every row of the
 * general, apps and others lists is checked for what it starts, and MultiTypeAdapter is checked
 * when it rebinds a recycled holder. row() and toggle() are package-visible, and other tests use
 * them to reach a list row without waiting for a frame.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import app.adapters.MultiTypeAdapter;
import app.models.SettingsItem;
import com.zenmerel.charging.animation.app.MyApp;
import com.zenmerel.charging.animation.app.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Scrolls a settings list to a row and lays it out, as a user scrolling to it would. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Scrolling alone only records the target; measuring the list at its current exact size
        // and laying it out again binds the row now, so its holder can be found.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position);
    }

    static CompoundButton toggle(RecyclerView list, int position) {
        return row(list, position).itemView.findViewById(R.id.itemSwitch);
    }

    @Test
    public void eachSwitchIsSavedAndReadBackAfterARestartAndAlwaysAliveStartsTheBatteryWorker() throws Exception {
        // The device's start-up provider initialises WorkManager; notifications are allowed.
        SplashAppActivityTest.startProcess();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SharedPreferences prefs = ((MyApp) RuntimeEnvironment.getApplication()).getSharedPreference().prefs;
        // Always-alive starts off, so its click turns it on and queues the worker.
        prefs.edit().putBoolean("IS_SERVICE_ALWAYS_ALIVE_KEY", false).commit();

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView list = settings.binding.batteryRv;
        // shown holds each switch's state before its click, one entry per adapter row.
        boolean[] shown = new boolean[list.getAdapter().getItemCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = toggle(list, i).isChecked();
            toggle(list, i).performClick();
            ShadowLooper.idleMainLooper();
        }
        // Defaults on, hide-percentage and always-alive off: each switch flipped and saved under its key.
        assertEquals("[false, true, false, false, false, false, false, true]", Arrays.toString(new boolean[]{
                prefs.getBoolean("IS_ANIMATION_ENABLE_KEY", true), prefs.getBoolean("IS_HIDE_BATTERY_PERCENTAGE_KEY", false),
                prefs.getBoolean("IS_SCREEN_ALWAYS_ON_KEY", true), prefs.getBoolean("ChargerRemovalAlert", true),
                prefs.getBoolean("FullBatteryAlert", true), prefs.getBoolean("ChargingTonesEnable", true),
                prefs.getBoolean("LowBatteryAlert", true), prefs.getBoolean("IS_SERVICE_ALWAYS_ALIVE_KEY", false)}));
        // Turning always-alive on left at least one work entry under the worker's tag.
        assertFalse(WorkManager.getInstance(settings).getWorkInfosByTag("Battery_Worker_TAG").get().isEmpty());

        SettingsActivity restarted = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (int i = 0; i < shown.length; i++) {
            // The row's title is the failure message and names the switch that was not read back;
            // every switch must show the opposite of its state before the click.
            assertEquals(((TextView) row(restarted.binding.batteryRv, i).itemView.findViewById(R.id.tvTitle)).getText().toString(),
                    !shown[i], toggle(restarted.binding.batteryRv, i).isChecked());
        }
    }

    @Test
    public void alwaysAliveWithoutNotificationsAsksForThemAndStartsTheBatteryWorkerOnceGranted() throws Exception {
        SplashAppActivityTest.startProcess();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are disabled, so the always-alive switch cannot stay on.
        shadowOf(notifications).setNotificationsEnabled(false);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Without the permission the screen turns the service off; the user turns it on again.
        CompoundButton alwaysAlive = toggle(settings.binding.batteryRv, 7);
        assertFalse(alwaysAlive.isChecked());
        // The click asks for POST_NOTIFICATIONS alone, and no work is queued until it is granted.
        alwaysAlive.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(settings).getLastRequestedPermission();
        assertEquals("[" + Manifest.permission.POST_NOTIFICATIONS + "]", Arrays.toString(request.requestedPermissions));
        assertTrue(WorkManager.getInstance(settings).getWorkInfosByTag("Battery_Worker_TAG").get().isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The grant is recorded on the application before the result callback runs; the callback
        // then saves always-alive as on and queues the worker.
        settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertTrue(settings.preferences.isServiceAlwaysAlive());
        assertFalse(WorkManager.getInstance(settings).getWorkInfosByTag("Battery_Worker_TAG").get().isEmpty());
    }

    @Test
    public void eachRowOpensItsScreenOrIntent() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RecyclerView[] lists = {settings.binding.generalRv, settings.binding.appsRv, settings.binding.othersRv};
        // Per list, what each row starts: a screen, an intent's action, or (rate app) its star dialog first.
        String[][] expected = {{"LanguagesActivity", "FavoritesActivity", "ChargingAnimationActivity", "PrivacyPolicy", "ThemesActivity", "PremiumActivity"}, {Intent.ACTION_VIEW},
                {Intent.ACTION_CHOOSER, "FeedbackActivity", null, Intent.ACTION_VIEW}};
        for (int list = 0; list < lists.length; list++) {
            for (int i = 0; i < expected[list].length; i++) {
                row(lists[list], i).itemView.performClick();
                Intent started = shadowOf(settings).getNextStartedActivity();
                // The regex ".*\\." removes everything up to the last dot, so
                // ".ui.activities.LanguagesActivity" becomes "LanguagesActivity".
                assertEquals(expected[list][i], started == null ? null
                        : started.getComponent() == null ? started.getAction() : started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            }
        }
        // The others row that started nothing, the null entry, left its dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRowThatHidAnInstalledAppShowsTheNextSettingAndItsSubtitle() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A separate adapter with a null third argument, fed two items: binding the first must
        // hide its row, and the second is a switch row with a subtitle.
        MultiTypeAdapter adapter = new MultiTypeAdapter(settings, settings.preferences, null);
        adapter.submitList(Arrays.asList(new SettingsItem(R.drawable.ic_app_ai, 3, 16, "Ask AI", "com.example.ai", false, false, true),
                new SettingsItem(R.drawable.ic_usage_acess, 2, 112, settings.getString(R.string.screen_always_on), "Keeps the screen on", false, false, false)));
        // Both bindings reuse one holder made for view type 0, as RecyclerView does when it
        // recycles a row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(settings.binding.appsRv, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.getVisibility());
        // The same holder, recycled for a switch row.
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tvSubHeading).getVisibility());
    }
}
