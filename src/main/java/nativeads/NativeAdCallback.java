/*
 * Receives the ad and its tracker from NativeAdController.showNativeAd and stores the ad on the
 * activity. Mode 0 handles the screen ad: it clears isLoadingAd, saves the ad in loadedAd and logs
 * a show under the activity's screen name. Other modes handle the exit ad, saving it in exitAd and
 * logging under "Exit". The ad is kept only when the host activity is not finishing, destroyed or
 * changing configuration, and in that case the controller's listener is notified and cleared
 * first.
 */
package nativeads;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.startup.ConsentListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class NativeAdCallback implements Function2 {
    public final int mode;
    public final NativeAdActivity activity;
    public final NativeAdController controller;

    public NativeAdCallback(NativeAdActivity activity, NativeAdController controller, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object adObject, Object trackerObject) {
        // The controller passes its cached ad and tracker; the tracker may be null.
        NativeAd nativeAd = (NativeAd) adObject;
        NativeAdTracker nativeAdTracker = (NativeAdTracker) trackerObject;
        switch (this.mode) {
            case 0: {
                NativeAdActivity activity = this.activity;
                // Cleared before the lifecycle check, so a dropped ad still lets a later
                // loadNativeAdIfNeeded retry.
                activity.isLoadingAd = false;
                // When the host is closing or recreating, the ad is not stored and the
                // controller's listener is left in place.
                if (!activity.getHostActivity().isFinishing() && !activity.getHostActivity().isDestroyed() && !activity.getHostActivity().isChangingConfigurations()) {
                    NativeAdController controller = this.controller;
                    ConsentListener consentListener = controller.consentListener;
                    if (consentListener != null) {
                        consentListener.onConsentReady();
                    }
                    controller.consentListener = null;
                    activity.loadedAd = nativeAd;
                    if (nativeAdTracker != null) {
                        nativeAdTracker.trackShow(activity.screenName);
                    }
                }
                // Returns Unit whether or not the ad was kept.
                return Unit.INSTANCE;
            }
            // The exit path never touches isLoadingAd.
            default: {
                NativeAdActivity activity = this.activity;
                if (!activity.getHostActivity().isFinishing() && !activity.getHostActivity().isDestroyed() && !activity.getHostActivity().isChangingConfigurations()) {
                    NativeAdController controller = this.controller;
                    ConsentListener consentListener = controller.consentListener;
                    if (consentListener != null) {
                        consentListener.onConsentReady();
                    }
                    controller.consentListener = null;
                    activity.exitAd = nativeAd;
                    if (nativeAdTracker != null) {
                        nativeAdTracker.trackShow("Exit");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
