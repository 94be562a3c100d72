/*
 * Connects the controller's load outcome to one NativeAdActivity's ad frame.
 */
package nativeads;

import ads.startup.ConsentListener;

/**
 * The screen ad's load listener: a loaded ad is shown in the screen's frame, a failure hides the
 * frame and lets onResume try again. Being replaced or served needs nothing.
 */
public final class ScreenAdListener implements ConsentListener {
    public final NativeAdActivity activity;

    public ScreenAdListener(NativeAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentReady() {
    }

    @Override
    public void onConsentDismissed() {
        NativeAdActivity activity = this.activity;
        NativeAdController controller = activity.nativeController;
        // Reads the frame, layout, style and key from the activity at call time, so changes made
        // before loading finishes take effect. The callback is built with kind 0.
        controller.showNativeAd(activity.getHostActivity(), activity.adFrame, activity.useStyleLayout, activity.ctaStyle, activity.adKey, new NativeAdCallback(activity, controller, 0));
    }

    @Override
    public void onConsentError() {
        // Cleared first, so the activity no longer counts a load as pending.
        this.activity.isLoadingAd = false;
        this.activity.hideAdFrame();
    }
}
