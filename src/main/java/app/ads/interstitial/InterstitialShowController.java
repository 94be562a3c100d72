/*
 * Decides for each request whether an interstitial appears or the caller continues at once through
 * callback.onDone. A request is refused when canShowAd is false, ads are purchased or consent does
 * not allow ad requests; next, a held splash ad takes precedence through
 * InterstitialSplashController. Otherwise the shared InterstitialSingleController gets adKey and
 * callback, then shows a ready ad or reports onDone and starts a load, on every request when
 * enableFor is -1, else gated by a counter stored under adCounterKey.
 */
package app.ads.interstitial;

import android.app.Activity;

import app.battery2.AppDefaults;

import app.prefs.FcmRegistrationStore;

import ads.startup.ConsentManager;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialShowController {

    public final InterstitialSplashController splashController;
    public final ConsentManager consent;
    public final InterstitialSingleController singleController;
    public final FcmRegistrationStore config;

    public InterstitialShowController(InterstitialSplashController splashController, ConsentManager consent, InterstitialSingleController singleController, FcmRegistrationStore config) {
        Intrinsics.checkNotNullParameter(splashController, "interstitialSplashController");
        Intrinsics.checkNotNullParameter(consent, "mConsent");
        Intrinsics.checkNotNullParameter(singleController, "interstitialSingleController");
        this.splashController = splashController;
        this.consent = consent;
        this.singleController = singleController;
        this.config = config;
    }

    public final void showInterstitial(Activity activity, String openedFrom, boolean canShowAd, AdCallback callback, long enableFor) {
        if (!canShowAd || this.config.isPurchasedAds() || !this.consent.consentInformation.canRequestAds()) {
            if (callback != null) {
                callback.onDone();
            }
            return;
        }

        InterstitialSplashController splash = this.splashController;
        // adLoaded is set true only by a failed splash load in SwitchingAdListener, so a held
        // splash ad is used unless such a failure was recorded.
        if (!splash.adLoaded && splash.interstitialAd != null) {
            this.splashController.showSplash(activity, canShowAd, callback);
            return;
        }

        // -1 disables counting: show the ad if one is held, else continue now and load one for a
        // later request; the empty suffix keeps showNow from touching the counter.
        if (enableFor == -1) {
            InterstitialSingleController single = this.singleController;
            single.adKey = "OVER_ALL_INTER_KEY";
            single.callback = callback;
            if (single.adConfig.isPurchasedAds() || !canShowAd || AppDefaults.isPaused || AppDefaults.isRunning || AppDefaults.isDirty) {
                if (callback != null) {
                    callback.onDone();
                }
            } else if (single.interstitialAd != null) {
                single.showWithDelay(activity, openedFrom, "");
            } else {
                if (callback != null) {
                    callback.onDone();
                }
                single.loadAd(activity);
            }
            return;
        }

        InterstitialSingleController single = this.singleController;
        single.adKey = "OVER_ALL_INTER_KEY";
        single.callback = callback;

        // A stored -1 means no counter yet, which goes straight to the show branch below.
        int count = single.adConfig.prefs.getInt("adCounterKey", -1);
        if (single.adConfig.isPurchasedAds() || !canShowAd || AppDefaults.isPaused || AppDefaults.isRunning || AppDefaults.isDirty) {
            if (callback != null) {
                callback.onDone();
            }
        } else if (count < enableFor && count != -1) {
            int nextCount = count + 1;
            if (nextCount >= enableFor) {
                if (callback != null) {
                    callback.onDone();
                }
                single.saveAdCounter(nextCount);
                single.loadAd(activity);
            } else {
                if (callback != null) {
                    callback.onDone();
                }
                single.saveAdCounter(nextCount);
            }
        } else {
            if (single.interstitialAd != null) {
                // A non-empty suffix makes showNow reset the counter to 0; if no ad is held the
                // counter stays as it is, so the next request tries to show again.
                single.showWithDelay(activity, openedFrom, "OVER_ALL_INTER_KEY");
            } else {
                if (callback != null) {
                    callback.onDone();
                }
                single.loadAd(activity);
            }
        }
    }
}
