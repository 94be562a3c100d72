package ads.startup;

/**
 * Callbacks for the outcome of the consent flow: ready, dismissed or failed.
 */
public interface ConsentListener {
    void onConsentReady();

    void onConsentDismissed();

    void onConsentError();

    /** Lets go of what the listener holds before it is dropped; by default it holds nothing. */
    default void release() {
    }
}
