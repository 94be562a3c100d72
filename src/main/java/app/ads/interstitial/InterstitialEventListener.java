/*
 * Receives full-screen events for an ad shown by InterstitialSingleController.showNow and logs
 * each as an analytics event named from the placement prefix, so prefix "home" gives
 * "home_Inter_Click". Showing sets the global AppDefaults.isPaused, which
 * InterstitialShowController and showSplash check to refuse another ad; close and show failure
 * clear it again and call the controller's callback onDone. Show, close and failure each drop the
 * controller's ad reference, so a new load is needed before the next show.
 */
package app.ads.interstitial;

import app.battery2.AppDefaults;

import app.delegate.AnalyticsLogger;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialEventListener extends FullScreenContentCallback {

    public final InterstitialSingleController controller;
    public final String eventPrefix;

    public InterstitialEventListener(InterstitialSingleController controller, String eventPrefix) {
        this.controller = controller;
        this.eventPrefix = eventPrefix;
    }

    @Override
    public final void onAdClicked() {
        AnalyticsLogger.logAnalyticsEvent(this.eventPrefix.concat("_Inter_Click"));
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialSingleController single = this.controller;
        AdCallback cb = single.callback;
        if (cb != null) {
            cb.onDone();
        }
        // Close and show failure both clear the isPaused set on show, so other show paths are no
        // longer blocked.
        AppDefaults.isPaused = false;
        single.interstitialAd = null;
        AnalyticsLogger.logAnalyticsEvent(this.eventPrefix.concat("_Inter_Close"));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        InterstitialSingleController single = this.controller;
        AdCallback cb = single.callback;
        if (cb != null) {
            cb.onDone();
        }
        AnalyticsLogger.logAnalyticsEvent(this.eventPrefix.concat("_Inter_Show_Failed"));
        single.interstitialAd = null;
        AppDefaults.isPaused = false;
    }

    @Override
    public final void onAdImpression() {
        AnalyticsLogger.logAnalyticsEvent(this.eventPrefix.concat("_Inter_Imper"));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppDefaults.isPaused = true;
        // Dropped as soon as the ad appears, so a later showNow reports onDone until loadAd stores
        // a new ad.
        this.controller.interstitialAd = null;
        AnalyticsLogger.logAnalyticsEvent(this.eventPrefix.concat("_Inter_Show"));
    }
}
