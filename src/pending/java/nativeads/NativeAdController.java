package nativeads;

import A1.l_2;

import app.prefs.ConsentRequestRunnable;
import app.prefs.FcmRegistrationStore;

import app.ads.nativead.NativeAdUtils;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.V7;
import com.google.android.gms.internal.ads.f9;
import com.google.android.gms.internal.ads.q7;
import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.ub;
import com.google.android.gms.internal.ads.w7;

import handlers.IndexedBuilder;
import handlers.IndexedTask;

import ads.startup.ConsentListener;
import ads.startup.InternetController;

import callbacks.IndexedCallback;

import q6.p_2;

import t2.A0_2;
import t2.G_2;
import t2.S0_2;
import t2.W0_2;
import t2.z0_2;

import tasks.IndexedRunnable;

/**
 * Caches at most one preloaded native ad with its tracker. showNativeAd consumes it and loadAd
 * fetches the next.
 */
public final class NativeAdController {
    public ConsentListener consentListener;
    public FcmRegistrationStore store;
    public InternetController internetController;
    public String currentKey;
    public ub nativeAd;
    public NativeAdTracker adTracker;
    public boolean canLoad;

    public final void loadAd(Activity activity, boolean enabled, String key) {
        // When disabled, purchased or offline, the listener gets onConsentError and nothing is
        // requested.
        if (!enabled || this.store.isPurchasedAds() || !this.internetController.isInternetAvailable()) {
            ConsentListener consentListener = this.consentListener;
            if (consentListener != null) {
                consentListener.onConsentError();
                return;
            }
            return;
        }
        // Loads only when nothing is cached; a cached ad is kept even if it was loaded for another
        // key.
        if (this.nativeAd == null) {
            this.currentKey = key;
            // Ad unit string resource for each placement key
            int adUnitRes;
            // Unknown keys map to -1, and no request is made for them.
            switch (key) {
                case "MAIN_NATIVE_KEY":
                    adUnitRes = 2131886360;
                    break;
                case "BATTERY_DETAILS_SCREEN_KEY":
                    adUnitRes = 2131886146;
                    break;
                case "DEVICE_DETAILS_SCREEN_KEY":
                    adUnitRes = 2131886249;
                    break;
                case "MAIN_LANG_NATIVE_KEY":
                    adUnitRes = 2131886359;
                    break;
                case "ANIMATION_APPLY_SCREEN_KEY":
                    adUnitRes = 2131886127;
                    break;
                case "EXIT_NATIVE_KEY":
                    adUnitRes = 2131886275;
                    break;
                default:
                    adUnitRes = -1;
                    break;
            }
            // canLoad is cleared before requesting, so further calls start nothing until the
            // failure callback sets it back to true.
            if (adUnitRes != -1 && this.canLoad) {
                this.canLoad = false;
                try {
                    NativeAdTracker tracker = new NativeAdTracker();
                    // Every tracker from this controller logs under "Native", whatever the
                    // placement.
                    tracker.adKey = "Native";
                    n2.d_2 builder = new n2.d_2(activity, activity.getString(adUnitRes));
                    G_2 delegate = builder.b;
                    ConsentRequestRunnable loadedListener = new ConsentRequestRunnable(activity, this, tracker, 10);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        delegate.m1(new f9(loadedListener, 1));
                    } catch (RemoteException e) {
                        x2.g_2.j("Failed to add google native ad listener", e);
                    }
                    IndexedBuilder optionsBuilder = new IndexedBuilder(13);
                    l_2 videoOptions = new l_2(optionsBuilder);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        delegate.H3(new r8(4, false, -1, false, 1, new S0_2(videoOptions), false, 0, 0, false, 1 - 1));
                    } catch (RemoteException e) {
                        x2.g_2.j("Failed to specify native ad options", e);
                    }
                    // Links the tracker to this controller so the failure callback can reset it.
                    tracker.adHolder = new IndexedCallback(this, 16, tracker);
                    builder.b(tracker.listener);
                    n2.e_2 adLoader = builder.a();
                    z0_2 requestBuilder = new z0_2();
                    requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
                    A0_2 request = new A0_2(requestBuilder);
                    Context context = adLoader.a;
                    w7.a(context);
                    // When both flags are on, the load runs on a background executor and returns
                    // here. Otherwise it loads on this thread.
                    if ((Boolean) V7.c.s()) {
                        q7 flag = w7.Aa;
                        if ((Boolean) t2.r_2.d.c.a(flag)) {
                            x2.b_2.b.execute(new IndexedTask(adLoader, request, 12, false));
                            return;
                        }
                    }
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoader.b.q3(W0_2.a(context, request));
                    } catch (RemoteException e) {
                        x2.g_2.g("Failed to load ad.", e);
                    }
                } catch (Exception | OutOfMemoryError | NoClassDefFoundError | NoSuchMethodError e) {
                    activity.runOnUiThread(new IndexedRunnable(this, 26));
                }
            }
        }
    }

    /**
     * Shows the cached ad unless ads are purchased, then clears the cache so each ad is shown
     * once. Without a cached ad a new load starts for key.
     */
    public final void showNativeAd(Activity activity, LinearLayout linearLayout, boolean compactLayout, NativeAdStyle nativeAdStyle, String key, p_2 callback) {
        this.currentKey = key;
        if (!this.store.isPurchasedAds()) {
            ub ad = this.nativeAd;
            if (ad != null) {
                try {
                    // If inflation or the callback throws, the cached ad stays and no new load
                    // starts.
                    NativeAdUtils.inflateNativeAd(activity, linearLayout, ad, compactLayout, nativeAdStyle);
                    callback.f(ad, this.adTracker);
                    this.nativeAd = null;
                    this.adTracker = null;
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        }
        // Purchasing users also get here, but loadAd stops at its purchase check.
        loadAd(activity, true, this.currentKey);
    }
}
