/*
 * Handles clicks on the premium screen and picks the action by actionId: 0 opens the privacy
 * policy, 1 navigates back, and any other value starts a purchase of the billing manager's
 * selected product. The purchase path checks internet twice, then checks that the billing client
 * is ready and that a product is loaded, and shows a toast when one of these checks fails. It then
 * builds and validates BillingFlowParams for that one product, checks what the client supports,
 * and sends a buy intent request, waiting up to 5000 ms for its Bundle response. A zero response
 * code starts ProxyBillingActivity with the returned PendingIntent. Capability and response
 * failures are logged with their own codes and passed to client.deliver, while a missing listener
 * is only logged.
 */
package app.listeners;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import ads.billing.AdsBillingManager;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams;
import com.google.android.gms.internal.play_billing.ImmutableList;
import com.google.android.gms.internal.play_billing.BillingHelper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingLog;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BuyIntentRequest;
import com.android.billingclient.api.ProductDetails;
import com.zenmerel.charging.animation.app.ui.activities.PremiumActivity;
import com.zenmerel.charging.animation.app.ui.activities.PrivacyPolicy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ads.context.CustomToast;
import app.ads.context.ToastViewListener;

import kotlin.jvm.internal.Intrinsics;
import com.zenmerel.charging.animation.app.R;

public final class PremiumClickHandler implements View.OnClickListener {
    /**
     * 0 and 1 pick the two navigation actions. Every other value, including negatives, runs the
     * purchase path.
     */
    public final int actionId;
    public final PremiumActivity activity;

