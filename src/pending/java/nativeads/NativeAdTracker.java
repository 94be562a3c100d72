package nativeads;

import app.delegate.AppHelper;

import callbacks.IndexedCallback;

import y6.k_2;

public final class NativeAdTracker {
    public String screenName = "";
    public String adKey = "";
    public final NativeAdListener listener = new NativeAdListener(this);
    public IndexedCallback adHolder;

    public final void trackShow(String fromScreen) {
        this.screenName = fromScreen;
        // Spaces become underscores in the logged name, so "Main Screen" becomes "Main_Screen".
        if (k_2.w(fromScreen, " ", false)) {
            this.screenName = k_2.G(fromScreen, " ", "_");
        }
        if (fromScreen.length() > 0) {
            AppHelper.logAnalyticsEvent(this.screenName + "_" + this.adKey + "_Show");
        }
    }
}
