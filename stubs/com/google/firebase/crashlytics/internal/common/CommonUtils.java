// Stand-in for Crashlytics' CommonUtils (com.google.firebase:firebase-crashlytics): closing a stream without
// throwing.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Closes the stream (if any); a failure is logged with the message. */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
