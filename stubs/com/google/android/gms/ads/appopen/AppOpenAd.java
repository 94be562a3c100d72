// Stand-in for Google Mobile Ads' AppOpenAd (com.google.android.gms:play-services-ads). A load answers on the main
// thread with a placeholder ad (or the test's failure, see MobileAds); showing it opens AdActivity once.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public final class AppOpenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    /**
     * The context, ad unit ID and request are ignored in this stub, unlike the real SDK, which
     * requests an ad for that unit.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        LoadAdError failure = MobileAds.loadFailure();
        MobileAds.post(() -> {
            if (failure != null) {
                loadCallback.onAdFailedToLoad(failure);
            } else {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        AdActivity.prepare(callback);
        activity.startActivity(new Intent(activity, AdActivity.class));
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
