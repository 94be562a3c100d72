package ads.startup;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the consent information request and consent form flow.
 */
public final class ConsentManager {

    public final ConsentInformation consentInformation;
    public boolean requestInProgress = false;

    public ConsentManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Starts a consent information request unless one is already running.
     */
    public void requestConsent(Activity activity, ConsentFlowListener callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Only one consent request at a time.
        if (requestInProgress) return;
        // Cleared by ConsentDismissHandler on dismissal or failure. Until then, repeat calls return
        // immediately.
        requestInProgress = true;

        ConsentDismissHandler dismissHandler = new ConsentDismissHandler(this, callback);
        // On success the consent form is shown if required; its dismissal, like a failure, ends
        // in the dismiss handler.
        this.consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, dismissHandler::onDismissed),
                dismissHandler::onDismissed);
    }
}
