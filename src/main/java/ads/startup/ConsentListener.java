package ads.startup;

/**
 * Callbacks for the outcome of the consent flow: ready, dismissed or failed.
 */
public interface ConsentListener {
    void onConsentReady();

    void onConsentDismissed();

    void onConsentError();
}
