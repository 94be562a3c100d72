/*
 * Holds one request's analytics names and listener, and logs a show event named screen, ad key and
 * "Show".
 */
package nativeads;

import app.delegate.AnalyticsLogger;

import kotlin.Pair;

import kotlin.text.StringsKt;

public final class NativeAdTracker {
    public String screenName = "";
    public String adKey = "";
    public final NativeAdListener listener = new NativeAdListener(this);
    public Pair adHolder;

    public final void trackShow(String fromScreen) {
        this.screenName = fromScreen;
        // Spaces become underscores, e.g. "Battery Details" logs "Battery_Details_Native_Show".
        if (StringsKt.contains(fromScreen, " ", false)) {
            this.screenName = StringsKt.replace(fromScreen, " ", "_", false);
        }
        // The check uses the argument, so an empty screen name logs no event.
        if (fromScreen.length() > 0) {
            AnalyticsLogger.logAnalyticsEvent(this.screenName + "_" + this.adKey + "_Show");
        }
    }
}
