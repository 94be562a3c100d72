// Stand-in for Firebase Performance's RemoteConfigManager (com.google.firebase:firebase-perf): keeps whether the
// last remote-config fetch for performance settings succeeded and when; no config server is reached here.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private boolean activated;
    private long lastFetchTimestampMs;

    /** The fetch-and-activate task succeeded; activated is its result. */
    public static void onFetchSuccess(RemoteConfigManager manager, Boolean activated) {
        manager.activated = Boolean.TRUE.equals(activated);
        manager.lastFetchTimestampMs = System.currentTimeMillis();
    }

    /** The fetch-and-activate task failed: the next call may fetch again at once. */
    public static void onFetchFailure(RemoteConfigManager manager, Exception error) {
        manager.lastFetchTimestampMs = 0L;
    }
}
