// Stand-in for an internal type of Google Analytics for Firebase's measurement library
// (com.google.android.gms:play-services-measurement) that app.adapters2.ComponentAdapter names.
// The measurement log.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class ScionLogger {
    public void info(String message) {
        Log.i("FA", message);
    }
}
