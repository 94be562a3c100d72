/*
 * Checks the rules for showing interstitials and splash ads. The first test sets up Firebase, a
 * store, an online connection and finished consent. It then shows ads through
 * InterstitialShowController. A call with no ready ad answers at once and loads one, and the next
 * call shows it. While that ad is on screen, a further call is held back. Closing the ad answers
 * the held caller, and shows work again. The second test checks that a splash ad arriving before
 * its timeout answers the callback only once.
 */
package app.ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import ads.startup.ConsentManager;
import ads.startup.InternetController;
import app.battery2.AppDefaults;
import app.prefs.FcmRegistrationStore;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.FirebaseApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialEventListenerTest {

    @Test
    public void anInterstitialOnScreenHoldsBackTheNextUntilItCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Firebase is started so that the show event is logged under the FirebaseAnalytics tag,
        // which the test reads later.
        FirebaseApp.initializeApp(activity);
        FcmRegistrationStore store = new FcmRegistrationStore(activity.getSharedPreferences("pause_test", Context.MODE_PRIVATE));
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The active network gets Wi-Fi transport with the internet and validated capabilities, so
        // the InternetController sees the device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        InternetController internet = new InternetController(connectivity);
        ConsentManager consent = new ConsentManager(activity);
        consent.requestConsent(activity, () -> { });
        // Idling before any controller exists means every show below starts with the consent
        // request already finished.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialSingleController single = new InterstitialSingleController(store, internet);
        InterstitialShowController interstitials = new InterstitialShowController(
                new InterstitialSplashController(internet, store, consent), consent, single, store);
        int[] done = {0};
        AdCallback callback = new AdCallback() {
            @Override
            public void onDone() {
                done[0]++;
            }

            @Override
            public void onStart() {
            }
        };

        // No ad yet: the caller goes on and an ad loads; the next call shows it after the loading overlay.
        interstitials.showInterstitial(activity, "Test", true, callback, -1L);
        // The idle runs the load. The first call has already answered its caller, so done is 1
        // here.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(single.interstitialAd);
        interstitials.showInterstitial(activity, "Test", true, callback, -1L);
        // A plain idle only runs tasks that are due now, so the delayed show needs the clock moved
        // forward one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent shown = shadowOf(activity).getNextStartedActivity();
        // The ad screen is built from the started intent so the test can drive its lifecycle. It
        // stays open through the next block.
        ActivityController<AdActivity> adScreen = Robolectric.buildActivity(AdActivity.class, shown).setup();
        assertTrue(AppDefaults.isPaused);
        // The event name is the place name passed in, "Test", followed by _Inter_Show.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.equals("event Test_Inter_Show")));

        // While it is on screen another ready ad is held back and the caller goes on.
        single.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        interstitials.showInterstitial(activity, "Test", true, callback, -1L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(single.interstitialAd);
        // The count is 2: the first call, which found no ad, plus this held-back call. The caller
        // of the shown ad is still waiting.
        assertEquals(2, done[0]);

        // Closed: the caller of the shown ad goes on, and shows are no longer held back.
        adScreen.get().finish();
        adScreen.pause().stop().destroy();
        // The count is 3 because closing the ad screen ends the second call, whose onDone was held
        // until then.
        assertEquals(3, done[0]);
        interstitials.showInterstitial(activity, "Test", true, callback, -1L);
        shadowOf(Looper.getMainLooper()).idle();
        interstitials.showInterstitial(activity, "Test", true, callback, -1L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Only the later of the two calls is checked: after it and one second of clock, an
        // AdActivity start is queued again.
        assertEquals(AdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSplashAdLoadedBeforeItsTimeoutAnswersTheCallerOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        InterstitialSplashController splash = new InterstitialSplashController(new InternetController(connectivity),
                new FcmRegistrationStore(activity.getSharedPreferences("timeout_test", Context.MODE_PRIVATE)), new ConsentManager(activity));
        int[] done = {0};
        // The callback is set on the splash controller itself, so both the timeout and the load
        // listener answer this same object.
        splash.callback = new AdCallback() {
            @Override
            public void onDone() {
                done[0]++;
            }

            @Override
            public void onStart() {
            }
        };
        // The timeout starts before the load, so the ad arrives while the timeout is still
        // pending.
        splash.startTimeout();
        // The load result reaches the splash controller through SwitchingAdListener.
        InterstitialAd.load(activity, "splash", new AdRequest.Builder().build(), new SwitchingAdListener(splash, 1));
        shadowOf(Looper.getMainLooper()).idle();
        // The idle delivers the loaded ad, and the caller is answered once, before the timeout has
        // run.
        assertEquals(1, done[0]);
        // Moving the clock three seconds lets any timeout still scheduled fire. The count staying
        // at 1 shows the caller is not answered a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, done[0]);
    }
}
