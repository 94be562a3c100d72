/*
 * Loads and caches at most one Google Mobile Ads native ad with its tracker, and hands it to
 * callers. showNativeAd inflates the cached ad into a frame, passes it with the tracker to the
 * callback and clears the cache; with no cached ad, or once ads are purchased, it calls loadAd.
 * loadAd maps the placement key to an ad unit string resource and starts a request only while
 * enabled is true, clearing it until the failure listener or the error path resets it. A single
 * ConsentListener slot, swapped by callers, receives onConsentError when loading is refused or
 * fails.
 */
package nativeads;

import app.prefs.FcmRegistrationStore;

import app.ads.nativead.NativeAdUtils;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ads.startup.ConsentListener;
import ads.startup.InternetController;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;
import com.zenmerel.charging.animation.app.R;

public final class NativeAdController {
    /**
     * Only one listener is held; callers notify the old one before replacing it.
     */
    public ConsentListener consentListener;
    public FcmRegistrationStore registrationStore;
    public InternetController internetController;
    public String adKey;
    public NativeAd nativeAd;
    public NativeAdTracker adTracker;
    /**
     * Request gate: a request starts only while true, and it stays false while that request is
     * pending.
     */
    public boolean enabled;

    public final void loadAd(Activity activity, boolean enabled, String key) {
        // Refused loads report onConsentError to any current listener; without one they return
        // silently.
        if (!enabled || this.registrationStore.isPurchasedAds() || !this.internetController.isInternetAvailable()) {
            ConsentListener consentListener = this.consentListener;
            if (consentListener != null) {
                consentListener.onConsentError();
                return;
            }
            return;
        }
        // With an ad already cached, nothing is requested.
        if (this.nativeAd == null) {
            this.adKey = key;
            // Ad unit string resource for each placement key
            int adUnitRes;
            // String switch uses equals, so a null key throws NullPointerException here, and any
            // unlisted key maps to -1.
            switch (key) {
                case "MAIN_NATIVE_KEY":
                    adUnitRes = R.string.main_native_ad_unit;
                    break;
                case "BATTERY_DETAILS_SCREEN_KEY":
                    adUnitRes = R.string.battery_details_native_ad_unit;
                    break;
                case "DEVICE_DETAILS_SCREEN_KEY":
                    adUnitRes = R.string.device_details_native_ad_unit;
                    break;
                case "MAIN_LANG_NATIVE_KEY":
                    adUnitRes = R.string.main_lang_native_ad_unit;
                    break;
                case "ANIMATION_APPLY_SCREEN_KEY":
                    adUnitRes = R.string.animation_apply_native_ad_unit;
                    break;
                case "EXIT_NATIVE_KEY":
                    adUnitRes = R.string.exit_native_ad_unit;
                    break;
                default:
                    adUnitRes = -1;
                    break;
            }
            // enabled is cleared before requesting, so further calls start nothing until the
            // loaded or failure callback sets it back to true.
            if (adUnitRes != -1 && this.enabled) {
                this.enabled = false;
                try {
                    NativeAdTracker tracker = new NativeAdTracker();
                    // Becomes the middle part of event names, e.g. "Exit_Native_Show".
                    tracker.adKey = "Native";
                    AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getString(adUnitRes));
                    builder.forNativeAd(new NativeAdLoadedListener(this, tracker));
                    builder.withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).setVideoOptions(new VideoOptions.Builder().build()).build());
                    // Lets the tracker's listener reach this controller and tracker when the load
                    // fails.
                    tracker.adHolder = new Pair(this, tracker);
                    builder.withAdListener(tracker.listener);
                    AdLoader adLoader = builder.build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                } catch (Exception | OutOfMemoryError | NoClassDefFoundError | NoSuchMethodError e) {
                    activity.runOnUiThread(() -> {
                        this.enabled = true;
                        if (this.consentListener != null) {
                            this.consentListener.onConsentError();
                        }
                    });
                }
            }
        }
    }

    public final void showNativeAd(Activity activity, LinearLayout frame, boolean useStyleLayout, NativeAdStyle nativeAdStyle, String key, Function2 callback) {
        this.adKey = key;
        // When ads are purchased, the cached ad is skipped and loadAd reports the refusal itself.
        if (!this.registrationStore.isPurchasedAds()) {
            NativeAd ad = this.nativeAd;
            if (ad != null) {
                try {
                    NativeAdUtils.inflateNativeAd(activity, frame, ad, useStyleLayout, nativeAdStyle);
                    // The callback runs before the cache is cleared, so each cached ad is handed
                    // out once.
                    callback.invoke(ad, this.adTracker);
                    this.nativeAd = null;
                    this.adTracker = null;
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        }
        // Passes enabled = true, so only the purchase, connection and gate checks decide whether a
        // request starts.
        loadAd(activity, true, this.adKey);
    }
}
