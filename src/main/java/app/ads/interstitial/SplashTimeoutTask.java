/*
 * Tells a splash controller's callback to continue, with step picking the variant. Steps 0 and 1
 * call onDone whenever a callback is set; any other step, such as the 2 that startTimeout posts,
 * acts only while pendingShow is set and clears it first, so a finished load cannot also call
 * onDone.
 */
package app.ads.interstitial;

public final class SplashTimeoutTask implements Runnable {

    public final int step;
    public final InterstitialSplashController owner;

    public SplashTimeoutTask(InterstitialSplashController owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void run() {
        InterstitialSplashController splash;
        AdCallback cb;
        switch (this.step) {
            case 0:
                splash = this.owner;
                cb = splash.callback;
                if (cb != null) {
                    cb.onDone();
                    return;
                }
                return;
            case 1:
                splash = this.owner;
                cb = splash.callback;
                if (cb != null) {
                    cb.onDone();
                    return;
                }
                return;
            default:
                splash = this.owner;
                cb = splash.callback;
                if (cb != null && splash.pendingShow) {
                    splash.pendingShow = false;
                    cb.onDone();
                    return;
                }
                return;
        }
    }
}
