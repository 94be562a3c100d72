/*
 * Handles three MainActivity buttons, chosen by execMode: 0 is the premium icon, 1 the settings
 * icon, and any other value the No button of the exit bottom sheet. Each branch logs its own
 * analytics event first. Settings opens through settingsLauncher rather than startActivity, so
 * MainActivity gets a result back from it.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.ui.activities.MainActivity;
import com.zenmerel.charging.animation.app.ui.activities.PremiumActivity;
import com.zenmerel.charging.animation.app.ui.activities.SettingsActivity;

import app.delegate.AppHelper;
import app.ads.context.CustomToast;
import app.ads.context.ToastViewListener;

public final class MainClickListener implements View.OnClickListener {

  public final int execMode;
  public final MainActivity activity;

  public MainClickListener(MainActivity activity, int mode) {
    execMode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (execMode) {
      case 0: {
        AppHelper.logAnalyticsEvent("PREMIUM_ICON_CLICK");
        // Users who have purchased only get a toast. Only users who have not purchased open
        // PremiumActivity.
        if (activity.getRegistrationStore().isPurchasedAds()) {
          Activity ctx = activity.getHostActivity();
          String toastText = activity.getString(R.string.stopping_ads);
          try {
            Toast toastView = Toast.makeText(ctx, toastText, Toast.LENGTH_SHORT);
            // Any exception while building or showing the custom toast is swallowed, and in that
            // case the click shows nothing.
            CustomToast.applyContext(toastView.getView(), new ToastViewListener(ctx));
            CustomToast customToast = new CustomToast(ctx, toastView);
            customToast.show();
          } catch (Exception ignored) {
          }
        } else {
          activity.startActivity(new Intent(activity, PremiumActivity.class));
        }
        return;
      }
      case 1: {
        AppHelper.logAnalyticsEvent("SETTING_ICON_MAIN");
        ActivityResultLauncher settingsLauncher = activity.settingsLauncher;
        Activity host = activity.getHostActivity();
        Intent settingsIntent = new Intent(host, SettingsActivity.class);
        settingsLauncher.launch(settingsIntent);
        return;
      }
      default: {
        AppHelper.logAnalyticsEvent("Exit_No");
        // Dismissing is skipped while the host activity is finishing or destroyed.
        // bottomSheetDialog must be non-null whenever this branch runs.
        if (!activity.getHostActivity().isFinishing() && !activity.getHostActivity().isDestroyed()) {
          BottomSheetDialog bottomSheetDialog = activity.bottomSheetDialog;
          bottomSheetDialog.dismiss();
        }
        return;
      }
    }
  }
}
