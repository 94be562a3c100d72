/*
 * Two callbacks: one without arguments for success, and one carrying an error message string.
 */
package callbacks;

/**
 * A callback role that the merged ViewUtils keeps with empty bodies: told that something loaded
 * or failed with a message. No served package gives it here and nothing in the app calls it.
 */
public interface SimpleCallback {
    void onLoaded();

    void onError(String error);
}
