/*
 * Foreground service that keeps the battery receiver registered. onCreate injects the power
 * manager, preference store and receiver from the component, then posts the foreground
 * notification. Each start command posts the notification again if needed, replaces a ten-minute
 * partial wake lock and registers the receiver once. The static ServiceState.isForegroundRunning
 * flag, shared with other instances, stops the notification being posted twice and is reset in
 * onDestroy. When the task is removed or the service is destroyed, a set always-alive preference
 * makes it schedule an alarm through AppHelper.
 */
package com.zenmerel.charging.animation.app.services.battery;

import androidx.core.app.NotificationCompat;


import app.prefs.FcmRegistrationStore;

import state.ServiceState;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import dagger.hilt.internal.GeneratedComponentManager;

import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ReceiverComponent;
import app.binding.FragmentComponent;

import app.delegate.AppHelper;

import androidx.core.content.ContextCompat;

public final class BatteryService extends Service implements GeneratedComponentManager<Object> {
    /**
     * Supplied by the component in injectDependencies; it stays null until then.
     */
    public BatteryBroadcastReceiver receiver;
    public PowerManager.WakeLock wakeLock;
    public PowerManager powerManager;
    /**
     * Set after a successful registration and cleared in onTaskRemoved; while it is set,
     * onStartCommand only logs.
     */
    public boolean isReceiverRegistered;


    public final Object lock = new Object();
    public boolean injected;
    public volatile ServiceComponentManager componentManager;
    public FcmRegistrationStore sharedPreference;

    public BatteryService() {
        this.injected = false;
    }

