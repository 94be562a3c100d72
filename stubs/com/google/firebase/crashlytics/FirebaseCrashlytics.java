// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). No crash-report server is reached
// here: the collection switch is kept in this process and nothing is sent.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;
    private boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        // Not persisted, unlike Crashlytics, which keeps this override across app launches.
        collectionEnabled = enabled;
    }
}
