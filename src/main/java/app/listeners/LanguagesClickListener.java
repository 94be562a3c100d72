package app.listeners;

import android.view.View;

import com.zenmerel.charging.animation.app.ui.activities.LanguagesActivity;

import app.adapters2.ComponentAdapter;
import app.delegate.AppHelper;
import app.ads.interstitial.InterstitialSplashController;
import app.battery2.AppDefaults;

/**
 * Mode 0 is the continue button; any other mode goes back.
 */
public final class LanguagesClickListener implements View.OnClickListener {

  public final int mode;
  public final LanguagesActivity activity;

  public LanguagesClickListener(LanguagesActivity languagesActivity, int execMode) {
    mode = execMode;
    activity = languagesActivity;
  }

  @Override
  public final void onClick(View view) {
    LanguagesActivity selfContext = this.activity;
    switch (mode) {
      case 0: {
        AppHelper.logAnalyticsEvent("Language_screen_cont_btn");
        if (selfContext.fromSplash) {
          InterstitialSplashController handler = selfContext.splashController;
          // Show the pending splash interstitial first when one is available.
          if (!handler.adLoaded) {
            if (handler.interstitialAd != null) {
              handler.showSplash(selfContext.getHostActivity(),
                      true, new ComponentAdapter(selfContext, 11));
              return;
            }
          }

          // Without a splash ad to show, the language is saved directly here.
          selfContext.saveSelectedLanguage();
        } else {
          // When not opened from splash, nothing is saved here; the flow continues through
          // LanguagesADCallback.
          selfContext.interstitialController.showInterstitial(selfContext.getHostActivity(),
                  "Languages", AppDefaults.IS_LANGUAGE_INTER_ENABLE, new ComponentAdapter(selfContext, 11), -1L);
        }
        return;
      }
      default: {
        selfContext.navigateBack();
        return;
      }
    }
  }
}
