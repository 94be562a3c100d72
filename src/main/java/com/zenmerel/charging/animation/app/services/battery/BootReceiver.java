/*
 * Broadcast receiver that, after boot completes and if the always-alive preference is set, hands
 * the context to BatteryServiceUtils to start the battery worker or service. Its preference store
 * is injected on first delivery.
 */
package com.zenmerel.charging.animation.app.services.battery;


import app.prefs.FcmRegistrationStore;

import app.battery2.BatteryServiceUtils;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ReceiverComponent;

public final class BootReceiver extends BroadcastReceiver {
    public FcmRegistrationStore sharedPreference;

    @Override
    public final void onReceive(Context context, Intent intent) {
        injectDependencies(context, intent);
        if (context == null || intent == null) return;
        // areEqual tolerates a null action; every action other than boot completed is ignored.
        if (Intrinsics.areEqual(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            FcmRegistrationStore sharedPreference = this.sharedPreference;
            if (sharedPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
                throw null;
            }
            if (sharedPreference.isServiceAlwaysAlive()) {
                BatteryServiceUtils.startBatteryWorkerOrService(context);
            }
        }
    }

    public volatile boolean injected = false;

    public final Object lock = new Object();

    public final void injectDependencies(Context context, Intent intent) {
        // Double-checked under the lock: once the volatile flag is true the lock is skipped, and
        // the flag is set only after the store has been obtained.
        if (injected) return;

        synchronized (lock) {

            if (injected) return;
            ReceiverComponent component = (ReceiverComponent) BroadcastReceiverComponentManager.generatedComponent(context);

            sharedPreference = component.createPreferences();

            injected = true;
        }
    }
}
