/*
 * Its one method receives the result as a plain Object, which implementations must cast.
 */
package appset;

/**
 * The callback that one of TypedDispatcher's constructors takes (and ignores), of the app set ID
 * API (play-services-appset, not served here).
 */
public interface StubCallback {
    void onResult(Object result);
}
