/*
 * Connects to the Play billing client, finds the one-time remove-ads product among purchases and
 * records it as bought. startConnection builds the client lazily, with this object as the purchase
 * listener, and starts only one connection at a time. queryPurchases and onPurchasesUpdated both
 * feed purchase lists into handlePurchases. A purchase that is already acknowledged sets the
 * preference flag straight away, while an unacknowledged one is first acknowledged by a launched
 * coroutine whose handler then sets the same flag. Price data arrives separately in
 * purchasesState, and billing errors on these paths are swallowed rather than reported.
 */
package ads.billing;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.channels.Channel;

import com.android.billingclient.api.AcknowledgePurchaseParams;

import app.prefs.FcmRegistrationStore;

import com.android.billingclient.api.QueryPurchasesParams;

import kotlinx.coroutines.flow.FlowKt;

import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlinx.coroutines.flow.StateFlowKt;

import com.android.billingclient.api.PendingPurchasesParams;

import kotlinx.coroutines.channels.ChannelKt;

import com.android.billingclient.api.BillingResult;

import com.android.billingclient.api.BillingClient;

import com.android.billingclient.api.ProductDetails;

import ads.startup.InternetController;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.jvm.internal.Intrinsics;

public final class AdsBillingManager implements PurchasesUpdatedListener {
    /**
     * This is null until the first startConnection, and the coroutines that read it throw an
     * uninitialized-property error if it is still null.
     */
    public BillingClient billingClient;
    /**
     * Set just before a connection starts, so repeated startConnection calls do not open a second
     * connection while one is pending.
     */
    public boolean connecting;
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final InternetController internetController;
    public final FcmRegistrationStore preferenceStore;
    /**
     * PurchaseResultHandler sets this once product details for the target product arrive, and
     * ReconnectBillingCoroutine queries purchases only while it is still null.
     */
    public ProductDetails selectedProduct;
    /**
     * Rendezvous channel with capacity 0 and SUSPEND, so a sender waits until a collector of
     * purchaseFlow takes the value.
     */
    public final Channel<Boolean> purchaseChannel;
    public final Flow purchaseFlow;
    public final MutableStateFlow purchasesState;
    public final StateFlow purchasesReadOnly;

    public AdsBillingManager(Context context, InternetController internetController, FcmRegistrationStore fcmRegistrationStore, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(internetController, "internetController");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.context = context;
        this.internetController = internetController;
        this.preferenceStore = fcmRegistrationStore;
        this.coroutineScope = coroutineScope;
        // Starts with a model that holds null offer details, which means no price has loaded yet.
        this.purchasesState = StateFlowKt.MutableStateFlow(new PurchasePriceModel(null));
        this.purchasesReadOnly = FlowKt.asStateFlow(this.purchasesState);
        this.purchaseChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.purchaseFlow = FlowKt.receiveAsFlow(this.purchaseChannel);
    }

    public static final void queryPurchases(AdsBillingManager adsBillingManager) {
        // Without internet, or before a client exists, nothing is queried and the stored flag
        // stays as it is.
        if (adsBillingManager.internetController.isInternetAvailable()) {
            BillingClient billingClient = adsBillingManager.billingClient;
            if (billingClient != null) {
                try {
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    QueryPurchasesParams.Builder paramsBuilder = QueryPurchasesParams.newBuilder();
                    // Only one-time products are queried, which matches the one-time pending
                    // purchases enabled when the client is built.
                    paramsBuilder.setProductType("inapp");
                    // The purchases found restore the remove-ads flag.
                    billingClient.queryPurchasesAsync(paramsBuilder.build(), (result, purchases) -> {
                        // Response code 0 is OK, and any failure leaves state unchanged with no
                        // retry here.
                        if (result.getResponseCode() == 0) {
                            adsBillingManager.handlePurchases(purchases);
                        }
                    });
                } catch (Exception unused) {
                }
            }
        }
    }

    public static final void startConnection(AdsBillingManager adsBillingManager) {
        adsBillingManager.getClass();
        try {
            if (adsBillingManager.billingClient == null) {
                Context context = adsBillingManager.context;
                // Pending one-time purchases are enabled here, which is why handlePurchases has to
                // skip PENDING entries.
                adsBillingManager.billingClient = BillingClient.newBuilder(context).setListener(adsBillingManager).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
            }
            if (adsBillingManager.connecting) {
                return;
            }
            BillingClient billingClient = adsBillingManager.billingClient;
            if (billingClient != null) {
                if (billingClient.isReady()) {
                    return;
                }
                BillingClient billingClient2 = adsBillingManager.billingClient;
                if (billingClient2 != null) {
                    adsBillingManager.connecting = true;
                    billingClient2.startConnection(new BillingConnectionListener(adsBillingManager));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Returns true as soon as it acts on the first non-pending purchase that contains the target
     * product, and later entries are never looked at. For example, with [pending target, purchased
     * other, purchased target] the first two are skipped, the third is handled and the result is
     * true. Null or empty lists return false.
     */
    public final boolean handlePurchases(List list) {
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                    List<String> products = purchase.getProducts();
                    if (products.contains("com.zenmerel.charging")) {
                        boolean optBoolean = purchase.isAcknowledged();
                        CoroutineScope coroutineScope = this.coroutineScope;
                        if (optBoolean) {
                            // An acknowledged purchase is already final, so the flag is saved with
                            // apply, which writes asynchronously.
                            SharedPreferences.Editor editor = this.preferenceStore.prefs.edit();
                            editor.putBoolean("PURCHASED_ADS_KEY", true);
                            editor.apply();
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FlagEmitLambdaKt.flagEmitLambda(this));
                        } else {
                            try {
                                if (this.billingClient != null) {
                                    String optString = purchase.getPurchaseToken();
                                    if (optString == null) {
                                        // This throw is caught below, so a missing token silently
                                        // skips the acknowledgement.
                                        throw new IllegalArgumentException("Purchase token must be set");
                                    }
                                    AcknowledgePurchaseParams purchaseTokenRef = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(optString).build();
                                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcknowledgePurchaseCoroutine(this, purchaseTokenRef, null));
                                }
                            } catch (Exception unused) {
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only OK results are handled, so cancellations and errors leave the flag untouched.
        if (billingResult.getResponseCode() == 0) {
            handlePurchases(list);
        }
    }
}
