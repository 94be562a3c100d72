// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// One measurement session of an ad in a web view.
package com.google.android.gms.internal.ads;

public final class fs {
    public final String id;
    public boolean finished;

    public fs(String id) {
        this.id = id;
    }

    /** Ends the session. */
    public void a() {
        finished = true;
    }
}
