/*
 * Keeps AppDefaults.isPaused true for as long as the splash ad is on screen, and false once it
 * closes or fails. The ad is already cleared in onAdShowedFullScreenContent, so the dismiss path
 * only has to release the caller.
 */
package app.ads.interstitial;

import app.battery2.AppDefaults;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen events of the splash interstitial. Once shown, the ad is used up: it is cleared and
 * adLoaded keeps InterstitialShowController from routing to the splash again. Closing or failing
 * to show releases the waiting caller with onDone.
 */
public final class SplashAdEventListener extends FullScreenContentCallback {

    public final InterstitialSplashController splash;

    public SplashAdEventListener(InterstitialSplashController splash) {
        this.splash = splash;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppDefaults.isPaused = true;
        this.splash.interstitialAd = null;
        this.splash.adLoaded = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        release();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show also uses up the ad, so the splash is not tried again.
        this.splash.interstitialAd = null;
        this.splash.adLoaded = true;
        release();
    }

    private void release() {
        AppDefaults.isPaused = false;
        AdCallback cb = this.splash.callback;
        // With no callback set, nothing is waiting and nothing is called.
        if (cb != null) {
            cb.onDone();
        }
    }
}
