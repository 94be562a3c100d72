/*
 * WorkManager worker that starts BatteryService from the application context and reports the
 * outcome; it keeps no state besides the context it was built with.
 */
package com.zenmerel.charging.animation.app.services.battery;

import androidx.core.content.ContextCompat;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryWorker extends Worker {
    public final Context context;

    public BatteryWorker(Context mContext, WorkerParameters workerParameters) {
        super(mContext, workerParameters);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        // Kept to reach the application context for the start on O and later.
        this.context = mContext;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        ListenableWorker.Result result;
        try {
            getInputData();
            // Explicit intent targeting BatteryService; no extras are attached.
            Intent intent = new Intent(getApplicationContext(), BatteryService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From O on, a background app must use startForegroundService, and the service
                // then has to call startForeground soon, which BatteryService does from onCreate.
                ContextCompat.startForegroundService(context.getApplicationContext(), intent);
            } else {
                Context applicationContext = this.getApplicationContext();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(applicationContext, intent);
                } else {
                    // Below O, a plain startService is allowed.
                    applicationContext.startService(intent);
                }
            }
            // Success is returned once the start call returns. Any exception yields the failure result
            // instead.
            result = new ListenableWorker.Result.Success(Data.EMPTY);
        } catch (Exception e) {
            result = new ListenableWorker.Result.Failure();
        }
        return result;
    }
}
