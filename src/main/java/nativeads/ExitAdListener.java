/*
 * Reacts to the ad loader's outcome for the exit sheet: ready does nothing, a loaded ad is shown
 * and an error hides the frame.
 */
package nativeads;

import ads.startup.ConsentListener;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The exit ad's load listener: a loaded ad is shown in the exit frame, a failure hides it.
 */
public final class ExitAdListener implements ConsentListener {
    public final NativeAdActivity activity;
    public final boolean enabled;
    public final LinearLayout frame;

    public ExitAdListener(NativeAdActivity activity, boolean enabled, LinearLayout frame) {
        this.activity = activity;
        this.enabled = enabled;
        this.frame = frame;
    }

    @Override
    public void onConsentReady() {
    }

    @Override
    public void onConsentDismissed() {
        // Hands the frame and the enabled flag to the activity, which renders the ad.
        this.activity.showExitNativeAd(this.frame, this.enabled);
    }

    @Override
    public void onConsentError() {
        this.frame.setVisibility(View.GONE);
        // Removing the children as well as hiding the frame leaves no old ad behind if the frame
        // is shown later.
        this.frame.removeAllViews();
    }
}
