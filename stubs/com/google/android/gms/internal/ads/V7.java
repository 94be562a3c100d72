// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// The flags that switch background work on.
package com.google.android.gms.internal.ads;

public final class V7 {
    public static final q7 j = new q7("gads:background_work:enabled", false);

    private V7() {
    }
}
