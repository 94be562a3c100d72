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
import com.google.android.gms.internal.measurement.K1;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.o_2;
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

/**
 * Click listener for the premium screen. actionId picks the action: 0 opens the privacy policy, 1
 * closes the screen, and any other value starts a purchase.
 */
public final class PremiumClickHandler implements View.OnClickListener {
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
                // A purchase needs two network checks, first the activity's helper and then the
                // billing manager's own. Failing either shows the same message, and no billing
                // call is made.
                if (premiumActivity2.internetController.isInternetAvailable()) {
                    AdsBillingManager adsBillingManager = premiumActivity2.productsPurchaseHelper;
                    // productsPurchaseHelper must be set before a purchase click. If it is null,
                    // the click ends with a throw instead of a message.
                    if (adsBillingManager == null) {
                        r6.j_2.h("productsPurchaseHelper");
                        throw null;
                    }
                    if (!adsBillingManager.networkHelper.isNetworkAvailable()) {
                        String string = premiumActivity2.getString(2131886456);
                        r6.j_2.d(string, "getString(...)");
                        // Toast errors are swallowed, so a failure in the custom view cannot crash
                        // the click.
                        try {
                            int duration = CustomToast.DEFAULT_DURATION;
                            Toast toast = Toast.makeText(premiumActivity2, string, 0);
                            CustomToast.applyContext(toast.getView(), new ToastViewListener(premiumActivity2));
                            new CustomToast(premiumActivity2, toast).show();
                        } catch (Exception ignored) {
                        }
                        return;
                    }
                    u1.a_2 billingClient = adsBillingManager.billingClient;
                    boolean isReady;
                    // A missing client counts as not ready, so the "not ready" message at the end
                    // of the branch is shown instead.
                    if (billingClient == null) {
                        isReady = false;
                    } else {
                        isReady = billingClient.a();
                    }
                    // The flow starts only when the client is ready and product details are
                    // loaded. Otherwise control falls through to the message below.
                    if (isReady) {
                        u1.d_2 productDetails = adsBillingManager.productDetails;
                        if (productDetails != null) {
                            if (adsBillingManager.billingClient == null || productDetails == null) {
                                return;
                            }
                            // Builds the params for the one loaded product. The offer token is
                            // copied only when productDetails.a() and its token are both non-null.
                            K1 paramsBuilder = new K1(15, false);
                            paramsBuilder.u = productDetails;
                            if (productDetails.a() != null) {
                                productDetails.a().getClass();
                                String offerToken = productDetails.a().b;
                                if (offerToken != null) {
                                    paramsBuilder.v = offerToken;
                                }
                            }
                            u1.d_2 builderDetails = (u1.d_2) paramsBuilder.u;
                            if (builderDetails == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            // A product with h set needs an offer token. Without one this throws
                            // instead of launching, and nothing catches it in this handler.
                            if (builderDetails.h != null && ((String) paramsBuilder.v) == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            List paramsList = B_2.m(new u1.b_2(paramsBuilder));
                            ArrayList productParams = new ArrayList<>(paramsList);
                            boolean isEmpty = productParams.isEmpty();
                            if (isEmpty) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            u1.b_2 firstParams = (u1.b_2) productParams.get(0);
                            // Entry 0 is the reference, so only later entries are compared to it.
                            // "play_pass_subs" is exempt from the same-type rule.
                            for (int index = 0; index < productParams.size(); index++) {
                                u1.b_2 params = (u1.b_2) productParams.get(index);
                                if (params == null) {
                                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                } else if (index != 0) {
                                    u1.d_2 details = params.a;
                                    if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                                        throw new IllegalArgumentException("All products should have same ProductType.");
                                    }
                                }
                            }
                            String packageName = firstParams.a.b.optString("packageName");
                            Iterator paramsIterator = productParams.iterator();
                            while (paramsIterator.hasNext()) {
                                u1.b_2 params = (u1.b_2) paramsIterator.next();
                                // The package-name rule is skipped whenever either side is
                                // "play_pass_subs". An absent packageName reads as an empty
                                // string, so it only matches another empty one.
                                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs") && !packageName.equals(params.a.b.optString("packageName"))) {
                                    throw new IllegalArgumentException("All products must have the same package name.");
                                }
                            }
                            N1.q_2 flowParams = new N1.q_2(0);
                            // t is true only when the first product carries a non-empty
                            // packageName. If so, the client must support extra params (k), or the
                            // flow stops with code 18.
                            flowParams.t = !isEmpty && !((u1.b_2) productParams.get(0)).a.b.optString("packageName").isEmpty();
                            // Both old-purchase fields and the external id are null here, so
                            // hasOldPurchase is false and the conflict check passes.
                            boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                            boolean noExternalTransactionId = TextUtils.isEmpty(null);
                            if (hasOldPurchase && !noExternalTransactionId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            flowParams.u = new j3.A_2(17);
                            flowParams.w = new ArrayList<>();
                            flowParams.v = e_2.u(productParams);
                            u1.a_2 client = adsBillingManager.billingClient;
                            if (client == null) {
                                r6.j_2.h("billingClient");
                                throw null;
                            }
                            // When the connection has no listener, the result goes only through i
                            // with code 12. f is not called, so no result callback fires.
                            if (client.d == null || ((AdsBillingManager) client.d.v) == null) {
                                client.i(u1.h_2.a(12, 2, u1.j_2.q));
                                return;
                            }
                            // Readiness is checked again right before launching, because the
                            // connection can drop after the earlier check. The disconnect is
                            // reported through both i and f.
                            if (!client.a()) {
                                Q0.b_2 disconnected = u1.j_2.j;
                                client.i(u1.h_2.a(2, 2, disconnected));
                                client.f(disconnected);
                                return;
                            }
                            // w was set to a new empty list just above, so oldSkuDetails is empty
                            // and the bundle is built from productList further down.
                            ArrayList oldSkuDetails = new ArrayList<>();
                            oldSkuDetails.addAll((ArrayList) flowParams.w);
                            e_2 productList = (e_2) flowParams.v;
                            Iterator skuIterator = oldSkuDetails.iterator();
                            if ((skuIterator.hasNext() ? skuIterator.next() : null) != null) {
                                throw new ClassCastException();
                            }
                            Iterator productIterator = productList.iterator();
                            // This relies on the non-empty check earlier. An empty list would make
                            // firstProduct null and fail on the next line.
                            u1.b_2 firstProduct = (u1.b_2) (productIterator.hasNext() ? productIterator.next() : null);
                            u1.d_2 firstDetails = firstProduct.a;
                            String productId = firstDetails.c;
                            String productType = firstDetails.d;
                            // Each unsupported capability is reported with its own code (9, 18,
                            // 19, 20, and 21 later) through i and f, and then the flow stops. When
                            // several are missing, this order decides which code is reported.
                            if (productType.equals("subs") && !client.i) {
                                o_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                Q0.b_2 unsupported = u1.j_2.l;
                                client.i(u1.h_2.a(9, 2, unsupported));
                                client.f(unsupported);
                                return;
                            }
                            ((j3.A_2) flowParams.u).getClass();
                            if (flowParams.t && !client.k) {
                                o_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                Q0.b_2 unsupported = u1.j_2.f;
                                client.i(u1.h_2.a(18, 2, unsupported));
                                client.f(unsupported);
                                return;
                            }
                            if (oldSkuDetails.size() > 1 && !client.o) {
                                o_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                Q0.b_2 unsupported = u1.j_2.m;
                                client.i(u1.h_2.a(19, 2, unsupported));
                                client.f(unsupported);
                                return;
                            }
                            if (!productList.isEmpty() && !client.p) {
                                o_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                Q0.b_2 unsupported = u1.j_2.o;
                                client.i(u1.h_2.a(20, 2, unsupported));
                                client.f(unsupported);
                                return;
                            }
                            Future future;
                            int failureCode;
                            // With k the request carries an extras bundle, and a failure with no
                            // response reports 78. Without k only id and type are sent, and such a
                            // failure reports 80.
                            if (client.k) {
                                boolean pendingPurchases = client.l;
                                client.t.getClass();
                                client.t.getClass();
                                boolean alternativeBilling = client.u;
                                String libraryVersion = client.b;
                                // Extras of the buy intent request
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                ((j3.A_2) flowParams.u).getClass();
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("obfuscatedProfileId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                ((j3.A_2) flowParams.u).getClass();
                                if (!TextUtils.isEmpty(null)) {
                                    ((j3.A_2) flowParams.u).getClass();
                                    bundle.putString("oldSkuPurchaseToken", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                ((j3.A_2) flowParams.u).getClass();
                                if (!TextUtils.isEmpty(null)) {
                                    ((j3.A_2) flowParams.u).getClass();
                                    bundle.putString("originalExternalTransactionId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                if (pendingPurchases) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBilling) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                int hasPackageName;
                                if (!oldSkuDetails.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator detailsIterator = oldSkuDetails.iterator();
                                    if (detailsIterator.hasNext()) {
                                        throw r0.a_2.h(detailsIterator);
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
                                    // Capacities are size - 1, which is 0 for a single product and
                                    // never negative because the list is non-empty. Index 0 is the
                                    // primary product, so only later entries go into
                                    // additionalSkus.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    for (int index = 0; index < productList.size(); index++) {
                                        u1.b_2 params = (u1.b_2) productList.get(index);
                                        u1.d_2 details = params.a;
                                        if (!details.f.isEmpty()) {
                                            skuDetailsTokens.add(details.f);
                                        }
                                        // One token is added per product, unconditionally, so
                                        // positions stay aligned with productList even though the
                                        // other two lists skip empty values.
                                        offerIdTokens.add(params.b);
                                        if (!TextUtils.isEmpty(details.g)) {
                                            serializedDocIds.add(details.g);
                                        }
                                        if (index > 0) {
                                            additionalSkus.add(((u1.b_2) productList.get(index)).a.c);
                                            additionalSkuTypes.add(((u1.b_2) productList.get(index)).a.d);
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
                                    // With a single product both additional lists stay empty and
                                    // neither key is written.
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // This branch always writes SKU_OFFER_ID_TOKEN_LIST, so a client
                                // without m stops here with code 21.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                    Q0.b_2 unsupported = u1.j_2.n;
                                    client.i(u1.h_2.a(21, 2, unsupported));
                                    client.f(unsupported);
                                    return;
                                }
                                // hasPackageName drops to 0 when the first product has no
                                // packageName, which rules out request version 15.
                                if (!TextUtils.isEmpty(firstProduct.a.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstProduct.a.b.optString("packageName"));
                                } else {
                                    hasPackageName = 0;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // The PROXY_PACKAGE extra of the activity's own intent is
                                // forwarded. If that package is not installed, the version is
                                // recorded as "package not found" and the flow continues.
                                Intent activityIntent = premiumActivity2.getIntent();
                                if (activityIntent == null) {
                                    o_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Uses the highest request version the client supports. Example: p
                                // false, n true and a packageName present give 15; p and n false
                                // with l true give 9.
                                int apiVersion = client.p && !productList.isEmpty() ? 17 : client.n && hasPackageName != 0 ? 15 : client.l ? 9 : 6;
                                // The 5000 ms limit is used both to schedule the request and in
                                // future.get, so a stalled call ends as timeout code 4.
                                future = client.h(new u1.f_2(client, apiVersion, productId, productType, flowParams, bundle), 5000L, null, client.c);
                                failureCode = 78;
                            } else {
                                future = client.h(new D2.d_2(client, productId, productType, 12), 5000L, null, client.c);
                                failureCode = 80;
                            }
                            try {
                                // A null future means the request was never scheduled. This is
                                // reported as code 25 with the disconnected result.
                                if (future == null) {
                                    Q0.b_2 noFuture = u1.j_2.j;
                                    client.i(u1.h_2.a(25, 2, noFuture));
                                    client.f(noFuture);
                                    return;
                                }
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = o_2.a("BillingClient", response);
                                String debugMessage = o_2.c("BillingClient", response);
                                if (responseCode != 0) {
                                    o_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    Q0.b_2 failure = u1.j_2.a(responseCode, debugMessage);
                                    // Code 23 is used whenever a response bundle came back with a
                                    // nonzero code. failureCode (78 or 80) applies only when the
                                    // response is null.
                                    client.i(u1.h_2.a(response != null ? 23 : failureCode, 2, failure));
                                    client.f(failure);
                                    return;
                                }
                                // The PendingIntent is handed to ProxyBillingActivity, which is
                                // started from the premium activity itself.
                                Intent buyIntent = new Intent(premiumActivity2, ProxyBillingActivity.class);
                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                premiumActivity2.startActivity(buyIntent);
                            } catch (TimeoutException | CancellationException e) {
                                o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                Q0.b_2 timeout = u1.j_2.k;
                                client.i(u1.h_2.a(4, 2, timeout));
                                client.f(timeout);
                                return;
                            } catch (Exception e) {
                                o_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                Q0.b_2 failure = u1.j_2.j;
                                client.i(u1.h_2.a(5, 2, failure));
                                client.f(failure);
                                return;
                            }
                            Q0.b_2 success = u1.j_2.a;
                            return;
                        }
                    }
                    // Reached when the client is not ready or product details are not loaded yet.
                    String string2 = premiumActivity2.getString(2131886549);
                    r6.j_2.d(string2, "getString(...)");
                    try {
                        int duration = CustomToast.DEFAULT_DURATION;
                        Toast toast = Toast.makeText(premiumActivity2, string2, 0);
                        CustomToast.applyContext(toast.getView(), new ToastViewListener(premiumActivity2));
                        new CustomToast(premiumActivity2, toast).show();
                    } catch (Exception ignored) {
                    }
                } else {
                    // Reached when the activity's own network helper reports no connection.
                    String string3 = premiumActivity2.getString(2131886456);
                    r6.j_2.d(string3, "getString(...)");
                    try {
                        int duration = CustomToast.DEFAULT_DURATION;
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
