// Stand-in for Crashlytics' DataCollectionArbiter (com.google.firebase:firebase-crashlytics): the result that
// completes once sending reports has been allowed.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DataCollectionArbiter {
    public final TaskCompletionSource<Void> sendReportsResult = new TaskCompletionSource<>();
}
