package nativeads;

import ads.startup.ConsentListener;

import app.delegate.AppHelper;

import callbacks.IndexedCallback;

import n2.k_2;

/**
 * Loader callbacks for one tracker. A failure resets the controller, and impressions and clicks
 * log analytics events.
 */
public final class NativeAdListener extends n2.c_2 {
    public final NativeAdTracker tracker;

    public NativeAdListener(NativeAdTracker nativeAdTracker) {
        this.tracker = nativeAdTracker;
    }

    @Override
    public final void b(k_2 loadAdError) {
        // first holds the controller and second the tracker, as built in loadAd. Clearing them and
        // setting canLoad lets a new request start.
        IndexedCallback callback = tracker.adHolder;
        if (callback != null) {
            NativeAdController nativeAdController = (NativeAdController) callback.first;
            nativeAdController.canLoad = true;
            nativeAdController.nativeAd = null;
            ((NativeAdTracker) callback.second).adHolder = null;
            nativeAdController.adTracker = null;
            ConsentListener consentListener = nativeAdController.consentListener;
            if (consentListener != null) {
                // The listener is told of the failure but stays attached.
                consentListener.onConsentError();
            }
        }
    }

    @Override
    public final void f() {
        NativeAdTracker tracker = this.tracker;
        IndexedCallback callback = tracker.adHolder;
        // Logs only once trackShow has set a non-empty screen name.
        if (tracker.screenName.length() > 0) {
            AppHelper.logAnalyticsEvent(tracker.screenName + "_" + tracker.adKey + "_Impr");
        }
    }

    @Override
    public final void h() {
        IndexedCallback callback = tracker.adHolder;
    }

    @Override
    public final void l() {
        NativeAdTracker tracker = this.tracker;
        if (tracker.screenName.length() > 0) {
            AppHelper.logAnalyticsEvent(tracker.screenName + "_" + tracker.adKey + "_Click");
        }
    }
}
