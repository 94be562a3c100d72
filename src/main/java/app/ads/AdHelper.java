/*
 * A static holder; initialize keeps the application context rather than the one passed in, so an
 * activity given to it is not held.
 */
package app.ads;

import android.content.Context;

/**
 * Holds the application context that the ad code starts from; AppInitializer sets it once per process.
 */
public final class AdHelper {
    public static Context context;

    public static void initialize(Context context) {
        AdHelper.context = context.getApplicationContext();
    }
}
