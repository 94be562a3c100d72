package app.battery;

import kotlinx.coroutines.CoroutineScope;

import app.battery2.AppDefaults;

import app.battery2.TextToSpeechHelper;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.zenmerel.charging.animation.app.services.battery.BatteryBroadcastReceiver;

import kotlin.Unit;

import app.events.BatteryAlertEvent;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

public final class ChargingAlertTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BatteryBroadcastReceiver batteryReceiver;
    public final boolean charging;
    public final boolean full;
    public final int level;
    public final String message;
    public final boolean plugged;
    public final String subtitle;
    public final double temperature;
    public final double voltage;

    public ChargingAlertTask(BatteryBroadcastReceiver batteryBroadcastReceiver, int i, boolean z, boolean z2, boolean z3, double d, double d4, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.batteryReceiver = batteryBroadcastReceiver;
        this.level = i;
        this.charging = z;
        this.plugged = z2;
        this.full = z3;
        this.temperature = d;
        this.voltage = d4;
        this.message = str;
        this.subtitle = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.message;
        String str2 = this.subtitle;
        BatteryBroadcastReceiver batteryBroadcastReceiver = this.batteryReceiver;
        double d = this.temperature;
        double d4 = this.voltage;
        // Builds a fresh copy holding the same battery snapshot for the given continuation; obj is
        // ignored.
        return new ChargingAlertTask(batteryBroadcastReceiver, this.level, this.charging, this.plugged, this.full, d, d4, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Runs the body on a new copy, not on this instance, and always returns Unit.
        ChargingAlertTask chargingAlertTask = (ChargingAlertTask) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chargingAlertTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        String string2;
        ResultKt.throwOnFailure(obj);
        BatteryBroadcastReceiver batteryBroadcastReceiver = this.batteryReceiver;
        // The spoken alert is on by default when the preference was never stored.
        if (batteryBroadcastReceiver.getSharedPreference().prefs.getBoolean("LowBatteryAlert", true)) {
            int i = this.level;
            // Spoken warning only while the level is at 18 or 19 percent
            if (18 <= i && i < 20) {
                TextToSpeechHelper textToSpeechHelper = batteryBroadcastReceiver.textToSpeechHelper;
                if (textToSpeechHelper == null) {
                    // If that call returns, throw null raises a NullPointerException, so speak is
                    // never reached with a null helper.
                    Intrinsics.throwUninitializedPropertyAccessException("textToSpeechHelper");
                    throw null;
                }
                textToSpeechHelper.speak("Battery is running low");
            }
        }
        SharedPreferences sharedPreferences = batteryBroadcastReceiver.getSharedPreference().prefs;
        // A null stored path counts as empty, and an empty path disables tones.
        String str = "";
        string = sharedPreferences.getString("TONE_PATH_KEY", "");
        if (string != null) {
            str = string;
        }
        // Tones need a non-empty path, the enable flag (default true) and a non-null selection
        // mode.
        if (str.length() > 0 && batteryBroadcastReceiver.getSharedPreference().prefs.getBoolean("ChargingTonesEnable", true) && (string2 = batteryBroadcastReceiver.getSharedPreference().prefs.getString("TONE_SELECTED_FOR_KEY", "")) != null) {
            // The equals checks guard against other strings with the same hash code.
            switch (string2.hashCode()) {
                case -1290763009:
                    // The level must equal the saved threshold exactly (default 20), so a skipped
                    // percentage never triggers the tone.
                    if (string2.equals("DisCharging") && this.level == batteryBroadcastReceiver.getSharedPreference().prefs.getInt("TONE_DISCHARGING_VALUE_KEY", 20)) {
                        BatteryBroadcastReceiver.startTonePlayback(batteryBroadcastReceiver);
                    }
                    break;
                case 2076577:
                    if (string2.equals("Both")) {
                        if (this.level == batteryBroadcastReceiver.getSharedPreference().prefs.getInt("TONE_DISCHARGING_VALUE_KEY", 20)) {
                            BatteryBroadcastReceiver.startTonePlayback(batteryBroadcastReceiver);
                        }
                        // When both thresholds equal the current level, startTonePlayback is
                        // called twice.
                        if (this.charging && this.level == batteryBroadcastReceiver.getSharedPreference().getChargingPercentage()) {
                            BatteryBroadcastReceiver.startTonePlayback(batteryBroadcastReceiver);
                        }
                    }
                    break;
                case 1500759697:
                    if (string2.equals("Charging") && this.charging && this.level == batteryBroadcastReceiver.getSharedPreference().getChargingPercentage()) {
                        BatteryBroadcastReceiver.startTonePlayback(batteryBroadcastReceiver);
                    }
                    break;
            }
        }
        MutableLiveData liveData = AppDefaults.stateLiveDataA;
        // The event is posted on every run, whether or not any alert fired.
        liveData.setValue(new BatteryAlertEvent(this.level, this.plugged, this.full, this.charging, this.temperature, this.voltage, this.message, this.subtitle));
        return Unit.INSTANCE;
    }
}
