/*
 * Checks PremiumActivity against a store that returns no product. The price text falls back to the
 * not-available string, the buy card starts no purchase screen and leaves ads unpaid, and the
 * close icon finishes the screen without opening anything. A second test follows the
 * privacy-policy link into PrivacyPolicy: its WebView loads the policy URL while online, and stays
 * hidden behind the offline view once the network's capabilities are removed.
 * SplashAppActivityTest.online() sets the connection both tests start from.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.zenmerel.charging.animation.app.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    @Test
    public void theStoreGivesNoPriceSoThePlainTextShowsAndBuyingStaysUnpaidAndCloseLeaves() {
        SplashAppActivityTest.online();
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Two seconds of looper time let the store connection and the product query answer before
        // the price is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(premium.getString(R.string.price_not_available), premium.binding.priceText.getText().toString());

        // The buy flow asks the store, which sells nothing here: no purchase screen, still unpaid.
        premium.binding.cardContainer1.performClick();
        // Six seconds of looper time let the buy flow finish whatever it posts; afterwards no
        // activity has been started and isPurchasedAds is still false.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertFalse(premium.preferences.isPurchasedAds());
        assertFalse(premium.isFinishing());

        premium.binding.imgCancel.performClick();
        assertTrue(premium.isFinishing());
        assertNull(shadowOf(premium).getNextStartedActivity());
    }

    @Test
    public void thePolicyLoadsInItsWebViewOnlineAndTheOfflineViewShowsWithoutAConnection() {
        SplashAppActivityTest.online();
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        premium.binding.txtPrivacyPolicy.performClick();
        Intent policyIntent = shadowOf(premium).getNextStartedActivity();
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, policyIntent).setup().get();
        ShadowLooper.idleMainLooper();
        // The WebView's shadow records the last URL it was given, which must be the activity's own
        // policyUrl.
        assertEquals(policy.policyUrl, shadowOf(policy.binding.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, policy.binding.webView.getVisibility());
        assertEquals(View.GONE, ((View) policy.binding.noInternet.root).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null capabilities on the active network make the device read as offline; the policy
        // screen is then rebuilt from the same Intent so that it checks the connection again when
        // it is created.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        policy = Robolectric.buildActivity(PrivacyPolicy.class, policyIntent).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(policy.binding.webView).getLastLoadedUrl());
        assertEquals(View.GONE, policy.binding.webView.getVisibility());
        assertEquals(View.VISIBLE, ((View) policy.binding.noInternet.root).getVisibility());
    }
}
