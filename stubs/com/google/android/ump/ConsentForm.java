// Stand-in for UMP's ConsentForm (com.google.android.ump:user-messaging-platform): only its dismissal listener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
