// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing). No billing service can be
// reached here, so this client is its own plain store: it connects, answers on the main thread as the real client
// does, and owns nothing. Only a test's own call to setPurchaseForTest gives it a purchase; nothing in the app can.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClient {
    private static final List<Purchase> testPurchases = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    // What the app's own buy-intent flow (PremiumClickHandler) reads of the client: the stand-in's
    // store supports every feature that flow asks about, and has no alternative billing.
    public final boolean supportsSubscriptions = true;
    public final boolean supportsExtraParams = true;
    public final boolean supportsPendingPurchases = true;
    public final boolean supportsOfferIdTokens = true;
    public final boolean supportsPackageName = true;
    public final boolean supportsMultiItem = true;
    public final boolean supportsProductDetails = true;
    public final boolean alternativeBilling = false;
    public final String libraryVersion = "stand-in";
    public final Context context;
    public final Handler handler = mainHandler;
    public final PendingPurchasesParams pendingPurchasesParams;
    private final ExecutorService requests = Executors.newSingleThreadExecutor();

    BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener, PendingPurchasesParams pendingPurchasesParams) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
        this.pendingPurchasesParams = pendingPurchasesParams;
    }

    /** Test hook: the store owns productId from now on (acknowledged or not). Only tests call it. */
    public static void setPurchaseForTest(String productId, boolean acknowledged) {
        synchronized (testPurchases) {
            testPurchases.add(new Purchase(productId, "test-token-" + productId, acknowledged));
        }
    }

    /** Test hook: the store owns nothing again. */
    public static void clearPurchasesForTest() {
        synchronized (testPurchases) {
            testPurchases.clear();
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // Ready at once and always answers OK, whereas Play Billing binds to a service, may fail,
        // and can call onBillingServiceDisconnected, which nothing here does.
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        // Only purchases from setPurchaseForTest come back, and only for INAPP, whereas Play
        // Billing returns the account's real purchases.
        if (ready && ProductType.INAPP.equals(params.productType)) {
            synchronized (testPurchases) {
                owned.addAll(testPurchases);
            }
        }
        BillingResult answer = result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(answer, owned));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                // Every requested id is answered with a product, even one the store does not know,
                // whereas Play Billing leaves such ids out of the list.
                details.add(new ProductDetails(product.productId, product.productType));
            }
        }
        BillingResult answer = result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        mainHandler.post(() -> listener.onProductDetailsResponse(answer, details));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code;
        if (!ready) {
            code = BillingResponseCode.SERVICE_DISCONNECTED;
        } else if (TextUtils.isEmpty(params.getPurchaseToken())) {
            code = BillingResponseCode.DEVELOPER_ERROR;
        } else {
            code = BillingResponseCode.ITEM_NOT_OWNED;
            synchronized (testPurchases) {
                for (Purchase purchase : testPurchases) {
                    if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                        purchase.acknowledged = true;
                        code = BillingResponseCode.OK;
                    }
                }
            }
        }
        BillingResult answer = result(code);
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    /** There is no purchase sheet here: the flow ends at once, with "already owned" or "billing unavailable". */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        int code = BillingResponseCode.BILLING_UNAVAILABLE;
        synchronized (testPurchases) {
            for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
                for (Purchase purchase : testPurchases) {
                    if (purchase.getProducts().contains(item.productDetails.getProductId())) {
                        code = BillingResponseCode.ITEM_ALREADY_OWNED;
                    }
                }
            }
        }
        BillingResult answer = result(code);
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(answer, null));
        return answer;
    }

    public PurchasesUpdatedListener getListener() {
        return purchasesUpdatedListener;
    }

    /** Writes a failed billing call to the log. */
    public void logFailure(BillingLog entry) {
        Log.w("BillingClient", entry.toString());
    }

    /** Hands a flow's result to the purchases listener on the main thread, with no purchases. */
    public void deliver(BillingResult result) {
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
    }

    /** Runs a request off the main thread; onTimeout and the handler are kept for the caller's timeout. */
    public Future<Bundle> executeAsync(Callable<Bundle> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return requests.submit(request);
    }

    /** The store's answer to a buy request: already owned for a test purchase, else billing unavailable. */
    static int buyResponse(String productId) {
        synchronized (testPurchases) {
            for (Purchase purchase : testPurchases) {
                if (purchase.getProducts().contains(productId)) {
                    return BillingResponseCode.ITEM_ALREADY_OWNED;
                }
            }
        }
        return BillingResponseCode.BILLING_UNAVAILABLE;
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            // Builds without enablePendingPurchases, whereas Play Billing's build throws unless
            // pending purchases are enabled.
            return new BillingClient(context, listener, pendingPurchasesParams);
        }
    }

    /**
     * SUBS, which Play Billing also defines, is missing.
     */
    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    /**
     * USER_CANCELED, SERVICE_UNAVAILABLE, ITEM_UNAVAILABLE, NETWORK_ERROR and some other Play
     * Billing codes are not defined here.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }
}
