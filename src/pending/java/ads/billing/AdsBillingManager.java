package ads.billing;

import app.coroutines.CoroutineScope;

import app.coroutines.CoroutineLauncher;

import app.battery.BatteryViewModel;

import app.battery.ReadOnlyStateView;

import app.battery.ChannelFlow;

import app.channels.AppChannel;

import app.token.PurchaseTokenRef;

import app.prefs.FcmRegistrationStore;

import app.battery2.AppDefaults;

import app.logging.PlayCoreLogger;

import app.consent.ConsentFormData;

import app.listeners.PurchasesResponseListener;

import app.ads.AdLoader;

import app.ads.BillingClientBuilder;

import app.init.AppInitializer;

import app.billing.BillingFailure;

import app.billing.client.BillingClient;

import app.billing.client.ProductDetails;

import ads.startup.InternetController;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class AdsBillingManager {
    public BillingClient billingClient;
    public boolean connecting;
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final InternetController internetController;
    public final FcmRegistrationStore preferenceStore;
    public ProductDetails selectedProduct;
    public final AppChannel purchaseChannel;
    public final ChannelFlow purchaseFlow;
    public final BatteryViewModel purchasesState;
    public final ReadOnlyStateView purchasesReadOnly;

    public AdsBillingManager(Context context, InternetController internetController, FcmRegistrationStore fcmRegistrationStore, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(internetController, "internetController");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.context = context;
        this.internetController = internetController;
        this.preferenceStore = fcmRegistrationStore;
        this.coroutineScope = coroutineScope;
        this.purchasesState = new BatteryViewModel(new PurchasePriceModel(null));
        this.purchasesReadOnly = new ReadOnlyStateView(this.purchasesState);
        this.purchaseChannel = AppInitializer.createChannel(0, 0, 7);
        this.purchaseFlow = new ChannelFlow(this.purchaseChannel, EmptyCoroutineContext.INSTANCE, -3, 1);
    }

    public static final void queryPurchases(AdsBillingManager adsBillingManager) {
        if (adsBillingManager.internetController.isInternetAvailable()) {
            BillingClient billingClient = adsBillingManager.billingClient;
            if (billingClient != null) {
                try {
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    ConsentFormData consentFormData = new ConsentFormData();
                    consentFormData.productType = "inapp";
                    billingClient.queryPurchasesAsync(new PlayCoreLogger(consentFormData), new PurchasesResponseListener(adsBillingManager));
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
                BillingClientBuilder billingClientBuilder = new BillingClientBuilder(17);
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                adsBillingManager.billingClient = new BillingClient(billingClientBuilder, context, adsBillingManager);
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
                    billingClient2.startConnection(new AdLoader(adsBillingManager, 14));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
            }
        } catch (Exception unused) {
        }
    }

    public final boolean handlePurchases(List list) {
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    ArrayList products = new ArrayList();
                    JSONObject jSONObject = purchase.c;
                    if (jSONObject.has("productIds")) {
                        JSONArray optJSONArray = jSONObject.optJSONArray("productIds");
                        if (optJSONArray != null) {
                            for (int i = 0; i < optJSONArray.length(); i++) {
                                products.add(optJSONArray.optString(i));
                            }
                        }
                    } else if (jSONObject.has("productId")) {
                        products.add(jSONObject.optString("productId"));
                    }
                    int stable = AppDefaults.stable;
                    if (products.contains("com.zenmerel.charging")) {
                        boolean optBoolean = jSONObject.optBoolean("acknowledged", true);
                        CoroutineScope coroutineScope = this.coroutineScope;
                        if (optBoolean) {
                            SharedPreferences.Editor editor = this.preferenceStore.prefs.edit();
                            editor.putBoolean("PURCHASED_ADS_KEY", true);
                            editor.apply();
                            CoroutineLauncher.launch(coroutineScope, null, 0, new FlagEmitLambda(this, null), 3);
                        } else {
                            try {
                                if (this.billingClient != null) {
                                    String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                                    if (optString == null) {
                                        throw new IllegalArgumentException("Purchase token must be set");
                                    }
                                    PurchaseTokenRef purchaseTokenRef = new PurchaseTokenRef(1);
                                    purchaseTokenRef.token = optString;
                                    CoroutineLauncher.launch(coroutineScope, null, 0, new AcknowledgePurchaseCoroutine(this, purchaseTokenRef, null), 3);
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

    public final void onPurchasesUpdated(BillingFailure billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.responseCode == 0) {
            handlePurchases(list);
        }
    }
}
