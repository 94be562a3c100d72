package ads.billing;

import app.coroutines.CoroutineLauncher;

import app.battery2.AppDefaults;

import app.billing.BillingFailure;

import app.billing.client.ProductDetails;

import app.battery.BatteryViewModel;

import app.token.PurchaseTokenRef;

import app.util.Sentinel;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.billing.client.ProductSummary;

public final class PurchaseResultHandler {
    public final AdsBillingManager manager;

    public PurchaseResultHandler(AdsBillingManager adsBillingManager) {
        this.manager = adsBillingManager;
    }

    public void handleAcknowledgement(BillingFailure billingResult) {
        if (billingResult.responseCode == 0) {
            AdsBillingManager adsBillingManager = this.manager;
            SharedPreferences.Editor editor = adsBillingManager.preferenceStore.prefs.edit();
            editor.putBoolean("PURCHASED_ADS_KEY", true);
            editor.apply();
            FlagEmitLambda flagEmitLambda = new FlagEmitLambda(adsBillingManager, null);
            CoroutineLauncher.launch(adsBillingManager.coroutineScope, null, 0, flagEmitLambda, 3);
        }
    }

    public void onQueryPurchasesResult(BillingFailure p0, ArrayList purchases) {
        AdsBillingManager adsBillingManager = this.manager;
        Intrinsics.checkNotNullParameter(p0, "p0");
        try {
            if (p0.responseCode == 0 && !purchases.isEmpty()) {
                Iterator it = purchases.iterator();
                ProductDetails next;
                String productId;
                do {
                    if (!it.hasNext()) {
                        return;
                    }
                    next = (ProductDetails) it.next();
                    productId = next.productId;
                    int stable = AppDefaults.stable;
                } while (!Intrinsics.areEqual(productId, "com.zenmerel.charging"));
                adsBillingManager.selectedProduct = next;
                BatteryViewModel purchasesState = adsBillingManager.purchasesState;
                Object value;
                PurchasePriceModel updated;
                // Retry until the state is swapped for a model holding the new offer details
                do {
                    value = purchasesState.getValue();
                    ProductSummary offerDetails = next.getOfferDetails();
                    updated = new PurchasePriceModel(offerDetails);
                    PurchaseTokenRef nullValue = Sentinel.NULL;
                    if (value == null) {
                        value = nullValue;
                    }
                } while (!purchasesState.compareAndSet(value, updated));
            }
        } catch (Exception e) {
        }
    }
}
