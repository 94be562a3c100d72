/*
 * Callback for storage permission results; onDismissed is optional and does nothing by default.
 */
package app.binding;

public interface PermissionListener {
    void onGranted();
    default void onDismissed() {
    }
}
