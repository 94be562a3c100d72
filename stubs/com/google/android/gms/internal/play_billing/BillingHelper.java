// Stand-in for Play Billing's internal helper (com.android.billingclient:billing): reads a store
// response bundle and writes billing warnings to the log.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {
    private BillingHelper() {
    }

    /** A response without a code counts as an error (6). */
    public static int getResponseCodeFromBundle(String tag, Bundle bundle) {
        // Play Billing differs here: a bundle with no RESPONSE_CODE counts as OK (0) there, and
        // only a null bundle gives 6.
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 6);
    }

    public static String getDebugMessageFromBundle(String tag, Bundle bundle) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
