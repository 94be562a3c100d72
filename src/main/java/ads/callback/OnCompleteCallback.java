/*
 * Shows an app-open ad each time the app returns to the foreground and keeps one ready ad in
 * appOpenAd. onStart either shows the held ad or, when it cannot, asks loadAd for one. Both
 * full-screen outcomes end in onComplete, which clears the ad and loads the next one. isShowingAd
 * and isLoadingAd stop a second show or a second load from starting while one runs. application
 * must be set before the first onStart, since both paths read it.
 */
package ads.callback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zenmerel.charging.animation.app.MyApp;
import com.zenmerel.charging.animation.app.R;

import ads.startup.InternetController;
import app.battery2.AppDefaults;
import app.prefs.FcmRegistrationStore;

/**
 * The app-open ad manager. MainActivity adds it to the process lifecycle once per process; each time the app
 * comes to the foreground on a screen that may show ads (AppDefaults.isVisible, kept by MyApp), it shows the
 * loaded app-open ad, and onComplete loads the next one once the shown ad is done.
 */
public final class OnCompleteCallback implements DefaultLifecycleObserver {
    public final FcmRegistrationStore registrationStore;
    public final InternetController internetController;
    public Application application;
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    public OnCompleteCallback(FcmRegistrationStore registrationStore, InternetController internetController) {
        this.registrationStore = registrationStore;
        this.internetController = internetController;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Nothing happens after a purchase or while an ad is already on screen.
        if (registrationStore.isPurchasedAds() || isShowingAd) {
            return;
        }
        MyApp app = (MyApp) application;
        // loadAd returns at once when an ad is already held, so a held ad waits for the next
        // foreground return.
        if (appOpenAd == null || !AppDefaults.isVisible || app.currentActivity == null) {
            loadAd();
            return;
        }
        // Set before show, so an onStart that arrives during the ad returns early.
        isShowingAd = true;
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show is handled like a finished one: the ad is dropped and a new one is
                // requested.
                onComplete();
            }
        });
        appOpenAd.show(app.currentActivity);
    }

    /** The shown ad is done: it is dropped and the next one loads. */
    public void onComplete() {
        appOpenAd = null;
        isShowingAd = false;
        loadAd();
    }

    public void loadAd() {
        if (isLoadingAd || appOpenAd != null || !internetController.isInternetAvailable()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(application, application.getString(R.string.app_open_ad_unit), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the flag is cleared; the next onStart or onComplete tries again.
                        isLoadingAd = false;
                    }
                });
    }
}
