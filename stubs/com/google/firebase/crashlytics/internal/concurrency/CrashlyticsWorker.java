// Stand-in for Crashlytics' CrashlyticsWorker (com.google.firebase:firebase-crashlytics): runs the tasks given to
// it on its executor.
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.Executor;

public final class CrashlyticsWorker implements Executor {
    private final Executor executor;

    public CrashlyticsWorker(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
