package ads.startup;

import app.prefs.ConsentCallback;
import app.prefs.ConsentRequestRunnable;

import android.app.Activity;
import android.content.Context;

import jobs.ConsentTask;

import consent.ConsentExecutor;
import consent.ConsentHelper;
import consent.ConsentInformation;
import consent.ConsentInformationProvider;

import checks.Intrinsics;

import sync.SyncHandle;

/**
 * Runs the consent information request and consent form flow.
 */
public final class ConsentManager {

    public final ConsentInformation consentInformation;
    public boolean requestInProgress = false;

    public ConsentManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        ConsentInformationProvider provider = (ConsentInformationProvider) ConsentHelper.getInstance(context).informationProvider;

        ConsentInformation instance = (ConsentInformation) provider.getConsentInformation();
        Intrinsics.checkNotNullExpressionValue(instance, "getConsentInformation(...)");
        consentInformation = instance;
    }

    /**
     * Starts a consent information request unless one is already running.
     */
    public void requestConsent(Activity activity, ConsentFlowListener callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Only one consent request at a time.
        if (requestInProgress) return;
        // Cleared by ConsentDismissHandler on dismissal. Until then, repeat calls return
        // immediately.
        requestInProgress = true;

        SyncHandle syncHandle = new SyncHandle(16);
        ConsentInformation consentInformation = this.consentInformation;
        ConsentRequestRunnable consentRequestRunnable = new ConsentRequestRunnable(activity, this, callback, 9);
        ConsentCallback consentCallback = new ConsentCallback(this, 12, callback);

        // consentRequested is written only while holding the consent information lock.
        synchronized (consentInformation.lock) {
            consentInformation.consentRequested = true;
        }

        ConsentHelper helper = consentInformation.helper;
        helper.getClass();
        // The request runs through the helper's executor, carrying the activity, this manager and
        // the callback.
        ConsentTask task = new ConsentTask(helper, activity, syncHandle, consentRequestRunnable, consentCallback, 3, false);
        ((ConsentExecutor) helper.executor).execute(task);
    }
}
