package app.listeners;

import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenmerel.charging.animation.app.ui.activities.PermissionsActivity;

import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;

// one callback class for several permission results, selected by kind
public final class PermissionResultHandler implements ActivityResultCallback {
    /**
     * kind also fixes the payload type: Boolean for 0, ActivityResult otherwise. A mismatch throws
     * ClassCastException.
     */
    public final int kind; public final PermissionsActivity activity;

	public PermissionResultHandler(PermissionsActivity permissionsActivity, int kind) {
        this.kind = kind; this.activity = permissionsActivity;
	}


    // each branch here corresponds to a different permission callback
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                // Unboxing a null obj would throw NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // proceeds when granted, otherwise shows the settings alert on Android 13+
                if (booleanValue) {
                    this.activity.hasNotificationPermission();
				} else if (Build.VERSION.SDK_INT >= 33) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.POST_NOTIFICATIONS")) {
                        this.activity.showSettingsAlert();
					} else {
                        this.activity.showSettingsAlert();
					}
				}
				return;
            }
            case 1: {
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // The result code is ignored. The switch is ticked only if the permission check
                // passes on return.
                if (this.activity.hasNotificationPermission()) {
                    this.activity.getBinding().notificationSwitch.setChecked(true);
				}
				return;
            }
            case 2: {
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult2, "it");
                // Ticked only when the overlay check passes; a failed check leaves the switch as
                // it was.
                if (this.activity.hasOverlayPermission()) {
                    this.activity.getBinding().overlaySwitch.setChecked(true);
				}
				return;
            }
            default: {
                ActivityResult activityResult3 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult3, "result");
                // -1 is Activity.RESULT_OK. Both it and the battery-optimization check must hold.
                if (activityResult3.getResultCode() == -1 && this.activity.isBatteryOptimizationIgnored()) {
                    this.activity.getBinding().batterySwitch.setChecked(true);
				}
				return;
            }
		}
	}
}
