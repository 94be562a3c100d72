/*
 * Holds the splash interstitial and shows it through showSplash, either at once or after a
 * one-second loading overlay, reporting onStart and onDone to a callback. A separate two-second
 * wait is driven by startTimeout and cancelPending: while pendingShow is set, whichever comes
 * first of SplashTimeoutTask step 2 or a finished splash load in SwitchingAdListener calls onDone,
 * and each clears pendingShow so the other does not. SwitchingAdListener also writes
 * interstitialAd, adLoaded and loadFinished, which InterstitialShowController reads to choose the
 * splash path.
 */
package app.ads.interstitial;

import app.battery2.AppDefaults;

import app.prefs.FcmRegistrationStore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.startup.ConsentManager;

import ads.startup.InternetController;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialSplashController {

    public InterstitialAd interstitialAd;
    public final InternetController internet;
    public final FcmRegistrationStore adConfig;
    public final ConsentManager consent;
    public AdCallback callback;
    public final Handler handler;
    public boolean busy;
    public boolean adLoaded;
    public boolean pendingShow;
    public boolean loadFinished;
    public final SplashTimeoutTask timeoutTask;

    public InterstitialSplashController(InternetController internetController, FcmRegistrationStore store, ConsentManager consentManager) {
        Intrinsics.checkNotNullParameter(internetController, "internetController");
        Intrinsics.checkNotNullParameter(consentManager, "mConsent");
        this.internet = internetController;
        this.adConfig = store;
        this.consent = consentManager;
        this.handler = new Handler(Looper.getMainLooper());
        this.loadFinished = true;
        // Step 2 picks the SplashTimeoutTask branch that acts only while pendingShow is set.
        this.timeoutTask = new SplashTimeoutTask(this, 2);
    }

    public final void startTimeout() {
        // Posts timeoutTask, which cancelPending removes. After two seconds it calls onDone if a
        // callback is set and the show is still pending.
        this.pendingShow = true;
        this.handler.postDelayed(this.timeoutTask, 2000);
    }

    /** Ends the splash without an ad: the waiting callback continues. */
    public final void onSplashFinished() {
        AdCallback cb = this.callback;
        if (cb != null) {
            cb.onDone();
        }
    }

    /**
     * Both steps matter: removeCallbacks drops a queued timeout, and the cleared flag makes the
     * task do nothing if it still runs.
     */
    public final void cancelPending() {
        try {
            this.pendingShow = false;
            this.handler.removeCallbacks(this.timeoutTask);
        } catch (Exception e) {}
    }

    /**
     * Last step of showSplash, direct or after the overlay; SplashAdEventListener is already
     * attached, and a missing ad or a set isRunning or isDirty flag yields onDone instead.
     */
    public final void showLoaded(Activity activity) {
        try {
            if (this.interstitialAd == null || AppDefaults.isRunning || AppDefaults.isDirty) {
                AdCallback cb = this.callback;
                if (cb != null) {
                    cb.onDone();
                    return;
                }
                return;
            }
            AdCallback cb = this.callback;
            if (cb != null) {
                cb.onStart();
            }
            InterstitialAd ad = this.interstitialAd;
            if (ad != null) {
                ad.show(activity);
            } else {
                AdCallback callback = this.callback;
                if (callback != null) {
                    callback.onDone();
                }
            }
        } catch (Exception e) {
            AdCallback cb = this.callback;
            if (cb != null) {
                cb.onDone();
            }
        }
    }

    public final void showSplash(Activity activity, boolean canShowAd, AdCallback callback) {
        // isPaused is set by InterstitialEventListener while a single-controller ad is on screen,
        // so a splash ad cannot show over it.
        if (this.adConfig.isPurchasedAds() || !canShowAd || AppDefaults.isPaused || AppDefaults.isRunning || AppDefaults.isDirty) {
            if (callback != null) {
                callback.onDone();
                return;
            }
            return;
        }
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            // The callback is stored only when an ad exists; refusal paths call the argument
            // directly and leave the stored one as it was.
            this.callback = callback;
            ad.setFullScreenContentCallback(new SplashAdEventListener(this));
            if (AppDefaults.IS_INTER_LOADING_ENABLE) {
                try {
                    AdCallback cb = this.callback;
                    if (cb != null) {
                        cb.onStart();
                    }
                    AdLoader adLoader = new AdLoader(activity);
                    adLoader.show(activity);
                    // After one second the overlay closes and showLoaded rechecks the ad and flags
                    // before showing.
                    this.handler.postDelayed(() -> {
                        adLoader.dismiss(activity);
                        showLoaded(activity);
                    }, 1000);
                } catch (Exception e) {
                    showLoaded(activity);
                }
            } else {
                showLoaded(activity);
            }
        } else if (callback != null) {
            callback.onDone();
        }
    }
}
