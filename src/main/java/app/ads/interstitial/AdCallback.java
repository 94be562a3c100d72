/*
 * Told onStart before an ad shows and onDone when the caller may continue.
 */
package app.ads.interstitial;

public interface AdCallback {
    void onDone();

    void onStart();
}
