/*
 * Immutable holder for the product's one-time offer details, published through
 * AdsBillingManager.purchasesState, where null details mean prices are not loaded.
 */
package ads.billing;

import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasePriceModel {
    public final OneTimePurchaseOfferDetails offerDetails;

    public PurchasePriceModel(OneTimePurchaseOfferDetails productSummary) {
        this.offerDetails = productSummary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasePriceModel)) {
            return false;
        }
        // Equality rests only on offerDetails, so the StateFlow treats two models with equal
        // details as the same value and does not emit it again.
        if (Intrinsics.areEqual(this.offerDetails, ((PurchasePriceModel) obj).offerDetails)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        OneTimePurchaseOfferDetails productSummary = this.offerDetails;
        if (productSummary == null) {
            // A null offer hashes to 0, which agrees with equals treating two models with null
            // details as equal.
            return 0;
        }
        return productSummary.hashCode();
    }

    @Override
    public final String toString() {
        return "PurchasePriceModel(offerDetails=" + this.offerDetails + ")";
    }
}
