/*
 * One class serves two framework hooks. The method that the framework calls decides the role, and
 * each method casts owner to that role's screen, so owner must be a ChargingAnimationActivity for
 * tabs and a CustomGifActivity for image results. kind is stored but not tested.
 */
package app.prefs;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.ui.activities.ChargingAnimationActivity;
import com.zenmerel.charging.animation.app.ui.activities.CustomGifActivity;

/**
 * A screen's callback, chosen by kind. Kind 5 names the tabs of ChargingAnimationActivity's pager
 * (collections, live GIFs, downloads, gallery). Kind 6 takes the image that CustomGifActivity's
 * picker returned and shows it as the editor's picture; a cancelled pick (null) changes nothing.
 */
public final class TaskCallback implements ActivityResultCallback<Uri>, TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;
    public final int kind;

    public TaskCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The label strings come from the activity, so they follow its locale.
        ChargingAnimationActivity activity = (ChargingAnimationActivity) this.owner;
        // Positions 0 to 2 get their own names; 3 and any higher position fall through to the
        // gallery name.
        switch (position) {
            case 0:
                tab.setText(activity.getString(R.string.tab_collections));
                return;
            case 1:
                tab.setText(activity.getString(R.string.tab_live_gifs));
                return;
            case 2:
                tab.setText(activity.getString(R.string.tab_downloads));
                return;
            default:
                tab.setText(activity.getString(R.string.tab_gallery));
        }
    }

    @Override
    public void onActivityResult(Uri uri) {
        CustomGifActivity activity = (CustomGifActivity) this.owner;
        if (uri != null) {
            // The picked image replaces whatever imgTextColour showed before.
            activity.getGlide().load(uri).into(activity.getBinding().imgTextColour);
        }
    }
}
