/*
 * Every callback casts the same target to a screen type, so the target must match the role:
 * MainActivity for showMainItem and onDone, and SettingsActivity for onGranted and onDismissed.
 */
package app.holder;

import com.zenmerel.charging.animation.app.ui.activities.MainActivity;
import com.zenmerel.charging.animation.app.ui.activities.SettingsActivity;

import app.ads.interstitial.AdCallback;
import app.battery2.AppDefaults;
import app.binding.PermissionListener;
import app.delegate.TaggedDelegate;
import models.MainItem;

/**
 * Several small roles merged into one class, picked by kind. Kind 9 hears the main grid's card
 * taps: the tapped item becomes MainActivity's selectedItem, an interstitial may show, and when it
 * is done TaggedDelegate kind 14 opens the item's screen. Kind 10 hears the notification
 * permission asked for by Settings' always-alive switch: a grant starts the service, a refusal keeps it
 * off. Kind 13 only carries a message port in
 * target.
 */
public final class MultiTypeHolder implements AdCallback, PermissionListener {
    public final int kind;
    public Object target;

    public MultiTypeHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target stays null here, and every method except onStart reads it, so it must be assigned
     * before any of them runs.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
    }

    /** A card of the main grid was tapped. */
    public final void showMainItem(int position, Object item, Object extra, String tag) {
        MainActivity activity = (MainActivity) this.target;
        activity.setSelectedItem((MainItem) item);
        // This holder is the ad callback, so its onDone carries on to the item's screen.
        activity.interstitialController.showInterstitial(activity.getHostActivity(), "Main",
                AppDefaults.IS_MAIN_ITEM_INTER_ENABLE, this, AppDefaults.APP_INTER_COUNTER);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDone() {
        // setSelectedItem ran before the ad, so the new delegate, built on the same target, finds
        // the tapped item.
        new TaggedDelegate(this.target, 14).onDone();
    }

    @Override
    public void onGranted() {
        ((SettingsActivity) this.target).setServiceAlwaysAlive(true);
    }

    @Override
    public void onDismissed() {
        ((SettingsActivity) this.target).setServiceAlwaysAlive(false);
    }
}
