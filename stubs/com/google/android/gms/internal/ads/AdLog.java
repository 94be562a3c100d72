// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// The ads log, by level.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
