package ads.billing;

import app.token.PurchaseTokenRef;

import app.billing.BillingFailure;

import app.billing.client.BillingClient;

import app.billing.client.BillingResults;

import app.billing.client.BillingErrors;

import app.coroutines.CoroutineScope;

import app.coroutines.internal.SuspendBlock;

import app.ads.BillingTimeoutCallback;

import app.tasks.SkuDetailsTask;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.PlayBillingLogger;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.result.ResultUtils;

public final class AcknowledgePurchaseCoroutine extends SuspendBlock implements Function2 {
    public final AdsBillingManager manager;
    public final PurchaseTokenRef purchaseToken;

    public AcknowledgePurchaseCoroutine(AdsBillingManager adsBillingManager, PurchaseTokenRef purchaseTokenRef, Continuation continuation) {
        super(2, continuation);
        this.manager = adsBillingManager;
        this.purchaseToken = purchaseTokenRef;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AcknowledgePurchaseCoroutine(this.manager, this.purchaseToken, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AcknowledgePurchaseCoroutine acknowledgePurchaseCoroutine = (AcknowledgePurchaseCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        acknowledgePurchaseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        AdsBillingManager adsBillingManager = this.manager;
        BillingClient billingClient = adsBillingManager.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(adsBillingManager);
        // Each failed precondition is logged and reported to the handler instead of acknowledging
        if (!billingClient.isReady()) {
            BillingFailure disconnected = BillingResults.DISCONNECTED;
            billingClient.logResult(BillingErrors.create(2, 3, disconnected));
            purchaseResultHandler.handleAcknowledgement(disconnected);
        } else {
            PurchaseTokenRef purchaseToken = this.purchaseToken;
            if (TextUtils.isEmpty(purchaseToken.token)) {
                PlayBillingLogger.warn("BillingClient", "Please provide a valid purchase token.");
                BillingFailure invalidToken = BillingResults.INVALID_TOKEN;
                billingClient.logResult(BillingErrors.create(26, 3, invalidToken));
                purchaseResultHandler.handleAcknowledgement(invalidToken);
            } else if (!billingClient.acknowledgeSupported) {
                BillingFailure notSupported = BillingResults.NOT_SUPPORTED;
                billingClient.logResult(BillingErrors.create(27, 3, notSupported));
                purchaseResultHandler.handleAcknowledgement(notSupported);
            } else if (billingClient.executeAsync(new SkuDetailsTask(billingClient, purchaseToken, purchaseResultHandler, 13), 30000L, new BillingTimeoutCallback(billingClient, purchaseResultHandler, 28, false), billingClient.getHandler()) == null) {
                BillingFailure errorState = billingClient.getErrorStateResult();
                billingClient.logResult(BillingErrors.create(25, 3, errorState));
                purchaseResultHandler.handleAcknowledgement(errorState);
            }
        }
        return Unit.INSTANCE;
    }
}
