// Stand-in for the continuation in which Crashlytics (com.google.firebase:firebase-crashlytics) sends the cached
// reports once the settings are known. No report server can be reached here, so nothing is sent and the step
// completes at once.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SendContinuation implements SuccessContinuation<Object, Void> {
    public final Object owner;

    public SendContinuation(Object owner) {
        this.owner = owner;
    }

    @Override
    public Task<Void> then(Object settings) {
        return Tasks.forResult(null);
    }
}
