/*
 * Receives two asynchronous billing callbacks for AdsBillingManager. A successful acknowledgement
 * saves the remove-ads flag and launches flagEmitLambda in the manager's scope, just as
 * handlePurchases does for purchases that were already acknowledged. A product details reply picks
 * out the target product, stores it as the manager's selectedProduct and publishes its one-time
 * offer in purchasesState.
 */
package ads.billing;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import com.android.billingclient.api.BillingResult;

import com.android.billingclient.api.ProductDetails;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;

public final class PurchaseResultHandler implements ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
    public final AdsBillingManager manager;

    public PurchaseResultHandler(AdsBillingManager adsBillingManager) {
        this.manager = adsBillingManager;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // A non-OK result is dropped and the purchase stays unacknowledged, so the next
        // handlePurchases pass over it launches another acknowledgement.
        if (billingResult.getResponseCode() == 0) {
            AdsBillingManager adsBillingManager = this.manager;
            SharedPreferences.Editor editor = adsBillingManager.preferenceStore.prefs.edit();
            editor.putBoolean("PURCHASED_ADS_KEY", true);
            editor.apply();
            BuildersKt.launch(adsBillingManager.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FlagEmitLambdaKt.flagEmitLambda(adsBillingManager));
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult p0, List purchases) {
        AdsBillingManager adsBillingManager = this.manager;
        Intrinsics.checkNotNullParameter(p0, "p0");
        try {
            // A null list throws inside the try and is swallowed, as is any other failure here.
            if (p0.getResponseCode() == 0 && !purchases.isEmpty()) {
                Iterator it = purchases.iterator();
                ProductDetails next;
                String productId;
                do {
                    if (!it.hasNext()) {
                        return;
                    }
                    next = (ProductDetails) it.next();
                    productId = next.getProductId();
                } while (!Intrinsics.areEqual(productId, "com.zenmerel.charging"));
                adsBillingManager.selectedProduct = next;
                MutableStateFlow purchasesState = adsBillingManager.purchasesState;
                Object value;
                PurchasePriceModel updated;
                // Retry until the state is swapped for a model holding the new offer details
                do {
                    value = purchasesState.getValue();
                    OneTimePurchaseOfferDetails offerDetails = next.getOneTimePurchaseOfferDetails();
                    updated = new PurchasePriceModel(offerDetails);
                } while (!purchasesState.compareAndSet(value, updated));
            }
        } catch (Exception e) {
        }
    }
}
