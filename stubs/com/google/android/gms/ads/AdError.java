// Stand-in for Google Mobile Ads' AdError (com.google.android.gms:play-services-ads).
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    /**
     * The domain is ignored here, unlike the SDK's AdError, which keeps it.
     */
    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }
}