    public PremiumClickHandler(PremiumActivity premiumActivity, int actionId) {
        this.actionId = actionId;
        this.activity = premiumActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                int defaultIndex = PremiumActivity.DEFAULT_INDEX;
                PremiumActivity premiumActivity = this.activity;
                premiumActivity.startActivity(new Intent(premiumActivity, PrivacyPolicy.class));
                return;
            }
            case 1: {
                int defaultIndex = PremiumActivity.DEFAULT_INDEX;
                this.activity.navigateBack();
                return;
            }
            default: {
                PremiumActivity premiumActivity2 = this.activity;
                int defaultIndex = PremiumActivity.DEFAULT_INDEX;
                // First check, through the activity's own controller. When it fails, the else
                // branch shows the no-internet toast.
                if (premiumActivity2.internetController.isInternetAvailable()) {
                    AdsBillingManager adsBillingManager = premiumActivity2.productsPurchaseHelper;
                    // productsPurchaseHelper has not been assigned yet, so this throws instead of
                    // returning.
                    if (adsBillingManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsPurchaseHelper");
                        throw null;
                    }
                    // Second check, through the billing manager's controller. It shows the same
                    // no-internet toast and stops before the billing client is touched.
                    if (!adsBillingManager.internetController.isInternetAvailable()) {
                        String string = premiumActivity2.getString(R.string.no_internet_connection_try_again);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        try {
                            int duration = Toast.LENGTH_SHORT;
                            // 0 is the value of Toast.LENGTH_SHORT. The local duration above is
                            // not passed.
                            Toast toast = Toast.makeText(premiumActivity2, string, 0);
                            CustomToast.applyContext(toast.getView(), new ToastViewListener(premiumActivity2));
                            new CustomToast(premiumActivity2, toast).show();
                        } catch (Exception ignored) {
                        }
                        return;
                    }
                    BillingClient billingClient = adsBillingManager.billingClient;
                    boolean isReady;
                    // A missing client counts as not ready, so the flow drops to the
                    // purchase_not_ready toast below.
                    if (billingClient == null) {
                        isReady = false;
                    } else {
                        isReady = billingClient.isReady();
                    }
                    if (isReady) {
                        ProductDetails productDetails = adsBillingManager.selectedProduct;
                        // A null selected product also drops to the purchase_not_ready toast. Only
                        // a ready client with a loaded product goes on.
                        if (productDetails != null) {
                            if (adsBillingManager.billingClient == null || productDetails == null) {
                                return;
                            }
                            // Builds the params for the one loaded product. The offer token is
                            // copied only when the one-time offer and its token are both non-null.
                            ProductDetailsParams.Builder paramsBuilder = ProductDetailsParams.newBuilder();
                            paramsBuilder.setProductDetails(productDetails);
                            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                                productDetails.getOneTimePurchaseOfferDetails().getClass();
                                String offerToken = productDetails.getOneTimePurchaseOfferDetails().getOfferToken();
                                if (offerToken != null) {
                                    paramsBuilder.setOfferToken(offerToken);
                                }
                            }
                            ProductDetails builderDetails = paramsBuilder.getProductDetails();
                            if (builderDetails == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            // A product with subscription offers needs an offer token. Without one this throws
                            // instead of launching, and nothing catches it in this handler.
                            if (builderDetails.getSubscriptionOfferDetails() != null && paramsBuilder.getOfferToken() == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            // The list wraps exactly one params object. So isEmpty is false, and
                            // the loop below only checks index 0 for null, because the type
                            // comparison needs index > 0.
                            List paramsList = ImmutableList.of(paramsBuilder.build());
                            ArrayList productParams = new ArrayList<>(paramsList);
                            boolean isEmpty = productParams.isEmpty();
                            if (isEmpty) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            ProductDetailsParams firstParams = (ProductDetailsParams) productParams.get(0);
                            for (int index = 0; index < productParams.size(); index++) {
                                ProductDetailsParams params = (ProductDetailsParams) productParams.get(index);
                                if (params == null) {
                                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                } else if (index != 0) {
                                    ProductDetails details = params.getProductDetails();
                                    // play_pass_subs may mix with any first type. Any other type
                                    // must match the first product's type.
                                    if (!details.getProductType().equals(firstParams.getProductDetails().getProductType()) && !details.getProductType().equals("play_pass_subs")) {
                                        throw new IllegalArgumentException("All products should have same ProductType.");
                                    }
                                }
                            }
                            // optString yields an empty string when the key is absent, so
                            // packageName is never null here.
                            String packageName = firstParams.getProductDetails().getOriginalJson().optString("packageName");
                            Iterator paramsIterator = productParams.iterator();
                            while (paramsIterator.hasNext()) {
                                ProductDetailsParams params = (ProductDetailsParams) paramsIterator.next();
                                // The package-name match is skipped when either the first product
                                // or this one is play_pass_subs. With one product it compares the
                                // first product with itself.
                                if (!firstParams.getProductDetails().getProductType().equals("play_pass_subs") && !params.getProductDetails().getProductType().equals("play_pass_subs") && !packageName.equals(params.getProductDetails().getOriginalJson().optString("packageName"))) {
                                    throw new IllegalArgumentException("All products must have the same package name.");
                                }
                            }
                            BillingFlowParams flowParams = new BillingFlowParams();
                            // requiresExtraParams is true only when the first product carries a non-empty
                            // packageName. If so, the client must support extra params, or the
                            // flow stops with code 18.
                            flowParams.requiresExtraParams = !isEmpty && !((ProductDetailsParams) productParams.get(0)).getProductDetails().getOriginalJson().optString("packageName").isEmpty();
                            // TextUtils.isEmpty(null) is true, so hasOldPurchase is false and
                            // noExternalTransactionId is true. The throw below is therefore not
                            // reached with these params.
                            boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                            boolean noExternalTransactionId = TextUtils.isEmpty(null);
                            if (hasOldPurchase && !noExternalTransactionId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            // These three fields feed the steps below: an empty update-params
                            // object, an empty old-SKU list, and an immutable copy of the product
                            // params.
                            flowParams.subscriptionUpdateParams = new SubscriptionUpdateParams();
                            flowParams.oldSkuDetails = new ArrayList<>();
                            flowParams.productDetailsParamsList = ImmutableList.copyOf(productParams);
                            BillingClient client = adsBillingManager.billingClient;
                            // The field was read as non-null a moment earlier, but it is checked
                            // again here, and it throws when it is missing.
                            if (client == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                throw null;
                            }
                            // When the connection has no listener, the result goes only to the log
                            // with code 12. deliver is not called, so no result callback fires.
                            if (client.getListener() == null || ((AdsBillingManager) client.getListener()) == null) {
                                client.logFailure(BillingLog.failure(12, 2, BillingResults.NO_LISTENER));
                                return;
                            }
                            // Readiness is checked again right before launching, because the
                            // connection can drop after the earlier check. The disconnect is
                            // reported through both logFailure and deliver.
                            if (!client.isReady()) {
                                BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                                client.logFailure(BillingLog.failure(2, 2, disconnected));
                                client.deliver(disconnected);
                                return;
                            }
                            // oldSkuDetails was set to a new empty list just above, so it is empty
                            // and the bundle is built from productList further down.
                            ArrayList oldSkuDetails = new ArrayList<>();
                            oldSkuDetails.addAll((ArrayList) flowParams.oldSkuDetails);
                            ImmutableList productList = (ImmutableList) flowParams.productDetailsParamsList;
                            Iterator skuIterator = oldSkuDetails.iterator();
                            if ((skuIterator.hasNext() ? skuIterator.next() : null) != null) {
                                throw new ClassCastException();
                            }
                            Iterator productIterator = productList.iterator();
                            // productList holds the one validated params object, so firstProduct
                            // is not null here. Its id and type go into the request.
                            ProductDetailsParams firstProduct = (ProductDetailsParams) (productIterator.hasNext() ? productIterator.next() : null);
                            ProductDetails firstDetails = firstProduct.getProductDetails();
                            String productId = firstDetails.getProductId();
                            String productType = firstDetails.getProductType();
                            // A subscription product needs supportsSubscriptions, otherwise it
                            // stops with code 9.
                            if (productType.equals("subs") && !client.supportsSubscriptions) {
                                BillingHelper.logWarn("BillingClient", "Current client doesn't support subscriptions.");
                                BillingResult unsupported = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                                client.logFailure(BillingLog.failure(9, 2, unsupported));
                                client.deliver(unsupported);
                                return;
                            }
                            ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).getClass();
                            if (flowParams.requiresExtraParams && !client.supportsExtraParams) {
                                BillingHelper.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.");
                                BillingResult unsupported = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                client.logFailure(BillingLog.failure(18, 2, unsupported));
                                client.deliver(unsupported);
                                return;
                            }
                            if (oldSkuDetails.size() > 1 && !client.supportsMultiItem) {
                                BillingHelper.logWarn("BillingClient", "Current client doesn't support multi-item purchases.");
                                BillingResult unsupported = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                client.logFailure(BillingLog.failure(19, 2, unsupported));
                                client.deliver(unsupported);
                                return;
                            }
                            // productList is not empty, so a client without supportsProductDetails
                            // always stops here with code 20.
                            if (!productList.isEmpty() && !client.supportsProductDetails) {
                                BillingHelper.logWarn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                BillingResult unsupported = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                client.logFailure(BillingLog.failure(20, 2, unsupported));
                                client.deliver(unsupported);
                                return;
                            }
                            Future future;
                            int failureCode;
                            // With extra params the request carries an extras bundle, and a failure with no
                            // response reports 78. Without them only id and type are sent, and such a
                            // failure reports 80.
                            if (client.supportsExtraParams) {
                                // These client flags and the version are read once and then
                                // written into the extras below.
                                boolean pendingPurchases = client.supportsPendingPurchases;
                                client.pendingPurchasesParams.getClass();
                                client.pendingPurchasesParams.getClass();
                                boolean alternativeBilling = client.alternativeBilling;
                                String libraryVersion = client.libraryVersion;
                                // Extras of the buy intent request
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).getClass();
                                // Each of these guards tests a null literal, which
                                // TextUtils.isEmpty treats as empty, so these keys are not added
                                // to the bundle.
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("obfuscatedProfileId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).getClass();
                                if (!TextUtils.isEmpty(null)) {
                                    ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).getClass();
                                    bundle.putString("oldSkuPurchaseToken", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).getClass();
                                if (!TextUtils.isEmpty(null)) {
                                    ((SubscriptionUpdateParams) flowParams.subscriptionUpdateParams).getClass();
                                    bundle.putString("originalExternalTransactionId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // Pending purchases and alternative billing are only written as
                                // true flags. When a flag is off, its key is left out.
                                if (pendingPurchases) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBilling) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                // Both branches set this to 1. It drops to 0 below when the first
                                // product has no packageName, and it feeds the apiVersion choice.
                                int hasPackageName;
                                if (!oldSkuDetails.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator detailsIterator = oldSkuDetails.iterator();
                                    if (detailsIterator.hasNext()) {
                                        throw new ClassCastException(String.valueOf(detailsIterator.next()));
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (oldSkuDetails.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(oldSkuDetails.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(oldSkuDetails.size() - 1);
                                        int size = oldSkuDetails.size();
                                        if (1 < size) {
                                            oldSkuDetails.get(1).getClass();
                                            throw new ClassCastException();
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                    hasPackageName = 1;
                                } else {
                                    // Capacities are size − 1 because the first product goes into
                                    // the request directly, not into these lists. For one product
                                    // they are 0.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    // Each product adds its sku details token and doc id only when
                                    // they are non-empty. Products after the first also add their
                                    // id and type to the additional lists. Example: one product
                                    // gives one offer token entry, and no additional lists are
                                    // written.
                                    for (int index = 0; index < productList.size(); index++) {
                                        ProductDetailsParams params = (ProductDetailsParams) productList.get(index);
                                        ProductDetails details = params.getProductDetails();
                                        if (!details.getSkuDetailsToken().isEmpty()) {
                                            skuDetailsTokens.add(details.getSkuDetailsToken());
                                        }
                                        // Added on every pass without an emptiness check, unlike
                                        // the token and doc id beside it, so the list size always
                                        // equals the product count.
                                        offerIdTokens.add(params.getOfferToken());
                                        if (!TextUtils.isEmpty(details.getSerializedDocid())) {
                                            serializedDocIds.add(details.getSerializedDocid());
                                        }
                                        if (index > 0) {
                                            additionalSkus.add(((ProductDetailsParams) productList.get(index)).getProductDetails().getProductId());
                                            additionalSkuTypes.add(((ProductDetailsParams) productList.get(index)).getProductDetails().getProductType());
                                        }
                                    }
                                    hasPackageName = 1;
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // This branch always writes SKU_OFFER_ID_TOKEN_LIST, so a client
                                // without offer id tokens stops here with code 21.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.supportsOfferIdTokens) {
                                    BillingResult unsupported = BillingResults.OFFER_TOKENS_NOT_SUPPORTED;
                                    client.logFailure(BillingLog.failure(21, 2, unsupported));
                                    client.deliver(unsupported);
                                    return;
                                }
                                // The first product's packageName goes in as skuPackageName when
                                // present. Without it, hasPackageName becomes 0, which rules out
                                // version 15 below.
                                if (!TextUtils.isEmpty(firstProduct.getProductDetails().getOriginalJson().optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstProduct.getProductDetails().getOriginalJson().optString("packageName"));
                                } else {
                                    hasPackageName = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // A PROXY_PACKAGE extra on the activity's intent is forwarded with
                                // its installed versionName. The version becomes "package not
                                // found" when the package manager has no such package.
                                Intent activityIntent = premiumActivity2.getIntent();
                                if (activityIntent == null) {
                                    BillingHelper.logWarn("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion", client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Uses the highest request version the client supports. Example: no
                                // product details, package names and a packageName present give 15;
                                // neither of those with pending purchases gives 9.
                                int apiVersion = client.supportsProductDetails && !productList.isEmpty() ? 17 : client.supportsPackageName && hasPackageName != 0 ? 15 : client.supportsPendingPurchases ? 9 : 6;
                                // The request runs on client.handler with a 5000 ms limit. A null
                                // future is handled below with code 25.
                                future = client.executeAsync(new BuyIntentRequest(client, apiVersion, productId, productType, flowParams, bundle), 5000L, null, client.handler);
                                // Used when the response bundle is null. In this branch that is
                                // 78.
                                failureCode = 78;
                            } else {
                                // Without extra params the request carries only the product id and
                                // type. The flow params and the bundle are not sent.
                                future = client.executeAsync(new BuyIntentRequest(client, productId, productType, 12), 5000L, null, client.handler);
                                failureCode = 80;
                            }
                            try {
                                // No future was returned, so this is reported as a disconnect with
                                // code 25.
                                if (future == null) {
                                    BillingResult noFuture = BillingResults.SERVICE_DISCONNECTED;
                                    client.logFailure(BillingLog.failure(25, 2, noFuture));
                                    client.deliver(noFuture);
                                    return;
                                }
                                // Blocks the click for up to another 5000 ms. A timeout or
                                // cancellation lands in the first catch.
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = BillingHelper.getResponseCodeFromBundle("BillingClient", response);
                                String debugMessage = BillingHelper.getDebugMessageFromBundle("BillingClient", response);
                                if (responseCode != 0) {
                                    BillingHelper.logWarn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    BillingResult failure = BillingResults.of(responseCode, debugMessage);
                                    // A bundle that came back is logged as 23. A null bundle is
                                    // logged with failureCode, so 78 with extra params and 80
                                    // without.
                                    client.logFailure(BillingLog.failure(response != null ? 23 : failureCode, 2, failure));
                                    client.deliver(failure);
                                    return;
                                }
                                // Only a zero response code reaches here. The returned
                                // PendingIntent is passed as the BUY_INTENT extra to
                                // ProxyBillingActivity.
                                Intent buyIntent = new Intent(premiumActivity2, ProxyBillingActivity.class);
                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                premiumActivity2.startActivity(buyIntent);
                            } catch (TimeoutException | CancellationException e) {
                                BillingHelper.logWarn("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                BillingResult timeout = BillingResults.SERVICE_TIMEOUT;
                                client.logFailure(BillingLog.failure(4, 2, timeout));
                                client.deliver(timeout);
                                return;
                            } catch (Exception e) {
                                BillingHelper.logWarn("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                BillingResult failure = BillingResults.SERVICE_DISCONNECTED;
                                client.logFailure(BillingLog.failure(5, 2, failure));
                                client.deliver(failure);
                                return;
                            }
                            BillingResult success = BillingResults.OK;
                            return;
                        }
                    }
                    // Reached when the client is missing or not ready, or when no product is
                    // selected.
                    String string2 = premiumActivity2.getString(R.string.purchase_not_ready);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    try {
                        int duration = Toast.LENGTH_SHORT;
                        Toast toast = Toast.makeText(premiumActivity2, string2, 0);
                        CustomToast.applyContext(toast.getView(), new ToastViewListener(premiumActivity2));
                        new CustomToast(premiumActivity2, toast).show();
                    } catch (Exception ignored) {
                    }
                } else {
                    // The activity's controller found no connection, so the purchase path is not
                    // entered at all.
                    String string3 = premiumActivity2.getString(R.string.no_internet_connection_try_again);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    try {
                        int duration = Toast.LENGTH_SHORT;
                        Toast toast = Toast.makeText(premiumActivity2, string3, 0);
                        CustomToast.applyContext(toast.getView(), new ToastViewListener(premiumActivity2));
                        new CustomToast(premiumActivity2, toast).show();
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
        }
    }
}
