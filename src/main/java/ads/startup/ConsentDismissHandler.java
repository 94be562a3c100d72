/*
 * Ends one consent request on form dismissal or request failure. It clears the manager's
 * in-progress flag first, so that a new request can start, and then tells the flow listener that
 * it finished.
 */
package ads.startup;

import com.google.android.ump.FormError;

public final class ConsentDismissHandler {

    public final ConsentManager consentManager;
    public final ConsentFlowListener callback;

    public ConsentDismissHandler(ConsentManager consentManager, ConsentFlowListener callback) {
        this.consentManager = consentManager;
        this.callback       = callback;
    }

    public final void onDismissed(FormError error) {
        consentManager.requestInProgress = false;
        callback.onFinished();
    }
}
