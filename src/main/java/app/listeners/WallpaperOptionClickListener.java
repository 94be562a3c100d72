/*
 * Handles the options of the wallpaper picker sheet. Each option logs an analytics event,
 * dismisses the sheet and calls applyWallpaper(false). It then starts a coroutine in the
 * activity's lifecycle scope with the saved position.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.delegate.AppHelper;
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

public final class WallpaperOptionClickListener implements View.OnClickListener {
    /**
     * 0 is both screens, 1 is the home screen and any other value is the lock screen, matching the
     * logged event names.
     */
    public final int type;

    public final BottomSheetDialog picker;
    public final ViewAsActivity activity;
    public final int selectedPosition;

    /**
     * Argument order matters: the third argument is the position handed to the coroutine, and the
     * fourth selects the target.
     */
    public WallpaperOptionClickListener(BottomSheetDialog wallpaperPicker, ViewAsActivity viewAsActivity, int selectedPosition, int type) {
        this.type = type;
        this.picker = wallpaperPicker;
        this.activity = viewAsActivity;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AppHelper.logAnalyticsEvent("SET_BOTH_SCREEN");
                this.picker.dismiss();
                this.activity.applyWallpaper(false);
                // lifecycleScope ties the coroutine to the activity, so it is cancelled when the
                // activity is destroyed. CoroutineStart.DEFAULT schedules it at once, and the
                // lambda ignores its scope and passes only the activity, the position and the
                // continuation.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ViewAsDelayedDialogCoroutineKt.viewAsDelayedDialogCoroutine(this.activity, this.selectedPosition, continuation));
                return;
            case 1:
                AppHelper.logAnalyticsEvent("SET_HOME_SCREEN");
                this.picker.dismiss();
                this.activity.applyWallpaper(false);
                // The home-screen branch differs only in its event name and the overlay coroutine
                // it starts.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ViewAsDelayedOverlayCoroutineKt.viewAsDelayedOverlayCoroutine(this.activity, this.selectedPosition, continuation));
                return;
            default:
                AppHelper.logAnalyticsEvent("SET_LOCK_SCREEN");
                this.picker.dismiss();
                this.activity.applyWallpaper(false);
                // The lock-screen branch is also the fallback for any type other than 0 or 1, and
                // it starts the banner coroutine.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ViewAsDelayedBannerCoroutineKt.viewAsDelayedBannerCoroutine(this.activity, this.selectedPosition, continuation));
                return;
        }
    }
}
