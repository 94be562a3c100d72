// Stand-in for UMP's UserMessagingPlatform (com.google.android.ump:user-messaging-platform). No consent server can
// be reached here: an information update always succeeds with "no form required", after which ads may be
// requested, and a form that is not required is dismissed at once. Listeners run on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static LocalConsentInformation information;

    private UserMessagingPlatform() {
    }

    /** Told when a consent form could not be loaded. */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) {
            information = new LocalConsentInformation();
        }
        return information;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        mainHandler.post(() -> listener.onConsentFormDismissed(null));
    }

    private static final class LocalConsentInformation implements ConsentInformation {
        private volatile boolean updated;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            mainHandler.post(() -> {
                updated = true;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean canRequestAds() {
            // Starts false in every process and is never stored, unlike UMP, where consent from an
            // earlier app session can make this true before any update.
            return updated;
        }
    }
}
