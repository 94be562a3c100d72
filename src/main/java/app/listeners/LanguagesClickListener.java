/*
 * Handles LanguagesActivity clicks. Mode 0 logs the continue button and moves on, and any other
 * mode navigates back. Coming from the splash, the splash interstitial is shown when adLoaded is
 * false and an interstitialAd exists; otherwise the language is saved directly. Coming from
 * anywhere else, the regular interstitial is requested, gated by IS_LANGUAGE_INTER_ENABLE.
 */
package app.listeners;

import android.view.View;

import com.zenmerel.charging.animation.app.ui.activities.LanguagesActivity;

import app.adapters2.ComponentAdapter;
import app.delegate.AppHelper;
import app.ads.interstitial.InterstitialSplashController;
import app.battery2.AppDefaults;

public final class LanguagesClickListener implements View.OnClickListener {

  public final int mode;
  public final LanguagesActivity activity;

  public LanguagesClickListener(LanguagesActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    LanguagesActivity activity = this.activity;
    switch (mode) {
      case 0: {
        AppHelper.logAnalyticsEvent("Language_screen_cont_btn");
        if (activity.fromSplash) {
          InterstitialSplashController splashController = activity.splashController;
          // Show the pending splash interstitial first when one is available.
          if (!splashController.adLoaded) {
            if (splashController.interstitialAd != null) {
              // Returning here skips saveSelectedLanguage. The ComponentAdapter with mode 11 is
              // the callback that carries on after the ad.
              splashController.showSplash(activity.getHostActivity(),
                      true, new ComponentAdapter(activity, 11));
              return;
            }
          }

          activity.saveSelectedLanguage();
        } else {
          // saveSelectedLanguage is not called on this path. The same ComponentAdapter mode 11
          // callback handles what follows the interstitial.
          activity.interstitialController.showInterstitial(activity.getHostActivity(),
                  "Languages", AppDefaults.IS_LANGUAGE_INTER_ENABLE, new ComponentAdapter(activity, 11), -1L);
        }
        return;
      }
      default: {
        activity.navigateBack();
        return;
      }
    }
  }
}
