/*
 * Logs a warning under the CustomToast tag, the same tag WindowManagerWrapper uses for the
 * exception's message, whenever a toast is dropped.
 */
package app.ads.context;

import android.content.Context;
import android.util.Log;

/**
 * Told when a toast could not be added because its window token was already gone (Android 7.1),
 * instead of the app crashing.
 */
public final class ToastViewListener {
    public final Context context;

    public ToastViewListener(Context context) {
        this.context = context;
    }

    public final void onBadToken() {
        Log.w("CustomToast", "A toast was dropped: its window is gone.");
    }
}
