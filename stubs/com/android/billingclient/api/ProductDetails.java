// Stand-in for Play Billing's ProductDetails (com.android.billingclient:billing). With no store to ask, a product
// has no price: its one-time offer's formatted price is empty.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The getName, getTitle and getDescription of Play Billing's ProductDetails are not defined here.
 */
public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails offerDetails = new OneTimePurchaseOfferDetails("", "");

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        // Never null here, even for a subs product, whereas Play Billing returns null when a
        // product has no one-time offer.
        return offerDetails;
    }

    /** A one-time product has no subscription offers. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return null;
    }

    /** The product as the store describes it: its id and type, and no package name of its own. */
    public JSONObject getOriginalJson() {
        try {
            return new JSONObject().put("productId", productId).put("type", productType);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public String getSkuDetailsToken() {
        return "";
    }

    public String getSerializedDocid() {
        return null;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final String offerToken;

        OneTimePurchaseOfferDetails(String formattedPrice, String offerToken) {
            this.formattedPrice = formattedPrice;
            this.offerToken = offerToken;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    public static final class SubscriptionOfferDetails {
        private SubscriptionOfferDetails() {
        }
    }
}
