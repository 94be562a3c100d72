/*
 * Runs as a coroutine body that sends one acknowledge request for a purchase through the manager's
 * billing client. handlePurchases launches it for a finished purchase that is not yet
 * acknowledged. The client answers asynchronously to a PurchaseResultHandler, which records the
 * remove-ads flag on success.
 */
package ads.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;

import com.android.billingclient.api.BillingClient;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

public final class AcknowledgePurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsBillingManager manager;
    public final AcknowledgePurchaseParams purchaseToken;

    /**
     * The arity passed to super is 2, which matches the scope and continuation that invoke
     * receives.
     */
    public AcknowledgePurchaseCoroutine(AdsBillingManager adsBillingManager, AcknowledgePurchaseParams purchaseTokenRef, Continuation continuation) {
        super(2, continuation);
        this.manager = adsBillingManager;
        this.purchaseToken = purchaseTokenRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AcknowledgePurchaseCoroutine(this.manager, this.purchaseToken, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs on a fresh copy built by create, so this instance's fields serve only
        // as a template.
        AcknowledgePurchaseCoroutine acknowledgePurchaseCoroutine = (AcknowledgePurchaseCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        acknowledgePurchaseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdsBillingManager adsBillingManager = this.manager;
        BillingClient billingClient = adsBillingManager.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(adsBillingManager);
        // The call returns at once, and the coroutine finishes without waiting for the
        // acknowledgement, which arrives later on the handler.
        billingClient.acknowledgePurchase(this.purchaseToken, purchaseResultHandler);
        return Unit.INSTANCE;
    }
}
