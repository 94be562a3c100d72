/*
 * Runs battery alerts for one battery snapshot copied in from the receiver, as a coroutine body
 * with no suspension points. It reads the receiver's shared preferences several times, with no
 * cached copy. When run, it may first speak a low-battery warning, may then play a tone if the
 * level matches a configured threshold, and always ends by publishing the snapshot as a
 * BatteryAlertEvent.
 */
package app.battery;

import kotlinx.coroutines.CoroutineScope;

import app.battery2.AppDefaults;

import app.battery2.TextToSpeechHelper;

import android.content.SharedPreferences;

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
    public final boolean isCharging;
    public final boolean isAc;
    public final int level;
    public final String health;
    public final boolean isUsb;
    public final String technology;
    public final double temperature;
    public final double voltage;

    /**
     * The arity 2 passed to the superclass matches the two arguments of the Function2 interface.
     */
    public ChargingAlertTask(BatteryBroadcastReceiver batteryReceiver, int level, boolean isCharging, boolean isUsb, boolean isAc, double temperature, double voltage, String health, String technology, Continuation continuation) {
        super(2, continuation);
        this.batteryReceiver = batteryReceiver;
        this.level = level;
        this.isCharging = isCharging;
        this.isUsb = isUsb;
        this.isAc = isAc;
        this.temperature = temperature;
        this.voltage = voltage;
        this.health = health;
        this.technology = technology;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh copy holding the same battery snapshot for the given continuation; value is
        // ignored.
        return new ChargingAlertTask(this.batteryReceiver, this.level, this.isCharging, this.isUsb, this.isAc, this.temperature, this.voltage, this.health, this.technology, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body on a new copy, not on this instance, and always returns Unit.
        ChargingAlertTask chargingAlertTask = (ChargingAlertTask) create((CoroutineScope) scope, (Continuation) continuation);
        chargingAlertTask.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String storedPath;
        String toneSelectedFor;
        // Rethrows the failure if the resumed result carries one, so the alert logic only runs on
        // a successful resume.
        ResultKt.throwOnFailure(result);
        BatteryBroadcastReceiver batteryBroadcastReceiver = this.batteryReceiver;
        // The default of true means the spoken alert is on unless the preference has been stored
        // as false.
        if (batteryBroadcastReceiver.getSharedPreference().prefs.getBoolean("LowBatteryAlert", true)) {
            // Spoken warning only while the level is at 18 or 19 percent
            if (18 <= this.level && this.level < 20) {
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
        // Starting from an empty path and keeping it when the stored value is null keeps the
        // length check below from dereferencing null.
        String tonePath = "";
        storedPath = sharedPreferences.getString("TONE_PATH_KEY", "");
        if (storedPath != null) {
            tonePath = storedPath;
        }
        // A tone needs a non-empty path, tones enabled (default true) and a non-null selection.
        // The empty default selection matches no case, so nothing plays.
        if (tonePath.length() > 0 && batteryBroadcastReceiver.getSharedPreference().prefs.getBoolean("ChargingTonesEnable", true) && (toneSelectedFor = batteryBroadcastReceiver.getSharedPreference().prefs.getString("TONE_SELECTED_FOR_KEY", "")) != null) {
            // Dispatches on the string's hash, and each case then confirms the exact text with
            // equals, so only the three listed selections can play a tone.
            switch (toneSelectedFor.hashCode()) {
                case -1290763009:
                    // There is no charging check here. With no stored value the threshold is 20,
                    // so a snapshot at 20 percent plays the tone whether or not the device is
                    // charging.
                    if (toneSelectedFor.equals("DisCharging") && this.level == batteryBroadcastReceiver.getSharedPreference().prefs.getInt("TONE_DISCHARGING_VALUE_KEY", 20)) {
                        BatteryBroadcastReceiver.startTonePlayback(batteryBroadcastReceiver);
                    }
                    break;
                case 2076577:
                    // With "Both", the tone can start twice in one run: for example, charging at a
                    // level equal to both the discharging value and the charging percentage.
                    if (toneSelectedFor.equals("Both")) {
                        if (this.level == batteryBroadcastReceiver.getSharedPreference().prefs.getInt("TONE_DISCHARGING_VALUE_KEY", 20)) {
                            BatteryBroadcastReceiver.startTonePlayback(batteryBroadcastReceiver);
                        }
                        if (this.isCharging && this.level == batteryBroadcastReceiver.getSharedPreference().getChargingPercentage()) {
                            BatteryBroadcastReceiver.startTonePlayback(batteryBroadcastReceiver);
                        }
                    }
                    break;
                case 1500759697:
                    if (toneSelectedFor.equals("Charging") && this.isCharging && this.level == batteryBroadcastReceiver.getSharedPreference().getChargingPercentage()) {
                        BatteryBroadcastReceiver.startTonePlayback(batteryBroadcastReceiver);
                    }
                    break;
            }
        }
        // The event is published after the alert checks, whether or not any alert fired, and
        // carries the same snapshot fields.
        AppDefaults.stateLiveDataA.setValue(new BatteryAlertEvent(this.level, this.isUsb, this.isAc, this.isCharging, this.temperature, this.voltage, this.health, this.technology));
        return Unit.INSTANCE;
    }
}
