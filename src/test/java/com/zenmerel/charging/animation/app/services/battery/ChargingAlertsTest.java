/*
 * Checks the spoken and tone alerts driven by battery broadcasts, which are sent through
 * ChargingTonesActivityTest's battery helper. The main screen and its battery receiver each hold
 * their own text-to-speech engine, and the test reads what each shadow engine recorded. Low
 * battery and charger-removed alerts come from the receiver and the full alert from the main
 * screen, and none is spoken once their three switches are off. It also checks that
 * BatteryService's receiver speaks with no main screen alive. A tone set for both directions must
 * not play when the charging threshold is reached while discharging, but must play at the
 * discharging threshold.
 */
package com.zenmerel.charging.animation.app.services.battery;

import static com.zenmerel.charging.animation.app.ui.activities.ChargingTonesActivityTest.battery;
import static com.zenmerel.charging.animation.app.ui.activities.ChargingTonesActivityTest.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;

import com.zenmerel.charging.animation.app.MyApp;
import com.zenmerel.charging.animation.app.ui.activities.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ChargingAlertsTest {

    @Test
    public void lowFullAndChargerRemovedAreSpokenWhenEnabledOnly() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The receiver and the main screen each have their own speech engine; the main screen shows the last battery
        // state at once (AppDefaults keeps it between tests), so its count starts here.
        int start = shadowOf(main.textToSpeechHelper.textToSpeech).getSpokenTextList().size();
        // A level of 19 while discharging is expected to be announced as low battery.
        battery(Intent.ACTION_BATTERY_CHANGED, 19, BatteryManager.BATTERY_STATUS_DISCHARGING);
        battery(Intent.ACTION_POWER_DISCONNECTED, 50, BatteryManager.BATTERY_STATUS_DISCHARGING);
        battery(Intent.ACTION_BATTERY_CHANGED, 100, BatteryManager.BATTERY_STATUS_FULL);
        List<String> mainSpoken = shadowOf(main.textToSpeechHelper.textToSpeech).getSpokenTextList();
        // The receiver's engine holds exactly these two phrases, in this order, and no full alert.
        assertEquals(List.of("Battery is running low", "Charger disconnected"), shadowOf(main.getBatteryReceiver().textToSpeechHelper.textToSpeech).getSpokenTextList());
        // Only the part recorded since the baseline is compared, and it holds just the full alert.
        assertEquals(List.of("Battery is fully charged"), mainSpoken.subList(start, mainSpoken.size()));

        ((MyApp) RuntimeEnvironment.getApplication()).getSharedPreference().prefs.edit().putBoolean("LowBatteryAlert", false)
                .putBoolean("FullBatteryAlert", false).putBoolean("ChargerRemovalAlert", false).commit();
        // The same three broadcasts are repeated with every alert switched off.
        battery(Intent.ACTION_BATTERY_CHANGED, 19, BatteryManager.BATTERY_STATUS_DISCHARGING);
        battery(Intent.ACTION_POWER_DISCONNECTED, 50, BatteryManager.BATTERY_STATUS_DISCHARGING);
        battery(Intent.ACTION_BATTERY_CHANGED, 100, BatteryManager.BATTERY_STATUS_FULL);
        // Still 2, so the receiver said nothing new.
        assertEquals(2, shadowOf(main.getBatteryReceiver().textToSpeechHelper.textToSpeech).getSpokenTextList().size());
        // Only the one full alert from before the switches went off is counted.
        assertEquals(start + 1, shadowOf(main.textToSpeechHelper.textToSpeech).getSpokenTextList().size());
    }

    @Test
    public void theServiceStillSpeaksAfterTheMainScreenCloses() throws Exception {
        // The main screen goes through its whole lifecycle to destroy, so only the service's
        // receiver is left to hear the broadcast.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        BatteryService service = Robolectric.buildService(BatteryService.class).create().startCommand(0, 1).get();
        battery(Intent.ACTION_BATTERY_CHANGED, 19, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals(List.of("Battery is running low"), shadowOf(service.receiver.textToSpeechHelper.textToSpeech).getSpokenTextList());
    }

    @Test
    public void aToneForBothPlaysAtTheDischargingThresholdAndAtTheChargingOneOnlyWhileCharging() throws Exception {
        online();
        String url = "http://127.0.0.1:8080/files/tones/Charging_Tones%2F737_autopilot.mp3";
        SharedPreferences prefs = ((MyApp) RuntimeEnvironment.getApplication()).getSharedPreference().prefs;
        // The tone is set for both directions, with a charging threshold of 60 and a discharging
        // threshold of 30.
        prefs.edit().putString("TONE_PATH_KEY", url).putString("TONE_SELECTED_FOR_KEY", "Both")
                .putInt("TONE_CHARGING_VALUE_KEY", 60).putInt("TONE_DISCHARGING_VALUE_KEY", 30).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 60 matches only the charging threshold, and the battery is discharging, so no player is
        // created and the field stays null.
        battery(Intent.ACTION_BATTERY_CHANGED, 60, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertNull(main.getBatteryReceiver().mediaPlayerController.mediaPlayer);
        // 30 while discharging reaches the discharging threshold, so a player is created with the
        // stored tone path as its data source.
        battery(Intent.ACTION_BATTERY_CHANGED, 30, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals(DataSource.toDataSource(url), shadowOf(main.getBatteryReceiver().mediaPlayerController.mediaPlayer).getDataSource());
    }
}
