// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// Hears the outcome of one background ad task.
package com.google.android.gms.internal.ads;

public interface ow {
    void p(Object result);

    void u(Throwable throwable);
}
