// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// An ad load handed to the background executor.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;

public final class ContextTask implements Runnable {
    private final Context context;
    private final Object request;
    private final AdLoadCallback<?> callback;
    private final int kind;

    public ContextTask(Context context, Object request, AdLoadCallback<?> callback, int kind) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Ob(context, 0, request).s(callback);
    }
}
