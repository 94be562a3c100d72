// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms:play-services-ads). A load answers on the
// main thread with a placeholder ad (or the test's failure, see MobileAds); showing it opens AdActivity once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public final class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The context and request are ignored in this stub, unlike the real SDK, which sends the
     * request to fetch an ad for the unit.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        LoadAdError failure = MobileAds.loadFailure();
        MobileAds.post(() -> {
            if (failure != null) {
                loadCallback.onAdFailedToLoad(failure);
            } else {
                loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown || activity == null) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(shown ? 1 : 0,
                        shown ? "The ad has already been shown." : "No activity to show the ad in.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        AdActivity.prepare(callback);
        activity.startActivity(new Intent(activity, AdActivity.class));
    }
}
