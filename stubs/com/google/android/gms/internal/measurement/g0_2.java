// Stand-in for an internal type of Google Analytics for Firebase's measurement library
// (com.google.android.gms:play-services-measurement) that app.adapters2.ComponentAdapter names.
// The measurement client: its log tag, the app's event listeners, the service when there is one, and
// the worker that runs its tasks in order.
package com.google.android.gms.internal.measurement;

import android.util.Pair;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class g0_2 {
    public final String a = "FA";
    public final List<Pair<AppMeasurementSdk.OnEventListener, e0_2>> e = new ArrayList<>();
    public MeasurementService i;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Runs a task on the client's worker. */
    public void f(Runnable task) {
        worker.execute(task);
    }
}
