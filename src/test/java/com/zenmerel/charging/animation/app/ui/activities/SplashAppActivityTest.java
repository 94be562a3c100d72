/*
 * Robolectric tests that run the splash screen through the app's real startup paths and check
 * which screen it starts next. They also supply helpers that other screen tests reuse. online()
 * fakes a validated Wi-Fi network. startProcess() resets process-wide singletons and reruns the
 * startup initializers. purchase() registers a test purchase and waits until the app's preferences
 * report it. nextScreen() advances the main looper until an activity is started. Any state these
 * helpers set must exist before a screen is built, because the screens read it during setup.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import ads.billing.AdsBillingManager;
import app.battery2.AppDefaults;
import app.binding.ReceiverComponent;
import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdActivity;
import com.zenmerel.charging.animation.app.MyApp;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashAppActivityTest {

    /** The device reports a validated Wi-Fi network, so the app loads its ads. */
    public static void online() {
        // The capabilities are attached to whatever network the shadow reports as active. Code
        // that reads capabilities for getActiveNetwork() then sees them.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // INTERNET and VALIDATED are both added, so a check for either capability passes.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * The process starts as on a device: the startup provider runs the manifest's initializers (WorkManager, the
     * process lifecycle). All tests share one JVM, so what earlier tests left in those singletons goes first.
     */
    public static void startProcess() {
        // With no AppInitializer instance left, the provider set up below builds a fresh one and
        // runs every initializer again, instead of treating them as already done.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        // WorkManager refuses a second initialization while an instance is still held. Both the
        // default instance and the delegate are cleared so its initializer can succeed again.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManagerImpl.setDelegate(null);
        ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // The counters and sent flags are restored to a fresh owner's values. The next activity
        // start then counts from zero and dispatches ON_START and ON_RESUME on the new registry
        // again.
        ReflectionHelpers.setField(process, "registry", new LifecycleRegistry(process));
        ReflectionHelpers.setField(process, "startedCounter", 0);
        ReflectionHelpers.setField(process, "resumedCounter", 0);
        ReflectionHelpers.setField(process, "pauseSent", true);
        ReflectionHelpers.setField(process, "stopSent", true);
        // The authority must match the one the startup provider is declared under, or the provider
        // cannot be set up.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zenmerel.charging.animation.app.androidx-startup");
    }

    /** The test's own purchase, found by the app's billing as on a device: the app is paid from now on. */
    public static void purchase() {
        // Sets a static test hook on BillingClient. Each test that sets it clears it again in a
        // finally block, because the JVM is shared between tests.
        BillingClient.setPurchaseForTest("com.zenmerel.charging", false);
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Takes the billing manager from the app's own generated component, so the purchase is
        // processed by the same object the screens use.
        AdsBillingManager billing = ((ReceiverComponent) app.generatedComponent()).adsBillingManagerProvider.get();
        AdsBillingManager.startConnection(billing);
        AdsBillingManager.queryPurchases(billing);
        // Polls at most 100 times at 100 ms each, which is 10 s of looper time, and stops as soon
        // as the preference reports the purchase. If it never does, the method returns quietly and
        // the caller's assertions fail.
        for (int wait = 0; wait < 100 && !app.getSharedPreference().isPurchasedAds(); wait++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Runs the app's clock a second at a time until it starts another screen. */
    public static Intent nextScreen(Activity from) {
        // Runs up to 60 one-second steps. It returns the first started intent, or null once 60 s
        // of app time have passed with none.
        for (int second = 0; second < 60; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // getNextStartedActivity removes the intent it returns, so a later call only sees
            // activities started after this one.
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void aFirstRunReachesLanguagesAndALaterRunReachesMainThroughTheOffer() {
        // setup() takes the activity through create, start and resume, so its timers are already
        // scheduled on the main looper.
        Activity splash = Robolectric.buildActivity(SplashAppActivity.class).setup().get();
        Intent next = nextScreen(splash);
        assertNotNull(next);
        assertEquals(LanguagesActivity.class.getName(), next.getComponent().getClassName());

        // A later run: the language was chosen before, so the unpaid user is shown the offer, and closing it opens Main.
        ((MyApp) RuntimeEnvironment.getApplication()).getSharedPreference().prefs.edit().putBoolean("IS_USER_FIRST_TIME", false).commit();
        // A new splash instance is needed because the first-run flag is read when the activity is
        // created.
        splash = Robolectric.buildActivity(SplashAppActivity.class).setup().get();
        next = nextScreen(splash);
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, next).setup().get();
        // Closing the offer goes through the back-press dispatcher, which is the path the offer
        // screen handles.
        premium.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineTheSplashShowsItsProgressAndItsAdThenGoesOnAndAfterThePurchaseNoAd() {
        online();
        // Set to false before the splash is built, because this test expects the splash to go on
        // to an ad.
        AppDefaults.isPaused = false;
        SplashAppActivity splash = Robolectric.buildActivity(SplashAppActivity.class).setup().get();
        Intent ad = nextScreen(splash);
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        // The progress is checked while the ad is up, when the splash has already reached its
        // final state: full bar and matching text.
        assertEquals(View.VISIBLE, splash.binding.progressContainer.getVisibility());
        assertEquals(100, splash.binding.progressBar.getProgress());
        assertEquals("100%", splash.binding.percentText.getText().toString());
        // The placeholder ad is closed: the splash goes on to the languages.
        ActivityController<AdActivity> adScreen = Robolectric.buildActivity(AdActivity.class, ad).setup();
        // The ad activity is finished and driven through its remaining lifecycle. Its dismissal is
        // what lets the splash continue.
        adScreen.get().finish();
        adScreen.pause().stop().destroy();
        assertEquals(LanguagesActivity.class.getName(), nextScreen(splash).getComponent().getClassName());

        try {
            purchase();
            // A fresh splash after the purchase goes straight to the languages screen, with no ad
            // started in between.
            splash = Robolectric.buildActivity(SplashAppActivity.class).setup().get();
            assertEquals(LanguagesActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
        } finally {
            // Clears the test purchase even when an assertion fails, so later tests start unpaid.
            BillingClient.clearPurchasesForTest();
        }
    }
}
