/*
 * Handles two theme-screen clicks by kind: 0 navigates back, and any other kind logs an
 * apply-theme event and asks the interstitial controller to show an ad.
 */
package app.listeners;

import android.view.View;

import app.adapters3.MultiPurposeCallbacks;
import app.battery2.AppDefaults;
import app.binding.BaseActivity;
import app.delegate.AppHelper;
import com.zenmerel.charging.animation.app.ui.activities.ThemesActivity;

public final class ThemeApplyClickListener implements View.OnClickListener {
   public final int kind;
   public final ThemesActivity activity;

   public ThemeApplyClickListener(ThemesActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      BaseActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            activity.navigateBack();
            break;
         }
         default: {
            AppHelper.logAnalyticsEvent("APPLY_THEME");
            // The Themes placement, the AD_THEME_INTER_ENABLE flag, a MultiPurposeCallbacks of
            // kind 15 and -1L are passed as given; what runs after the ad is left to that
            // callback.
            activity.interstitialController.showInterstitial(activity.getHostActivity(), "Themes", AppDefaults.AD_THEME_INTER_ENABLE, new MultiPurposeCallbacks(activity, 15), -1L);
         }
      }

   }
}
