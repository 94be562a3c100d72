// Stand-in for the part of Crashlytics (com.google.firebase:firebase-crashlytics) that fetches the settings: the
// workers whose executor service runs the fetch.
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

public final class SettingsLoader {
    public CrashlyticsWorkers executors;
}
