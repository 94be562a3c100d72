/*
 * Pairs a view with a role number. Unlike in LegacyInsetsController, view stays writable, so the
 * controller can be pointed at another view.
 */
package insets;

import android.view.View;

/**
 * The soft keyboard's controller for a view from Android 11 (API 30) on, as ViewUtils(View)
 * builds it (androidx.core's SoftwareKeyboardControllerCompat, which the served core 1.9.0 lacks);
 * kind is the role number its builder passes.
 */
public final class InsetsController {
    public View view;
    public final int kind;

    public InsetsController(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
