// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// The ads log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Ds {
    private Ds() {
    }

    public static void t(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
