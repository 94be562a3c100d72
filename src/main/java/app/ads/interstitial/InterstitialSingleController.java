/*
 * Loads and shows one interstitial at a time for the non-splash path. loadAd maps adKey to an ad
 * unit string resource and starts a request only while ready is true; SwitchingAdListener in mode
 * 0 stores the loaded ad and sets ready again. Callers set adKey and callback first; showWithDelay
 * may put up a one-second loading overlay through DelayedShowTask, and showNow attaches an
 * InterstitialEventListener, shows the ad and resets the stored request counter when suffix is
 * non-empty.
 */
package app.ads.interstitial;

import app.battery2.AppDefaults;

import app.prefs.FcmRegistrationStore;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import ads.startup.InternetController;
import com.zenmerel.charging.animation.app.R;

public final class InterstitialSingleController {

    public InterstitialAd interstitialAd;
    public final InternetController internet;
    public final FcmRegistrationStore adConfig;
    public AdCallback callback;
    public String adKey;
    public final Handler handler;
    /**
     * False while a load is in flight; loadAd clears it and SwitchingAdListener mode 0 sets it
     * back on success or failure.
     */
    public boolean ready;

    public InterstitialSingleController(FcmRegistrationStore adConfig, InternetController internetController) {
        Intrinsics.checkNotNullParameter(internetController, "internetController");
        this.internet = internetController;
        this.adConfig = adConfig;
        this.adKey = "";

        // Main looper, so DelayedShowTask runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.ready = true;
    }

    public final void showWithDelay(Activity activity, String placement, String suffix) {
        // When IS_INTER_LOADING_ENABLE is set, a loading overlay shows for one second before the ad. Any
        // exception falls back to showing at once.
        if (AppDefaults.IS_INTER_LOADING_ENABLE) {
            try {
                AdCallback cb = this.callback;
                if (cb != null) {
                    cb.onStart();
                }
                AdLoader loader = new AdLoader(activity);
                loader.show(activity);
                this.handler.postDelayed(new DelayedShowTask(loader, activity, this, placement, suffix), 1000);
            } catch (Exception e) {
                showNow(activity, placement, suffix);
            }
        } else {
            showNow(activity, placement, suffix);
        }
    }

    public final void loadAd(Activity activity) {
        try {
            // string resource id passed to the ad load call
            int resId;
            // Any other key, such as the empty string set in the constructor, returns without
            // loading; two keys share one ad unit.
            switch (adKey) {
                case "VIEW_AS_COUNTER_INTER_KEY": {
                    resId = R.string.interstitial_ad_unit;
                    break;
                }
                case "EXIT_INTER_KEY": {
                    resId = R.string.exit_interstitial_ad_unit;
                    break;
                }
                case "OVER_ALL_INTER_KEY": {
                    resId = R.string.interstitial_ad_unit;
                    break;
                }
                default:
                    return;
            }
            if (adConfig.isPurchasedAds() || !internet.isInternetAvailable()) {
                return;
            }
            // At most one request at a time; a call made during a load is dropped, not queued.
            if (!this.ready) {
                return;
            }
            this.ready = false;
            InterstitialAd.load(activity, activity.getString(resId), new AdRequest.Builder().build(), new SwitchingAdListener(this, 0));
        } catch (Exception e) {}
    }

    /**
     * Stores the value InterstitialShowController reads back from adCounterKey to gate shows.
     */
    public final void saveAdCounter(int counter) {
        FcmRegistrationStore store = this.adConfig;
        SharedPreferences.Editor editor = store.prefs.edit();
        editor.putInt("adCounterKey", counter);
        editor.apply();
    }

    public final void showNow(Activity activity, String placement, String suffix) {
        try {
            // Rechecked here because up to a second may pass after showWithDelay, during which the
            // ad can be cleared.
            if (this.interstitialAd == null || AppDefaults.isRunning || AppDefaults.isDirty) {
                AdCallback cb = this.callback;
                if (cb != null) {
                    cb.onDone();
                }
                return;
            }
            AdCallback cb = this.callback;
            if (cb != null) {
                cb.onStart();
            }
            InterstitialAd ad = this.interstitialAd;
            if (ad != null) {
                // A fresh listener per show carries this placement as the analytics event prefix.
                ad.setFullScreenContentCallback(new InterstitialEventListener(this, placement));
                ad.show(activity);
            }
            // Only the counter-gated path in InterstitialShowController passes a non-empty suffix,
            // so only it restarts the count at 0.
            if (!suffix.equals("")) {
                saveAdCounter(0);
            }
        } catch (Exception e) {
            AdCallback cb = this.callback;
            if (cb != null) {
                cb.onDone();
            }
        }
    }
}
