package com.zenmerel.charging.animation.app.services.battery;

import platform.ForegroundServiceHelper;

import G.d_2;

import S0.g_2;
import S0.l_2;
import S0.n_2;
import S0.o_2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import r6.Intrinsics;

/**
 * WorkManager worker whose only job is to start BatteryService from the application context.
 */
public final class BatteryWorker extends CoroutineWorker {
    public final Context context;

    public BatteryWorker(Context mContext, WorkerParameters workerParameters) {
        super(mContext, workerParameters);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        this.context = mContext;
    }

    @Override
    public final o_2 a() {
        o_2 result;
        try {
            getInputData();
            Intent intent = new Intent(getApplicationContext(), BatteryService.class);
            // From API 26 the start goes through ForegroundServiceHelper. Older versions use
            // startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ForegroundServiceHelper.start(context.getApplicationContext(), intent);
            } else {
                Context applicationContext = this.getApplicationContext();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    d_2.b(applicationContext, intent);
                } else {
                    applicationContext.startService(intent);
                }
            }
            // Success is returned once the start call returns. Any exception yields the l_2 result
            // instead.
            result = new n_2(g_2.c);
        } catch (Exception e) {
            result = new l_2();
        }
        return result;
    }
}
