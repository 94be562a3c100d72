/*
 * Posted by InterstitialSingleController.showWithDelay one second after it shows a loading
 * overlay; it closes that overlay, then hands the captured placement and suffix to showNow, which
 * may still report onDone instead of showing.
 */
package app.ads.interstitial;

import android.app.Activity;

public final class DelayedShowTask implements Runnable {

    public final AdLoader loader;
    public final Activity activity;
    public final InterstitialSingleController controller;
    public final String placement;
    public final String suffix;

    public DelayedShowTask(AdLoader loader, Activity activity, InterstitialSingleController controller, String placement, String suffix) {
        this.loader = loader;
        this.activity = activity;
        this.controller = controller;
        this.placement = placement;
        this.suffix = suffix;
    }

    @Override
    public final void run() {
        this.loader.dismiss(this.activity);
        this.controller.showNow(this.activity, this.placement, this.suffix);
    }
}
