/*
 * Handles dialog buttons for two activities, casting the stored BaseActivity by execMode. Modes 0
 * and 1 expect a MainActivity and any other value a SplashAppActivity, so a mismatched pair throws
 * ClassCastException. Mode 0 dismisses the permission dialog, then either opens the usage-access
 * settings through overlayLauncher or, when access is already granted, starts
 * BatteryStatsActivity. Mode 1 only dismisses the dialog, and the remaining mode completes a
 * pending app update.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import com.zenmerel.charging.animation.app.ui.activities.BatteryStatsActivity;
import com.zenmerel.charging.animation.app.ui.activities.MainActivity;
import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivity;

import app.binding.BaseActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {

  public final int execMode;
  public final BaseActivity activity;

  public MainDialogClickListener(BaseActivity activity, int mode) {
    execMode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    final BaseActivity baseActivity = activity;
    switch (execMode) {
      case 0: {
        MainActivity mainActivity = (MainActivity) baseActivity;
        mainActivity.dismissPermissionDialog();
        ActivityResultLauncher overlayLauncher = mainActivity.overlayLauncher;
        Activity host = mainActivity.getHostActivity();
        if (!MainActivity.hasUsageAccess(host)) {
          try {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            String scheme = "package";
            String packageName = mainActivity.getPackageName();
            // The package URI names this app to the settings screen. If launching with it throws,
            // the catch retries with the plain settings action, and if that also throws, nothing
            // happens.
            Uri uri = Uri.fromParts(scheme, packageName, null);

            intent.setData(uri);
            // Launching through overlayLauncher returns a result to MainActivity, where access can
            // be checked again.
            overlayLauncher.launch(intent);
          } catch (Exception exception) {
            try {
              Intent settingsIntent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
              overlayLauncher.launch(settingsIntent);
            } catch (Exception ignored) {
            }
          }
        } else {
          Context ctx = mainActivity.getHostActivity();
          Intent statsIntent = new Intent(ctx, BatteryStatsActivity.class);
          mainActivity.startActivity(statsIntent);
        }
        return;
      }
      case 1: {
        MainActivity mainActivity = (MainActivity) baseActivity;
        mainActivity.dismissPermissionDialog();
        return;
      }
      default: {
        SplashAppActivity splashActivity = (SplashAppActivity) baseActivity;
        AppUpdateManager manager = splashActivity.appUpdateManager;
        // completeUpdate() runs before the dialog is dismissed. An exception from dismiss() is ignored.
        manager.completeUpdate();
        try {
          dialog.dismiss();
        } catch (Exception ignored) {
        }
        return;
      }
    }
  }
}
