/*
 * Back-press callback with an empty handler, so while enabled it swallows back presses.
 */
package app.listeners;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
    }

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }
}
