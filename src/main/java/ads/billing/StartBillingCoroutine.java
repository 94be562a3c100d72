/*
 * Coroutine body that only starts the billing connection through
 * AdsBillingManager.startConnection, without querying purchases or product details.
 */
package ads.billing;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class StartBillingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsBillingManager manager;

    public StartBillingCoroutine(AdsBillingManager adsBillingManager, Continuation continuation) {
        super(2, continuation);
        this.manager = adsBillingManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartBillingCoroutine(this.manager, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance with the given continuation and runs its body once, and
        // since the body never suspends, Unit is returned directly.
        StartBillingCoroutine startBillingCoroutine = (StartBillingCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startBillingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Exceptions during client creation or connection are swallowed inside startConnection, so
        // this coroutine does not fail from them.
        AdsBillingManager.startConnection(this.manager);
        return Unit.INSTANCE;
    }
}
