/*
 * Wraps a Toast together with its context, and show simply shows it. applyContext is a separate
 * static step on the toast's view and changes nothing on other Android versions.
 */
package app.ads.context;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Shows a toast so that, on Android 7.1 (API 25), a toast whose window token is already gone is
 * dropped instead of crashing the app: applyContext puts the toast's view on a context whose
 * window manager catches the BadTokenException.
 */
public final class CustomToast {
    /** How long the app's toasts show: Toast.LENGTH_SHORT. */
    public static final int DEFAULT_DURATION = Toast.LENGTH_SHORT;

    public final Context context;
    public final Toast toast;

    public CustomToast(Context context, Toast toast) {
        this.context = context;
        this.toast = toast;
    }

    public static void applyContext(View view, ToastViewListener listener) {
        // Only API 25 takes this path; a null view or any other API level leaves the view as it
        // is.
        if (view == null || Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            return;
        }
        try {
            // mContext is a private View field, so it is reached by reflection and replaced with a
            // WindowServiceContext that wraps the view's own context and the listener.
            Field field = View.class.getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(view, new WindowServiceContext(listener, view.getContext()));
        } catch (Throwable ignored) {
            // Without the wrapped context the toast still shows, only unprotected.
        }
    }

    public final void show() {
        this.toast.show();
    }
}
