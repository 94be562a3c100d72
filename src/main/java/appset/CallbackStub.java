/*
 * A Binder subclass that keeps one TaskCompletionSource, fixed at construction, for the code that
 * answers through it to complete.
 */
package appset;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The binder that the app set ID service answers through (play-services-appset, not served here):
 * the answer completes the request's task.
 */
public final class CallbackStub extends Binder {
    public final TaskCompletionSource completion;

    public CallbackStub(TaskCompletionSource completion) {
        this.completion = completion;
    }
}
