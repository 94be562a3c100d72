// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads). No ad service is reached
// here: initialisation has nothing to set up, and loads answer with the plain placeholder ads of this folder.
// A test can make the following loads fail with setLoadFailureForTest, to reach the code's failure paths.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static volatile LoadAdError loadFailure;

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    /** Test hook: while set, every ad load fails (code 3, "no fill"). Only tests call it. */
    public static void setLoadFailureForTest(boolean fail) {
        loadFailure = fail ? new LoadAdError(3, "No fill.", "com.google.android.gms.ads") : null;
    }

    /** Used by this folder's loaders: the failure a load answers with, or null when it loads. */
    public static LoadAdError loadFailure() {
        return loadFailure;
    }

    /** Used by this folder's loaders: posts an answer on the main thread, as the real SDK does. */
    public static void post(Runnable answer) {
        mainHandler.post(answer);
    }
}
