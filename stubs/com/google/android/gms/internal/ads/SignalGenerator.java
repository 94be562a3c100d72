// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// Collects the signals that go with an ad request; its web view is set up once, with a few retries.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SignalGenerator {
    public final Context context;
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    public SignalGenerator(Context context) {
        this.context = context;
    }

    /** There is no web view to set up here: it counts as set up. */
    public void initializeWebView() {
        initialized.set(true);
    }
}
