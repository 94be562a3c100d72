// Stand-in for Firebase Performance's AndroidLogger (com.google.firebase:firebase-perf): the logger instance that
// the app's copy of the performance settings cache holds; nothing is logged through it.
package com.google.firebase.perf.logging;

public final class AndroidLogger {
    private static AndroidLogger instance;

    private AndroidLogger() {
    }

    public static synchronized AndroidLogger getInstance() {
        if (instance == null) {
            instance = new AndroidLogger();
        }
        return instance;
    }
}
