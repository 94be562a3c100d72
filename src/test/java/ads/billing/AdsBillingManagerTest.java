/*
 * Checks that a purchase found by AdsBillingManager turns the ads off. setUp builds an activity, a
 * registration store on its own preferences file and a connectivity state that reports a validated
 * Wi-Fi network. The test then wires the consent, interstitial and native controllers to that same
 * store. It checks that ads load while unpaid. It then makes a purchase visible to the billing
 * client, queries it and sees the store flip to purchased. After that, the same interstitial and
 * native calls must load nothing but still answer their callers.
 */
package ads.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import ads.startup.ConsentListener;
import ads.startup.ConsentManager;
import ads.startup.InternetController;
import app.ads.interstitial.AdCallback;
import app.ads.interstitial.InterstitialShowController;
import app.ads.interstitial.InterstitialSingleController;
import app.ads.interstitial.InterstitialSplashController;
import app.prefs.FcmRegistrationStore;
import com.android.billingclient.api.BillingClient;
import nativeads.NativeAdController;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsBillingManagerTest {
    private Activity activity;
    private FcmRegistrationStore store;
    private InternetController internet;
    /**
     * The unconfined dispatcher runs the manager's coroutines on the calling thread until their
     * first suspension, so results can be asserted right after the main looper is idled.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric gives each test a fresh application, so this named private file starts empty
        // and isPurchasedAds starts false.
        store = new FcmRegistrationStore(activity.getSharedPreferences("billing_test", Context.MODE_PRIVATE));
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network gets Wi-Fi transport plus the internet and validated capabilities,
        // the combination a NetworkCapabilities check treats as connected.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        internet = new InternetController(connectivity);
    }

    @After
    public void tearDown() {
        // Clears the purchase set in the test so that it cannot carry into another test that reads
        // the same billing state.
        BillingClient.clearPurchasesForTest();
    }

    @Test
    public void connectsUnpaidThenAPurchaseIsAcknowledgedAndStopsTheAds() {
        AdsBillingManager billing = new AdsBillingManager(activity, internet, store, scope);
        ConsentManager consent = new ConsentManager(activity);
        // Consent is requested with a callback that does nothing, before any ad controller is
        // built. Its work settles when the main looper is idled below.
        consent.requestConsent(activity, () -> { });
        InterstitialSingleController single = new InterstitialSingleController(store, internet);
        InterstitialShowController interstitials = new InterstitialShowController(
                new InterstitialSplashController(internet, store, consent), consent, single, store);
        NativeAdController natives = new NativeAdController();
        natives.registrationStore = store;
        natives.internetController = internet;
        // Native loading is switched on explicitly, so the missing native ad after the purchase
        // cannot come from a disabled controller.
        natives.enabled = true;
        // One-element arrays act as counters because the anonymous callbacks can only capture
        // effectively final locals.
        int[] done = {0};
        int[] nativeErrors = {0};
        AdCallback callback = new AdCallback() {
            @Override
            public void onDone() {
                done[0]++;
            }

            @Override
            public void onStart() {
            }
        };
        natives.consentListener = new ConsentListener() {
            @Override
            public void onConsentReady() {
            }

            @Override
            public void onConsentDismissed() {
            }

            @Override
            public void onConsentError() {
                // The test expects exactly one error report across both native loads, while the
                // first load still produces an ad.
                nativeErrors[0]++;
            }
        };

        // startConnection is static and takes the manager. Idling the main looper lets the billing
        // setup callbacks run, so the client is ready and a product is selected before the checks.
        AdsBillingManager.startConnection(billing);
        ShadowLooper.idleMainLooper();
        assertTrue(billing.billingClient.isReady());
        assertNotNull(billing.selectedProduct);
        assertFalse(store.isPurchasedAds());
        // Unpaid: the first call loads an interstitial, and a native ad loads.
        interstitials.showInterstitial(activity, "Test", true, callback, -1L);
        natives.loadAd(activity, true, "MAIN_NATIVE_KEY");
        ShadowLooper.idleMainLooper();
        assertNotNull(single.interstitialAd);
        assertNotNull(natives.nativeAd);

        // The purchase exists only from here on, which is why the earlier connection left the
        // store unpaid.
        BillingClient.setPurchaseForTest("com.zenmerel.charging", false);
        // queryPurchases is static like startConnection. The idle after it lets the query and
        // acknowledgement callbacks post their results to the store.
        AdsBillingManager.queryPurchases(billing);
        ShadowLooper.idleMainLooper();
        assertTrue(store.isPurchasedAds());

        // Purchased: the interstitial is not shown (the caller just goes on), and no native ad loads.
        single.interstitialAd = null;
        natives.nativeAd = null;
        interstitials.showInterstitial(activity, "Test", true, callback, -1L);
        natives.loadAd(activity, true, "MAIN_NATIVE_KEY");
        ShadowLooper.idleMainLooper();
        // The count is 2: one from the call before the purchase and one from the call after it.
        // The purchased call must still end in onDone so its caller is not left waiting.
        assertEquals(2, done[0]);
        assertNull(single.interstitialAd);
        assertNull(natives.nativeAd);
        assertEquals(1, nativeErrors[0]);
    }
}
