// Stand-in for Crashlytics' AnalyticsEventReceiver (com.google.firebase:firebase-crashlytics): hears the analytics
// events that the analytics listener hands on.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
