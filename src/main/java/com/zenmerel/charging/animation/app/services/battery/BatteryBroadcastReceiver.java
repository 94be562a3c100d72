/*
 * Broadcast receiver for power and battery broadcasts. On the first delivery it asks the
 * application component to inject its fields, and then it launches a BatteryStatusUpdate coroutine
 * for every intent. For the power connect and disconnect actions it also speaks an alert, pushes a
 * value to AppDefaults.stateLiveDataC or opens AnimationActivity, depending on stored preferences.
 * The static startTonePlayback helper plays the stored tone and starts an AnimationResetTask,
 * guarded so that one receiver starts it only once.
 */
package com.zenmerel.charging.animation.app.services.battery;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.android.HandlerDispatcher;

import app.view.util.ViewUtils;

import app.playback.MediaPlayerController;

import app.battery.BatteryStatusUpdate;
import app.battery.AnimationResetTask;

import app.prefs.FcmRegistrationStore;

import app.battery2.AppDefaults;
import app.battery2.TextToSpeechHelper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.util.Log;

import com.zenmerel.charging.animation.app.ui.activities.AnimationActivity;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ReceiverComponent;

public final class BatteryBroadcastReceiver extends BroadcastReceiver {
    /**
     * These fields are filled by component.injectBatteryReceiver in injectDependencies; each read
     * through a null check throws until then.
     */
    public CoroutineScope coroutineScope;
    public MediaPlayerController mediaPlayerController;
    public TextToSpeechHelper textToSpeechHelper;
    public BatteryManager batteryManager;
    public HandlerDispatcher scope;
    public boolean isTonePlaying;
    public FcmRegistrationStore sharedPreference;

    public final FcmRegistrationStore getSharedPreference() {
        FcmRegistrationStore fcmRegistrationStore = this.sharedPreference;
        if (fcmRegistrationStore != null) {
            return fcmRegistrationStore;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
            throw null;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Injection comes first, so the fields are set before any branch below reads them; the
        // null check after it only guards the work that follows.
        injectDependencies(context, intent);
        if (context == null || intent == null) return;
        CoroutineScope launchScope = this.coroutineScope;
        if (launchScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
        }
        // Every intent, including battery-changed updates, launches a BatteryStatusUpdate on the
        // injected scope; launch returns at once, so the action handling below does not wait for
        // it.
        BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BatteryStatusUpdate(this, intent).run(continuation));
        String action = intent.getAction();
        if (action != null) {
            // Each case label is followed by an equals test on the action it handles, so only
            // exact matches act; any other action, such as a battery-changed update, does nothing
            // here.
            switch (action.hashCode()) {
                case -1886648615:
                    if (action.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
                        // The alert preference defaults to true, so the message is spoken unless
                        // it was explicitly turned off.
                        if (getSharedPreference().prefs.getBoolean("ChargerRemovalAlert", true)) {
                            TextToSpeechHelper textToSpeechHelper;
                            TextToSpeechHelper tts = this.textToSpeechHelper;
                            if (tts != null) {
                                textToSpeechHelper = tts;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textToSpeechHelper");
                                throw null;
                            }
                            textToSpeechHelper.speak("Charger disconnected");
                        }
                        Log.d("broadCastReceiver", "onReceive: DiscConnected to power");
                        AppDefaults.stateLiveDataC.setValue(Boolean.TRUE);
                    }
                    break;
                case 1019184907:
                    if (action.equals("android.intent.action.ACTION_POWER_CONNECTED")) {
                        // With the animation preference off, only the log line runs:
                        // stateLiveDataC is not changed and no activity starts.
                        if (getSharedPreference().prefs.getBoolean("IS_ANIMATION_ENABLE_KEY", true)) {
                            AppDefaults.stateLiveDataC.setValue(Boolean.FALSE);
                            Intent intentAnim = new Intent(context, AnimationActivity.class);
                            // setFlags replaces any earlier flags and addFlags then adds two more;
                            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not
                            // an activity.
                            intentAnim.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_INCLUDE_STOPPED_PACKAGES | Intent.FLAG_FROM_BACKGROUND | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            intentAnim.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                            context.startActivity(intentAnim);
                        }
                        Log.d("broadCastReceiver", "onReceive: connected to power");
                    }
                    break;
            }
        }
    }

    public volatile boolean injected = false;
    public final Object lock = new Object();

    public final void injectDependencies(Context context, Intent intent) {
        // Double-checked: the volatile read skips the lock once injected, and the second test
        // inside the lock stops two threads from injecting twice. The flag is set only after
        // injection returns, so a throwing injection is retried on the next broadcast.
        if (injected) return;
        synchronized(lock) {
            if (injected) return;
            ReceiverComponent component = (ReceiverComponent) BroadcastReceiverComponentManager.generatedComponent(context);
            component.injectBatteryReceiver(this);
            injected = true;
        }
    }

    // Starts the configured tone only when no player has been created yet.
    public static final void startTonePlayback(BatteryBroadcastReceiver instance) {
        MediaPlayerController mediaPlayerController = instance.mediaPlayerController;
        if (mediaPlayerController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerController");
            throw null;
        }
        MediaPlayer mediaPlayer = mediaPlayerController.mediaPlayer;
        // Nothing happens while an existing player is playing.
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            MediaPlayerController mediaPlayerController1 = instance.mediaPlayerController;
            if (mediaPlayerController1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerController");
                throw null;
            }
            // Continues only if no player exists at all and this receiver has not already started
            // a tone; setting isTonePlaying first makes a second call on this receiver return
            // early.
            if (mediaPlayerController1.mediaPlayer == null && !instance.isTonePlaying) {
                instance.isTonePlaying = true;
                CoroutineScope coroutineScope = instance.coroutineScope;
                if (coroutineScope != null) {
                    // The reset task runs on the scope concurrently with the playback started
                    // below.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AnimationResetTask(instance).run(continuation));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }

                MediaPlayerController mediaPlayerController2 = instance.mediaPlayerController;
                if (mediaPlayerController2 != null) {
                    // A missing path reads as the empty-string default, and a null result is also
                    // turned into an empty string before play.
                    String tonePath = instance.getSharedPreference().prefs.getString("TONE_PATH_KEY", "");
                    mediaPlayerController2.play(tonePath != null ? tonePath : "", new ViewUtils(10));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerController");
                    throw null;
                }
            }
        }
    }
}
