/*
 * Handles three buttons on the charging animation screen by kind: 0 switches to video wallpapers,
 * 1 to still wallpapers, and any other kind navigates back.
 */
package app.listeners;

import android.view.View;

import app.battery2.AppDefaults;
import app.delegate.AppHelper;
import com.zenmerel.charging.animation.app.ui.activities.ChargingAnimationActivity;

public final class ChargingClickListener implements View.OnClickListener {
   public final int kind;
   public final ChargingAnimationActivity activity;

   public ChargingClickListener(ChargingAnimationActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ChargingAnimationActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            AppHelper.logAnalyticsEvent("Video_Wallpaper_Btn");
            activity.applyTabBackground(true);
            // The flag is written before the LiveData is set because observers notified by
            // setValue read AppDefaults.isEnabled, and UpdateResultHandler kind 1 uses it to
            // choose GIFs or images. The value is TRUE for both buttons and only signals a change.
            AppDefaults.isEnabled = true;
            AppDefaults.stateLiveDataD.setValue(Boolean.TRUE);
            break;
         }
         case 1: {
            AppHelper.logAnalyticsEvent("Wallpapers_Btn");
            activity.applyTabBackground(false);
            AppDefaults.isEnabled = false;
            AppDefaults.stateLiveDataD.setValue(Boolean.TRUE);
            break;
         }
         default: {
            activity.navigateBack();
         }
      }

   }
}
