// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// The sessions that an ad's web page starts and finishes, by session id.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class id {
    public final HashMap<String, fs> w = new HashMap<>();

    /** Starts a session under its id; a session already running under that id is kept. */
    public static void v(id service, String sessionId) {
        if (!service.w.containsKey(sessionId)) {
            service.w.put(sessionId, new fs(sessionId));
        }
    }
}
