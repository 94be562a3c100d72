package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zenmerel.charging.animation.app.ui.activities.BatteryStatsActivity;
import com.zenmerel.charging.animation.app.ui.activities.MainActivity;

/**
 * Mode 0 reacts to a returned result code. Any other mode rechecks usage access after the user
 * comes back.
 */
public final class MainActivityResultCallback implements ActivityResultCallback {

  public final int mode;
  public final MainActivity activity;

  public MainActivityResultCallback(MainActivity mainActivity, int execMode) {
    this.mode = execMode;
    this.activity = mainActivity;
  }

  @Override
  public final void onActivityResult(Object res) {
    MainActivity selfContext = this.activity;
    int currMode = this.mode;
    ActivityResult result = (ActivityResult) res;
    switch (currMode) {
      case 0: {
        // -1 is Activity.RESULT_OK. Any other code, including a cancel (0), leaves the activity as
        // is.
        if (result.getResultCode() == -1) {
          Activity host = selfContext.getHostActivity();
          host.recreate();
        }
        return;
      }
      default: {
        // If access is still missing the dialog is shown again; once granted, the stats screen
        // opens.
        if (!MainActivity.hasUsageAccess(selfContext.getHostActivity())) {
          selfContext.showPermissionDialog();
        } else {
          selfContext.dismissPermissionDialog();
          selfContext.startActivity(new Intent(
                  selfContext.getHostActivity(),
                  BatteryStatsActivity.class));
        }
        return;
      }
    }
  }
}
