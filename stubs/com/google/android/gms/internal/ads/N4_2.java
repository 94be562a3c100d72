// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// The web message listener of an ad's page: it hands session messages to its session service.
package com.google.android.gms.internal.ads;

public final class N4_2 {
    public final Object u;

    public N4_2(id sessions) {
        this.u = sessions;
    }
}
