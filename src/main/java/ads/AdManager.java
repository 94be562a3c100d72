/*
 * At most one banner request runs at a time because of the loading flag, which is set before
 * loadAd and cleared in both AdListener outcomes. Inside the AdListener, listener means the field
 * and is read when the answer comes, so a listener set after loadBanner still hears it. The banner
 * view is built but not added to any layout here; the caller takes it from loadedAdView.
 */
package ads;

import ads.startup.ConsentListener;
import ads.startup.InternetController;

import android.app.Activity;
import android.view.View;

import app.prefs.FcmRegistrationStore;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import com.zenmerel.charging.animation.app.R;

/**
 * Loads the main screen's banner. A loaded banner is kept in loadedAdView until the screen takes
 * it, and the waiting listener hears onConsentDismissed ("loaded"); a failure, a purchase or no
 * connection answers onConsentError. Only one banner request runs at a time.
 */
public final class AdManager {
    public final FcmRegistrationStore preferences;
    public final InternetController internetController;
    public ConsentListener listener;
    public View loadedAdView;
    public boolean loading;

    public AdManager(FcmRegistrationStore preferences, InternetController internetController) {
        this.preferences = preferences;
        this.internetController = internetController;
    }

    public final void loadBanner(Activity activity, boolean collapsible) {
        // This is checked before the loading flag, so a purchase or a lost connection answers
        // onConsentError on every call, even while a request is running.
        if (this.preferences.isPurchasedAds() || !this.internetController.isInternetAvailable()) {
            ConsentListener listener = this.listener;
            if (listener != null) {
                listener.onConsentError();
            }
            return;
        }
        // A second call while a request runs returns with no callback; the listener hears only the
        // running request's result.
        if (this.loading) {
            return;
        }
        this.loading = true;
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loading = false;
                // Replaces any banner kept from an earlier load.
                loadedAdView = adView;
                if (listener != null) {
                    listener.onConsentDismissed();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading = false;
                if (listener != null) {
                    listener.onConsentError();
                }
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
