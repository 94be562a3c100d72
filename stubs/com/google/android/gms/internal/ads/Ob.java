// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// One ad load. There is no ad of this kind here: the load fails as "no fill" on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public final class Ob {
    private final Context context;
    private final int format;
    private final Object request;

    public Ob(Context context, int format, Object request) {
        this.context = context;
        this.format = format;
        this.request = request;
    }

    public void s(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No ad of format " + format + " to show.", "com.google.android.gms.ads")));
    }
}
