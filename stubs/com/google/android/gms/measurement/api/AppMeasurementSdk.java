// Stand-in for Google Analytics for Firebase's AppMeasurementSdk (com.google.android.gms:play-services-measurement-api):
// only the event listener type that app.adapters2.ComponentAdapter names.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

public final class AppMeasurementSdk {
    private AppMeasurementSdk() {
    }

    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }
}
