// Stand-in for UMP's ConsentInformation (com.google.android.ump:user-messaging-platform).
package com.google.android.ump;

import android.app.Activity;

/**
 * Declares only two of UMP's methods; getConsentStatus and reset are absent.
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