    /**
     * Throws an uninitialized-property exception if read before injectDependencies has run.
     */
    public final PowerManager getPowerManager() {
        PowerManager powerManager = this.powerManager;
        if (powerManager != null) {
            return powerManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPowerManager");
            throw null;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent first calls still share one
        // ServiceComponentManager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectDependencies() {
        if (!injected) {
            injected = true;
            // The service component is cast to FragmentComponent; its receiverComponent field
            // supplies the preference store, power manager and receiver.
            FragmentComponent serviceComponent = (FragmentComponent) generatedComponent();
            ReceiverComponent applicationComponent = serviceComponent.receiverComponent;
            sharedPreference = applicationComponent.createPreferences();
            powerManager = (PowerManager) applicationComponent.powerManagerProvider.get();
            receiver = (BatteryBroadcastReceiver) applicationComponent.batteryReceiverProvider.get();
        }
        // Service.onCreate is invoked here, after the fields are set, since the override below
        // does not call super.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        injectDependencies();
        // onStartCommand calls this again, and the static flag turns that second call into a no-op
        // once the first one succeeded.
        startForegroundNotification();
    }

    public final void startForegroundNotification() {
        // The flag is static, so a new instance skips posting while an earlier one left it true;
        // onDestroy and a failed start reset it.
        if (ServiceState.isForegroundRunning) return;
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        // Channels exist only from O on; creating the same channel id again on later calls is
        // accepted by the platform.
        if (sdkInt >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("ChargingAnimationService", "Charging Animation", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        // FLAG_IMMUTABLE was added in M, so older versions fall back to FLAG_UPDATE_CURRENT; from
        // S on, a pending intent must carry a mutability flag.
        int pendingIntentFlags = sdkInt < android.os.Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE;

        Intent intent = new Intent(this, MainActivity.class);
        // The launcher action and category make a tap on the notification open MainActivity the
        // way the launcher icon does; NEW_TASK is needed because a service is not an activity.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent clone = new Intent(intent);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, clone, pendingIntentFlags);

        // Uses the same channel id as the channel created above.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "ChargingAnimationService");
        notificationBuilder.setContentTitle("Charging Animation is running");
        notificationBuilder.setContentText("Go to app settings to stop the service");
        notificationBuilder.setSmallIcon(R.drawable.drawer_settings);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL);
        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.notification_accent));
        // IMMEDIATE asks the system to show the notification at once instead of deferring it.
        notificationBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        Notification notification = notificationBuilder.build();

        // From Q on, the media-playback service type is passed with notification id 1; older
        // versions use the two-argument call.
        if (sdkInt >= Build.VERSION_CODES.R) {
            try {
                if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                } else if (sdkInt >= Build.VERSION_CODES.Q) {
                    startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                } else {
                    startForeground(1, notification);
                }
                // Set only once startForeground returns without throwing.
                ServiceState.isForegroundRunning = true;

            } catch (Exception e) {
                // A failed start leaves the flag false, so the next onCreate or onStartCommand
                // tries again.
                ServiceState.isForegroundRunning = false;

            }
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            try {
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                ServiceState.isForegroundRunning = true;

            } catch (Exception e) {
                ServiceState.isForegroundRunning = false;

            }
        } else {
            try {
                startForeground(1, notification);
                ServiceState.isForegroundRunning = true;

            } catch (Exception e) {
                ServiceState.isForegroundRunning = false;

            }
        }

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // super.onStartCommand runs first; its return value is ignored in favour of START_STICKY
        // below.
        super.onStartCommand(intent, flags, startId);
        startForegroundNotification();
        try {
            // The isHeld test matters because releasing a lock whose timeout has already passed
            // throws.
            if (this.wakeLock != null && this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
            this.wakeLock = getPowerManager().newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "BatteryService::lock");
            PowerManager.WakeLock wakeLock = this.wakeLock;
            if (wakeLock == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wakeLock");
                throw null;
            }
            // 10 * 60 * 1000 = 600000 ms, so the lock auto-releases after ten minutes. Each start
            // command releases the previous lock, then creates and acquires a new one.
            wakeLock.acquire(10 * 60 * 1000L);
            try {
                // The registered filter covers power connect, power disconnect and battery-changed
                // broadcasts.
                if (!isReceiverRegistered) {
                    if (this.receiver != null) {
                        IntentFilter filter = new IntentFilter();
                        IntentFilter filterForBoot = new IntentFilter();
                        filter.addAction(Intent.ACTION_POWER_CONNECTED);
                        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
                        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
                        filterForBoot.addAction(Intent.ACTION_BOOT_COMPLETED);
                        BatteryBroadcastReceiver broadcastReceiver = this.receiver;
                        if (broadcastReceiver != null) {
                            // Registered on the service context with the exported flag, so it
                            // stays active until unregisterReceiver runs in onDestroy.
                            ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
                            isReceiverRegistered = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("receiver");
                            throw null;
                        }

                    } else {
                        Log.d("receiverThreadRunning", "startBroadCastReceiver: Receiver not initialized");
                    }
                } else {
                    Log.d("receiverThreadRunning", "startBroadCastReceiver: already registered");
                }
            } catch (Exception e) {
            }
            // Reached even when registration threw, since the inner catch ignores that error and
            // leaves isReceiverRegistered false.
            Log.d("receiverThreadRunning", "startBroadCastReceiver: Thread running");
        } catch (IllegalStateException e) {
            // These handlers only log; the method still returns START_STICKY.
            Log.d("receiverThreadRunning", "startBroadCastReceiver: Thread running IllegalStateException");
        } catch (IllegalArgumentException e) {
            Log.d("receiverThreadRunning", "startBroadCastReceiver: Thread running IllegalArgumentException");
        } catch (RuntimeException e) {
            Log.d("receiverThreadRunning", "startBroadCastReceiver: Thread running RuntimeException");
        } catch (Exception e) {
            Log.d("receiverThreadRunning", "startBroadCastReceiver: Thread running Exception");
        }
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Returns null, so clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        try {
            // Clearing the flag lets a later onStartCommand on this instance register the receiver
            // again.
            isReceiverRegistered = false;
            FcmRegistrationStore mySharedPreference = this.sharedPreference;
            if (mySharedPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
                throw null;
            }
            // A restart alarm is scheduled from the application context only when the always-alive
            // preference is set.
            if (mySharedPreference.isServiceAlwaysAlive()) {
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

                FcmRegistrationStore mySharedPreference2 = this.sharedPreference;
                if (mySharedPreference2 != null) {
                    AppHelper.scheduleServiceAlarm(applicationContext, mySharedPreference2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
                    throw null;
                }

                Log.d("receiverThreadRunning", "onTaskRemoved: Service Destroyed");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        try {
            PowerManager.WakeLock wakeLock = this.wakeLock;
            // If onStartCommand never ran, there is no wake lock. The throw is then caught at the
            // end, so the rest of the teardown, including super.onDestroy and the flag reset, is
            // skipped.
            if (wakeLock == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wakeLock");
                throw null;
            }
            if (wakeLock.isHeld()) {
                PowerManager.WakeLock wakeLock2 = this.wakeLock;

                if (wakeLock2 != null) {
                    wakeLock2.release();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("wakeLock");
                    throw null;
                }
            }
            super.onDestroy();
            // Resetting the static flag lets the next instance post its notification again.
            ServiceState.isForegroundRunning = false;
            BatteryBroadcastReceiver broadcastReceiver = this.receiver;

            if (broadcastReceiver != null) {
                // Unregistering a receiver that was never registered throws
                // IllegalArgumentException, which the outer catch swallows.
                unregisterReceiver(broadcastReceiver);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("receiver");
                throw null;
            }

            FcmRegistrationStore mySharedPreference = this.sharedPreference;
            if (mySharedPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
                throw null;
            }
            // Same restart scheduling as in onTaskRemoved.
            if (mySharedPreference.isServiceAlwaysAlive()) {
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                FcmRegistrationStore mySharedPreference2 = this.sharedPreference;
                if (mySharedPreference2 != null) {
                    AppHelper.scheduleServiceAlarm(applicationContext, mySharedPreference2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
                    throw null;
                }
            }
            Log.d("receiverThreadRunning", "onDestroy: Service Destroyed");
        } catch (Exception e) {
        }
    }
}
