/*
 * Receives activity results for MainActivity, with mode choosing how they are handled. Mode 0
 * recreates the host activity only on RESULT_OK, so a cancelled result changes nothing. Any other
 * mode ignores the result code and rechecks usage access: without access the permission dialog is
 * shown again, and with it the dialog is dismissed and BatteryStatsActivity starts.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenmerel.charging.animation.app.ui.activities.BatteryStatsActivity;
import com.zenmerel.charging.animation.app.ui.activities.MainActivity;

public final class MainActivityResultCallback implements ActivityResultCallback {

  public final int mode;
  public final MainActivity activity;

  public MainActivityResultCallback(MainActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object value) {
    MainActivity activity = this.activity;
    ActivityResult result = (ActivityResult) value;
    switch (this.mode) {
      case 0: {
        if (result.getResultCode() == Activity.RESULT_OK) {
          Activity host = activity.getHostActivity();
          host.recreate();
        }
        return;
      }
      default: {
        if (!MainActivity.hasUsageAccess(activity.getHostActivity())) {
          activity.showPermissionDialog();
        } else {
          activity.dismissPermissionDialog();
          activity.startActivity(new Intent(
                  activity.getHostActivity(),
                  BatteryStatsActivity.class));
        }
        return;
      }
    }
  }
}
