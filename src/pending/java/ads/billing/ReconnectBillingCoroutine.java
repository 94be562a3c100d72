package ads.billing;

import app.coroutines.CoroutineScope;

import app.coroutines.internal.SuspendBlock;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.result.ResultUtils;

public final class ReconnectBillingCoroutine extends SuspendBlock implements Function2 {
    public final AdsBillingManager manager;

    public ReconnectBillingCoroutine(AdsBillingManager adsBillingManager, Continuation continuation) {
        super(2, continuation);
        this.manager = adsBillingManager;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ReconnectBillingCoroutine(this.manager, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ReconnectBillingCoroutine reconnectBillingCoroutine = (ReconnectBillingCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        reconnectBillingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        AdsBillingManager adsBillingManager = this.manager;
        AdsBillingManager.startConnection(adsBillingManager);
        if (adsBillingManager.selectedProduct == null) {
            AdsBillingManager.queryPurchases(adsBillingManager);
        }
        return Unit.INSTANCE;
    }
}
