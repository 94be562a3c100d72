/*
 * Runs when the Google Mobile Ads loader delivers an ad. It stores the ad and tracker on the
 * shared controller before anyone is told.
 */
package nativeads;

import ads.startup.ConsentListener;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps a loaded native ad with its tracker in the controller, lets the next load start, and tells
 * the waiting screen through onConsentDismissed, the listener's "ad loaded" answer.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdController controller;
    public final NativeAdTracker tracker;

    public NativeAdLoadedListener(NativeAdController controller, NativeAdTracker tracker) {
        this.controller = controller;
        this.tracker = tracker;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdController controller = this.controller;
        controller.nativeAd = nativeAd;
        controller.adTracker = this.tracker;
        // Set only after the ad and tracker are in place, so anything reading enabled sees both.
        controller.enabled = true;
        ConsentListener consentListener = controller.consentListener;
        // With no screen waiting, the ad just stays stored in the controller.
        if (consentListener != null) {
            consentListener.onConsentDismissed();
        }
    }
}
