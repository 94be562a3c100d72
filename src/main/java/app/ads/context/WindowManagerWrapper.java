/*
 * Decorates a WindowManager by delegation: every method forwards to base unchanged, and only
 * addView has extra handling. Any other failure in addView, and any exception from the other
 * methods, still reaches the caller.
 */
package app.ads.context;

import android.graphics.Region;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * A WindowManager that hands every call to the real one, except that a BadTokenException from
 * addView goes to the listener instead of crashing the app.
 */
public final class WindowManagerWrapper implements WindowManager {
    public final ToastViewListener listener;
    public final WindowManager base;

    public WindowManagerWrapper(ToastViewListener listener, WindowManager base) {
        this.listener = listener;
        this.base = base;
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        try {
            // If this throws BadTokenException, the view is not added, and the call returns
            // normally after the listener is told.
            base.addView(view, params);
        } catch (WindowManager.BadTokenException e) {
            // getMessage may be null, so a fixed text is logged in its place.
            Log.i("CustomToast", e.getMessage() == null ? "BadTokenException" : e.getMessage());
            listener.onBadToken();
        }
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        // There is no catch here or below, so these calls behave exactly as the base
        // WindowManager's do.
        base.updateViewLayout(view, params);
    }

    @Override
    public void removeView(View view) {
        base.removeView(view);
    }

    @Override
    public Display getDefaultDisplay() {
        return base.getDefaultDisplay();
    }

    @Override
    public void removeViewImmediate(View view) {
        base.removeViewImmediate(view);
    }

    @Override
    public void requestAppKeyboardShortcuts(WindowManager.KeyboardShortcutsReceiver receiver, int deviceId) {
        base.requestAppKeyboardShortcuts(receiver, deviceId);
    }

    @Override
    public Region getCurrentImeTouchRegion() {
        return base.getCurrentImeTouchRegion();
    }
}
