// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// The ads services: here only the reporter of caught exceptions, which writes them to the log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        public void report(String where, Throwable throwable) {
            Log.w("Ads", where, throwable);
        }
    }
}
