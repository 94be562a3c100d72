// Stand-in for UMP's FormError (com.google.android.ump:user-messaging-platform).
package com.google.android.ump;

public final class FormError {
    /**
     * UMP exposes this code through getErrorCode, but this stub has no getter for it.
     */
    private final int errorCode;
    private final String message;

    FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
