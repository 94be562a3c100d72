// Stand-in for Play Billing's BillingFlowParams (com.android.billingclient:billing). The app's own
// buy-intent flow (PremiumClickHandler) fills its fields directly.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public List<ProductDetailsParams> productDetailsParamsList;
    public boolean requiresExtraParams;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public List<Object> oldSkuDetails;

    public BillingFlowParams() {
        this(new ArrayList<>());
    }

    BillingFlowParams(List<ProductDetailsParams> list) {
        this.productDetailsParamsList = list;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<ProductDetailsParams> list = new ArrayList<>();

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> params) {
            list.clear();
            list.addAll(params);
            return this;
        }

        public BillingFlowParams build() {
            // An empty list builds here, whereas Play Billing's builder throws when no product
            // details were given.
            return new BillingFlowParams(new ArrayList<>(list));
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;

        ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public ProductDetails getProductDetails() {
            return productDetails;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            public ProductDetails getProductDetails() {
                return productDetails;
            }

            public String getOfferToken() {
                return offerToken;
            }

            public ProductDetailsParams build() {
                // Builds with null product details or a missing offer token, whereas Play Billing
                // throws without product details and, for a subscription, without an offer token.
                return new ProductDetailsParams(productDetails, offerToken);
            }
        }
    }

    /** No subscription is replaced here: the app sells one one-time product. */
    public static final class SubscriptionUpdateParams {
        public SubscriptionUpdateParams() {
        }
    }
}
