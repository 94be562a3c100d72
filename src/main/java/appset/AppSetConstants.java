/*
 * Holds one int constant; the private constructor keeps the class from being instantiated.
 */
package appset;

/**
 * Constants of the app set ID request (play-services-appset, not served here).
 */
public final class AppSetConstants {
    /** The version of the request that the service is sent. */
    public static final int initToken = 1;

    private AppSetConstants() {
    }
}
