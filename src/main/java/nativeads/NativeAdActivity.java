/*
 * Base activity that shows one screen native ad and one exit native ad through a shared
 * NativeAdController. requestNativeAd records the placement and layout settings and sets
 * shouldLoadAd, then loadNativeAdIfNeeded checks ads, purchase and connectivity before handing a
 * ScreenAdListener to the controller and asking it to show an ad. NativeAdCallback mode 0 stores
 * the result in loadedAd and clears isLoadingAd, and onResume calls loadNativeAdIfNeeded again.
 * showExitNativeAd follows the same path with exitAd, the LARGE_BOTTOM_CTA layout and callback
 * mode 1, and onDestroy destroys both ads.
 */
package nativeads;

import app.listeners.ActivityInjectorCallback;

import app.ads.nativead.NativeAdUtils;

import app.binding.BaseActivity;

import app.battery2.AppDefaults;

import ads.startup.ConsentListener;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdActivity extends BaseActivity {
    /**
     * Dereferenced without a null check in loadNativeAdIfNeeded, showExitNativeAd and onPause, so
     * it must be assigned before those run with ads allowed.
     */
    public NativeAdController nativeController;
    public NativeAd loadedAd;
    public NativeAd exitAd;
    public String screenName = "";
    public String adKey = "";
    public boolean adsEnabled = true;
    public NativeAdStyle ctaStyle = NativeAdStyle.SMALL_BOTTOM_CTA;
    public boolean useStyleLayout;
    public boolean shouldLoadAd;
    /**
     * Set before a screen request and cleared by NativeAdCallback mode 0, so only one screen
     * request is in flight at a time.
     */
    public boolean isLoadingAd;
    public LinearLayout adFrame;

    public NativeAdActivity() {
        addOnContextAvailableListener(new ActivityInjectorCallback(this, 23));
    }

    @Override
    public void closeScreen() {
        finish();
    }

    /**
     * Safe to call before any frame was given; GONE plus removeAllViews drops any inflated ad
     * view.
     */
    public final void hideAdFrame() {
        LinearLayout frame = this.adFrame;
        if (frame != null) {
            frame.setVisibility(View.GONE);
            frame.removeAllViews();
        }
    }

    public final void loadNativeAdIfNeeded() {
        // Any failed check hides the frame and returns before shouldLoadAd is read.
        if (!this.adsEnabled || getRegistrationStore().isPurchasedAds() || !this.internetController.isInternetAvailable()) {
            hideAdFrame();
            return;
        }
        NativeAdController nativeAdController = this.nativeController;
        // Example: an ad already in loadedAd, or a request still in flight, makes this a no-op.
        if (this.shouldLoadAd && this.loadedAd == null && !this.isLoadingAd) {
            this.isLoadingAd = true;
            ScreenAdListener adListener = new ScreenAdListener(this);
            // The previous listener gets onConsentReady before it is replaced, since the
            // controller keeps a single listener slot.
            ConsentListener consentListener = nativeAdController.consentListener;
            if (consentListener != null) {
                consentListener.onConsentReady();
            }
            nativeAdController.consentListener = adListener;
            nativeAdController.showNativeAd(getHostActivity(), this.adFrame, this.useStyleLayout, this.ctaStyle, this.adKey, new NativeAdCallback(this, nativeAdController, 0));
        }
    }

    public final void requestNativeAd(String adKey, boolean adsEnabled, LinearLayout frame, boolean useStyleLayout, NativeAdStyle ctaStyle, String screenName) {
        this.adFrame = frame;
        this.adsEnabled = adsEnabled;
        // An early return leaves the earlier adKey, style and shouldLoadAd untouched.
        if (!adsEnabled || !this.internetController.isInternetAvailable()) {
            hideAdFrame();
            return;
        }
        this.adKey = adKey;
        this.useStyleLayout = useStyleLayout;
        this.ctaStyle = ctaStyle;
        this.screenName = screenName;
        // Once set, later onResume calls keep retrying until an ad is stored.
        this.shouldLoadAd = true;
        loadNativeAdIfNeeded();
    }

    public final void showExitNativeAd(LinearLayout frame, boolean enabled) {
        NativeAdStyle nativeAdStyle = NativeAdStyle.LARGE_BOTTOM_CTA;
        // The exit frame is hidden when the caller disables it, the exit flag is off, ads were
        // purchased or there is no connection.
        if (!enabled || !AppDefaults.IS_NATIVE_EXIT_ENABLE || getRegistrationStore().isPurchasedAds() || !this.internetController.isInternetAvailable()) {
            frame.setVisibility(View.GONE);
            frame.removeAllViews();
            return;
        }
        // A stored exit ad is inflated again without a new request.
        NativeAd nativeAd = this.exitAd;
        if (nativeAd != null) {
            NativeAdUtils.inflateNativeAd(getHostActivity(), frame, nativeAd, true, nativeAdStyle);
            return;
        }
        NativeAdController nativeAdController = this.nativeController;
        ExitAdListener exitListener = new ExitAdListener(this, enabled, frame);
        ConsentListener consentListener = nativeAdController.consentListener;
        if (consentListener != null) {
            consentListener.onConsentReady();
        }
        nativeAdController.consentListener = exitListener;
        nativeAdController.showNativeAd(getHostActivity(), frame, true, nativeAdStyle, "EXIT_NATIVE_KEY", new NativeAdCallback(this, nativeAdController, 1));
    }

    @Override
    public void onDestroy() {
        try {
            // Cleared first so a later loadNativeAdIfNeeded starts no request.
            this.shouldLoadAd = false;
            NativeAd nativeAd = this.loadedAd;
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            this.loadedAd = null;
            if (this.exitAd != null) {
                this.exitAd.destroy();
            }
            this.exitAd = null;
        } catch (Exception e) {
        }
        // Runs after the try, so destroy failures never skip the superclass teardown.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a request in flight has a listener of ours in the controller to detach.
        if (!this.isLoadingAd) {
            return;
        }
        NativeAdController nativeAdController = this.nativeController;
        ConsentListener consentListener = nativeAdController.consentListener;
        if (consentListener != null) {
            consentListener.onConsentReady();
        }
        nativeAdController.consentListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries a screen ad that is requested but not yet stored, e.g. after a request failed
        // while offline.
        loadNativeAdIfNeeded();
    }
}
