/*
 * Coroutine body that receives an isPremium flag and closes the premium screen through
 * navigateBack once the flag is true; false leaves the screen open.
 */
package app.listeners;

import com.zenmerel.charging.animation.app.ui.activities.PremiumActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PremiumRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied from the argument in create; a job built only by the constructor keeps false.
     */
    public boolean isPremium;
    public final PremiumActivity activity;

    public PremiumRefreshJob(PremiumActivity premiumActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = premiumActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumRefreshJob premiumRefreshJob = new PremiumRefreshJob(this.activity, continuation);
        // A null argument throws NullPointerException when unboxed, and another type throws
        // ClassCastException.
        premiumRefreshJob.isPremium = ((Boolean) obj).booleanValue();
        return premiumRefreshJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // Runs the body at once with Unit as the result.
        return ((PremiumRefreshJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.isPremium) {
            this.activity.navigateBack();
        }
        return Unit.INSTANCE;
    }
}
