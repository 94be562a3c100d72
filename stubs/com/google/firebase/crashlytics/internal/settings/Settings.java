// Stand-in for Crashlytics' Settings (com.google.firebase:firebase-crashlytics): the on-demand upload limits.
package com.google.firebase.crashlytics.internal.settings;

public final class Settings {
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;
    /** When the settings expire (ms since the epoch). */
    public long expiresAtMillis;

    public Settings(double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
