// Stand-in for UMP's ConsentRequestParameters (com.google.android.ump:user-messaging-platform).
package com.google.android.ump;

public final class ConsentRequestParameters {
    /**
     * Unlike UMP's builder, this one has no setters.
     */
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
