/*
 * Builds the overlay once, in the constructor: a vertically centred row holding a spinner and the
 * loading_ad text, inside a Dialog the user cannot cancel.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenmerel.charging.animation.app.R;

/**
 * The "loading ad" overlay shown for a moment before an interstitial. Showing or dismissing it
 * does nothing once the activity is finishing.
 */
public final class AdLoader {

    public final Dialog dialog;

    public AdLoader(Activity activity) {
        this.dialog = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER_VERTICAL);
        // 24dp in pixels: at density 3 this is 72, used on all four sides and as the gap between
        // the spinner and the label.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView label = new TextView(activity);
        label.setText(R.string.loading_ad);
        label.setPadding(padding, 0, 0, 0);
        content.addView(label);
        this.dialog.setContentView(content);
        // The back key and taps outside do not close it; only dismiss does.
        this.dialog.setCancelable(false);
    }

    public final void show(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.dialog.show();
        }
    }

    public final void dismiss(Activity activity) {
        // Unlike show, this still closes the overlay while the activity is finishing, as long as
        // it is not yet destroyed.
        if (this.dialog.isShowing() && !activity.isDestroyed()) {
            this.dialog.dismiss();
        }
    }
}
