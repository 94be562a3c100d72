// Stand-in for Crashlytics' CrashlyticsController (com.google.firebase:firebase-crashlytics): what deciding about
// the cached reports reaches: the report folders, the data-collection gate, the workers and the unsent-reports result.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.FilenameFilter;

public final class CrashlyticsController {
    /** The app-exception marker files in the top folder of the file store. */
    public static final FilenameFilter reportFilter = (dir, name) -> name.startsWith(".ae");

    public FileStore fileStore;
    public SessionReportingCoordinator reportStore;
    public final TaskCompletionSource<Void> unsentReportsResult = new TaskCompletionSource<>();
    public DataCollectionArbiter dataCollection;
    public CrashlyticsWorkers workers;
}
