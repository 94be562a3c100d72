/*
 * Dismiss listener tied to the activity; onDismiss only calls getClass on it, so dismissing the
 * dialog changes no state here.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ViewAsActivity activity;

    public DialogDismissListener(ViewAsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.getClass();
    }
}
