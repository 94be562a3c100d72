// Stand-in for an internal type of Google Mobile Ads (com.google.android.gms:play-services-ads) that the app's
// merged callback classes (app.adapters2.ComponentAdapter, app.adapters3.MultiPurposeCallbacks) name.
// The flag table: background ad loading, and the signal web view retries.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class w7 {
    public static final q7 Aa = new q7("gads:load_on_background_thread", false);
    public static final q7 Z8 = new q7("gads:signals:webview_retry:enabled", true);
    public static final q7 a9 = new q7("gads:signals:webview_retry:count", 3);
    static Context context;

    private w7() {
    }

    /** Makes the flags ready for this app. */
    public static void a(Context context) {
        w7.context = context.getApplicationContext();
    }
}
