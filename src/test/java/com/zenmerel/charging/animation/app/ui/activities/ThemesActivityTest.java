/*
 * Robolectric tests of the themes screen, which apply a theme with and without an interstitial ad
 * and with and without a purchase. apply() builds the screen, grants consent, taps a theme row and
 * then the apply control, and idles two seconds. The tests then check whether the screen finished
 * at once, started an ad first, or saved the theme for the animation screen.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.battery2.AppDefaults;
import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdActivity;
import com.zenmerel.charging.animation.app.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class ThemesActivityTest {

    /** The device reports a validated Wi-Fi network. */

    /** Opens the themes screen (consent given, as at the splash), taps a theme and its apply button. */
    static ThemesActivity apply(int theme) {
        ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        // Consent is requested with an empty callback and the looper is idled, so ad loading can
        // start before the user taps.
        themes.consentManager.requestConsent(themes, () -> { });
        ShadowLooper.idleMainLooper();
        SettingsActivityTest.row(themes.binding.recyclerView, theme).itemView.performClick();
        themes.binding.titleText.performClick();
        // Two seconds of looper time allow either an interstitial to be shown or the screen to
        // finish with its result.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return themes;
    }

    @Test
    public void theChosenThemeIsSavedAfterTheApplyAdAndColoursTheAnimationScreen() {
        SplashAppActivityTest.online();
        AppDefaults.AD_THEME_INTER_ENABLE = true;
        AppDefaults.isPaused = false;
        // No interstitial is ready yet: the theme is applied at once, and one loads.
        ThemesActivity themes = apply(2);
        assertTrue(themes.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(themes).getResultCode());

        // The next apply shows the placeholder ad first and applies the theme when it closes.
        themes = apply(4);
        Intent ad = shadowOf(themes).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        assertFalse(themes.isFinishing());
        ActivityController<AdActivity> adScreen = Robolectric.buildActivity(AdActivity.class, ad).setup();
        adScreen.get().finish();
        adScreen.pause().stop().destroy();
        // The screen finishes only once the ad activity has been destroyed, and the theme is saved
        // at that point.
        assertTrue(themes.isFinishing());
        assertEquals(4, themes.preferences.prefs.getInt("SELECTED_THEME_KEY", 0));

        AnimationActivity animation = Robolectric.buildActivity(AnimationActivity.class).setup().get();
        // The animation screen reads the saved theme when it is created. Theme 4 leads to the pink
        // text colour on the battery percentage.
        assertEquals(animation.getColor(R.color.theme_text_pink), animation.binding.batteryPercentage.getCurrentTextColor());
    }

    @Test
    public void afterThePurchaseTheOfferClosesAndApplyShowsNoAd() {
        SplashAppActivityTest.online();
        AppDefaults.AD_THEME_INTER_ENABLE = true;
        AppDefaults.isPaused = false;
        BillingClient.setPurchaseForTest("com.zenmerel.charging", false);
        try {
            // The offer screen's billing check finds the purchase and leaves.
            PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
            // Two seconds give the offer screen's billing check time to find the purchase, record
            // it and finish.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertTrue(premium.preferences.isPurchasedAds());
            assertTrue(premium.isFinishing());
            // Two applies are made because in an unpaid session the second one would show an ad.
            // Getting no started activity on both proves the purchase turned ads off.
            for (int theme = 1; theme <= 2; theme++) {
                ThemesActivity themes = apply(theme);
                assertNull(shadowOf(themes).getNextStartedActivity());
                assertTrue(themes.isFinishing());
            }
        } finally {
            BillingClient.clearPurchasesForTest();
        }
    }
}
