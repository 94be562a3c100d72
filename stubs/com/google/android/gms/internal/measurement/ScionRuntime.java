// Stand-in for an internal type of Google Analytics for Firebase's measurement library
// (com.google.android.gms:play-services-measurement) that app.adapters2.ComponentAdapter names.
// The measurement runtime of one process, made on first use.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class ScionRuntime {
    private static ScionRuntime instance;
    public final Context context;
    public final ScionLogger logger = new ScionLogger();

    private ScionRuntime(Context context) {
        this.context = context;
    }

    public static synchronized ScionRuntime getInstance(Context context, Object options, Long initializationTime) {
        if (instance == null) {
            instance = new ScionRuntime(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    /** A runtime part must exist before it is used. */
    public static void ensureInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
