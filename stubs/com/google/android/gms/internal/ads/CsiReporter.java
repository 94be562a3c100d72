// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// Reports timing and state pings of ad work; with no server, each ping goes to the log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

public final class CsiReporter {
    private CsiReporter() {
    }

    @SafeVarargs
    public static void report(Context context, String action, Pair<String, String>... values) {
        StringBuilder line = new StringBuilder(action);
        for (Pair<String, String> value : values) {
            line.append(' ').append(value.first).append('=').append(value.second);
        }
        Log.i("Ads", line.toString());
    }
}
