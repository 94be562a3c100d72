/*
 * Coroutine body that loads the privacy policy page when it receives true and does nothing on
 * false. create stores the flag in a fresh job, and invoke runs that job straight away.
 */
package app.listeners;

import com.zenmerel.charging.animation.app.ui.activities.PrivacyPolicy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrivacyRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this; the default is false, which loads nothing.
     */
    public boolean enabled;
    public final PrivacyPolicy activity;

    public PrivacyRefreshJob(PrivacyPolicy privacyPolicy, Continuation continuation) {
        super(2, continuation);
        this.activity = privacyPolicy;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PrivacyRefreshJob privacyRefreshJob = new PrivacyRefreshJob(this.activity, continuation);
        // value must be a Boolean. Another type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        privacyRefreshJob.enabled = ((Boolean) value).booleanValue();
        return privacyRefreshJob;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PrivacyRefreshJob) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the flag is checked, so the page is not loaded.
        ResultKt.throwOnFailure(result);
        if (this.enabled) {
            this.activity.loadPolicyPage();
        }
        return Unit.INSTANCE;
    }
}
