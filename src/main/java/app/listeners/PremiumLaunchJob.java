/*
 * Coroutine body for the premium screen that, once given a scope, starts two concurrent coroutines
 * on it: one observes purchases with the card binding and the other observes premium state. create
 * makes a fresh job carrying the scope, invoke runs it at once, and invokeSuspend does the
 * launching.
 */
package app.listeners;

import com.zenmerel.charging.animation.app.ui.activities.PremiumActivity;
import app.ui.layout.CardsBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PremiumLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds null until create assigns the scope passed to it.
     */
    public Object scope;
    public final PremiumActivity activity;
    public final CardsBinding binding;

    public PremiumLaunchJob(CardsBinding cardsBinding, PremiumActivity premiumActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = premiumActivity;
        this.binding = cardsBinding;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        PremiumLaunchJob premiumLaunchJob = new PremiumLaunchJob(this.binding, this.activity, continuation);
        // Kept as Object and cast in invokeSuspend, so the value passed to create must be a CoroutineScope.
        premiumLaunchJob.scope = scope;
        return premiumLaunchJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast before create, so a non-scope argument fails here with
        // ClassCastException rather than later.
        return ((PremiumLaunchJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure in result is rethrown before either coroutine is started.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both jobs start on the same scope, and invokeSuspend returns without waiting for either of them.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PremiumPurchaseObserverKt.premiumPurchaseObserver(this.binding, this.activity, continuation));
        // Because both are children of the same scope, cancelling that scope stops both observers.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PremiumStateObserverKt.premiumStateObserver(this.activity, continuation));
        return Unit.INSTANCE;
    }
}
