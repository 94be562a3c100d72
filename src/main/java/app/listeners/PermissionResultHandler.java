/*
 * Sends the results of several activity-result launchers back into PermissionsActivity, with one
 * handler instance per launcher and kind choosing the branch. Kind 0 expects a Boolean permission
 * grant. Kinds 1, 2 and any other expect an ActivityResult, check that it is non-null, then ask
 * the activity again and tick the matching switch in its binding when access is now held. A switch
 * is only ever set to checked here and never cleared.
 */
package app.listeners;

import android.app.Activity;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenmerel.charging.animation.app.ui.activities.PermissionsActivity;

import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;

// one callback class for several permission results, selected by kind
public final class PermissionResultHandler implements ActivityResultCallback {
    public final int kind; public final PermissionsActivity activity;

	public PermissionResultHandler(PermissionsActivity permissionsActivity, int kind) {
        this.kind = kind; this.activity = permissionsActivity;
	}


    // each branch here corresponds to a different permission callback
    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0: {
                // Unboxing a null result would throw NullPointerException.
                boolean granted = ((Boolean) result).booleanValue();
                // proceeds when granted, otherwise shows the settings alert on Android 13+
                if (granted) {
                    this.activity.hasNotificationPermission();
				} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.POST_NOTIFICATIONS")) {
                        this.activity.showSettingsAlert();
					} else {
                        this.activity.showSettingsAlert();
					}
				}
				return;
            }
            case 1: {
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // The returned result is not read beyond the null check, and the permission is
                // checked again on the activity instead.
                if (this.activity.hasNotificationPermission()) {
                    this.activity.getBinding().notificationSwitch.setChecked(true);
				}
				return;
            }
            case 2: {
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // The overlay permission is likewise queried fresh, so the switch follows the
                // actual state and not the result code.
                if (this.activity.hasOverlayPermission()) {
                    this.activity.getBinding().overlaySwitch.setChecked(true);
				}
				return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // This case is stricter than the others: it needs both a RESULT_OK code and the
                // activity's own check, so a cancelled result leaves the switch as it was.
                if (activityResult.getResultCode() == Activity.RESULT_OK && this.activity.isBatteryOptimizationIgnored()) {
                    this.activity.getBinding().batterySwitch.setChecked(true);
				}
				return;
            }
		}
	}
}
