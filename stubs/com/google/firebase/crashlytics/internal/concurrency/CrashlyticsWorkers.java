// Stand-in for Crashlytics' CrashlyticsWorkers (com.google.firebase:firebase-crashlytics): the common worker and
// the executor service that the settings fetch runs on.
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashlyticsWorkers {
    public final ExecutorService service = Executors.newSingleThreadExecutor();
    public final CrashlyticsWorker common = new CrashlyticsWorker(service);
}
