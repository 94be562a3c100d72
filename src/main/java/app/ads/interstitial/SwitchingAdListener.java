/*
 * Load callback shared by both controllers: mode 0 means owner is an InterstitialSingleController,
 * any other mode an InterstitialSplashController, and owner is cast to match. For the single
 * controller it stores the ad on success and sets ready in both outcomes so loadAd may start
 * another request. For the splash controller it records the outcome and, if a caller is waiting on
 * the two-second timeout, cancels it and calls onDone.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchingAdListener extends InterstitialAdLoadCallback {

    public final int mode;
    public final Object owner;

    public SwitchingAdListener(Object owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(ad, "p0");
                InterstitialSingleController single = (InterstitialSingleController) this.owner;
                single.interstitialAd = ad;
                single.ready = true;
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(ad, "p0");
                InterstitialSplashController splash = (InterstitialSplashController) this.owner;
                splash.interstitialAd = ad;
                splash.loadFinished = true;
                // A waiting caller is released with onDone, not shown the ad; cancelPending clears
                // pendingShow so the timeout cannot call onDone a second time.
                if (splash.pendingShow) {
                    splash.cancelPending();
                    AdCallback cb = splash.callback;
                    if (cb != null) {
                        cb.onDone();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.mode) {
            case 0:
                ((InterstitialSingleController) this.owner).ready = true;
                return;
            default: {
                InterstitialSplashController splash = (InterstitialSplashController) this.owner;
                // adLoaded becomes true only here, which stops InterstitialShowController from
                // routing to the splash path even if an older splash ad is held.
                splash.adLoaded = true;
                splash.loadFinished = true;
                if (splash.pendingShow) {
                    splash.cancelPending();
                    AdCallback cb = splash.callback;
                    if (cb != null) {
                        cb.onDone();
                    }
                }
                return;
            }
        }
    }
}
