/*
 * Each method casts target to the one screen its role serves, so an instance must be built with
 * the matching screen: a SelectedCategoryActivity for onGranted and a SettingsActivity for
 * onItemAction. kind itself is not tested. onItemAction logs the tap, then compares the row's
 * title with localized strings to pick one action.
 */
package app.holder;

import android.content.Intent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.ui.activities.FeedbackActivity;
import com.zenmerel.charging.animation.app.ui.activities.SelectedCategoryActivity;
import com.zenmerel.charging.animation.app.ui.activities.SettingsActivity;

import app.binding.PermissionListener;
import app.delegate.AppHelper;
import app.listeners.RatingChangeListener;
import app.models.SettingsItem;
import app.prefs.RatingPanelBinding;
import listeners.ImageSelectionListener;

/**
 * One callback class for several roles: kind picks the role and target is what it acts on.
 * Kind 12 hears the storage permission of the category screen's download: once granted, the
 * download starts. Kind 13 handles the "others" rows of the settings screen, matched by their
 * titles: share the app, send feedback, rate the app, more apps, restore ads.
 */
public final class AppUpdateManagerImpl implements ImageSelectionListener, PermissionListener {
    public final int kind;
    public final Object target;

    public AppUpdateManagerImpl(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGranted() {
        ((SelectedCategoryActivity) this.target).startDownload();
    }

    @Override
    public void onItemAction(int position, Object item, Object extra, String action) {
        String title = ((SettingsItem) item).title;
        // AppHelper passes this to AnalyticsLogger, which swaps spaces for underscores, so a row
        // titled "Rate App" logs "Rate_App_Clicked".
        AppHelper.logAnalyticsEvent(title + "_Clicked");
        SettingsActivity activity = (SettingsActivity) this.target;
        // The shared text and the store actions both use this screen's own package name.
        String storeLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // Titles are matched against the current locale's strings, so rows must be built from the
        // same resources; a title that matches none does nothing beyond the log.
        if (title.equals(activity.getString(R.string.share_app))) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeLink);
            // The chooser lets the user pick the target app and uses the row's title as its
            // heading.
            activity.startActivity(Intent.createChooser(send, title));
        } else if (title.equals(activity.getString(R.string.send_feedback))) {
            activity.startActivity(new Intent(activity, FeedbackActivity.class));
        } else if (title.equals(activity.getString(R.string.rate_app))) {
            // The face and word follow the stars; the store page takes the actual rating.
            RatingPanelBinding binding = RatingPanelBinding.inflate(activity.getLayoutInflater());
            // The listener only receives the binding and the activity; the positive button sends
            // the user to the store whatever the stars show.
            binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(binding, activity));
            new MaterialAlertDialogBuilder(activity)
                    .setView(binding.root)
                    .setPositiveButton(R.string.rate_app, (dialog, which) -> activity.goToStore(activity.getPackageName()))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else if (title.equals(activity.getString(R.string.more_app))) {
            activity.goToStore(activity.getPackageName());
        } else if (title.equals(activity.getString(R.string.restore_ads))) {
            // Ads come back: the remove-ads flag is cleared (a purchase is found again by the
            // next billing check), and the screen is rebuilt to show the banner again.
            activity.preferences.prefs.edit().putBoolean("PURCHASED_ADS_KEY", false).apply();
            // recreate rebuilds the activity, so the screen reads the cleared flag again.
            activity.recreate();
        }
    }
}
