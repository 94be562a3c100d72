/*
 * Ad listener attached to each native request made by NativeAdController.loadAd. A failed load
 * resets the controller's cache and gate and reports onConsentError. Impressions and clicks log
 * screen-prefixed events, but only after trackShow has given the tracker a screen name.
 */
package nativeads;

import ads.startup.ConsentListener;

import app.delegate.AnalyticsLogger;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Pair;

public final class NativeAdListener extends AdListener {
    public final NativeAdTracker tracker;

    public NativeAdListener(NativeAdTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // first holds the controller and second the tracker, as built in loadAd. Clearing them and
        // setting enabled lets a new request start.
        Pair holder = tracker.adHolder;
        if (holder != null) {
            NativeAdController nativeAdController = (NativeAdController) holder.getFirst();
            nativeAdController.enabled = true;
            nativeAdController.nativeAd = null;
            ((NativeAdTracker) holder.getSecond()).adHolder = null;
            nativeAdController.adTracker = null;
            ConsentListener consentListener = nativeAdController.consentListener;
            if (consentListener != null) {
                consentListener.onConsentError();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        NativeAdTracker tracker = this.tracker;
        // Stays empty until trackShow runs, so an impression before the ad is shown logs nothing;
        // e.g. "Battery_Details_Native_Impr".
        if (tracker.screenName.length() > 0) {
            AnalyticsLogger.logAnalyticsEvent(tracker.screenName + "_" + tracker.adKey + "_Impr");
        }
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdClicked() {
        NativeAdTracker tracker = this.tracker;
        if (tracker.screenName.length() > 0) {
            AnalyticsLogger.logAnalyticsEvent(tracker.screenName + "_" + tracker.adKey + "_Click");
        }
    }
}
