package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.zenmerel.charging.animation.app.ui.activities.BatteryStatsActivity;
import com.zenmerel.charging.animation.app.ui.activities.MainActivity;
import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivity;

import app.binding.BaseActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Modes 0 and 1 require a MainActivity and other modes a SplashAppActivity; the wrong type throws
 * ClassCastException.
 */
public final class MainDialogClickListener implements DialogInterface.OnClickListener {

  public final int execMode;
  public final BaseActivity activity;

  public MainDialogClickListener(BaseActivity baseActivity, int mode) {
    execMode = mode;
    activity = baseActivity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    final BaseActivity baseActivity = activity;
    switch (execMode) {
      case 0: {
        MainActivity selfContext = (MainActivity) baseActivity;
        // The dialog is closed before any settings screen or activity opens.
        selfContext.dismissPermissionDialog();
        ActivityResultLauncher overlayLauncher = selfContext.overlayLauncher;
        Activity host = selfContext.getHostActivity();
        if (!MainActivity.hasUsageAccess(host)) {
          try {
            Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            String scheme = "package";
            String pkgVal = selfContext.getPackageName();
            Uri uri = Uri.fromParts(scheme, pkgVal, null);

            intent.setData(uri);
            // The first attempt passes the app's package URI. If launching that throws, the plain
            // settings screen is tried next, and a failure there is ignored.
            overlayLauncher.launch(intent);
          } catch (Exception exception) {
            try {
              Intent settingsIntent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
              overlayLauncher.launch(settingsIntent);
            } catch (Exception ignored) {
            }
          }
        } else {
          // Access is already granted, so the stats screen opens directly.
          Context ctx = selfContext.getHostActivity();
          Intent startService = new Intent(ctx, BatteryStatsActivity.class);
          selfContext.startActivity(startService);
        }
        return;
      }
      case 1: {
        MainActivity selfContext = (MainActivity) baseActivity;
        selfContext.dismissPermissionDialog();
        return;
      }
      default: {
        SplashAppActivity selfContext = (SplashAppActivity) baseActivity;
        AppUpdateManager manager = selfContext.appUpdateManager;
        // completeUpdate() runs before the dialog is dismissed. An exception from dismiss() is ignored.
        manager.completeUpdate();
        try {
          dialogInterface.dismiss();
        } catch (Exception ignored) {
        }
        return;
      }
    }
  }
}
