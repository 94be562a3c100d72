/*
 * Receives consent and permission outcomes for MainActivity. On a consent error the ad container
 * is emptied and hidden. On dismissal a banner is shown, but only when no adView exists yet. A
 * granted permission starts the battery service if needed, and a dismissed permission request does
 * nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.zenmerel.charging.animation.app.ui.activities.MainActivity;

import app.binding.BaseActivity;
import ads.startup.ConsentListener;
import app.binding.PermissionListener;
import app.battery2.BatteryServiceUtils;

public final class MainAdCallback
    implements ConsentListener, PermissionListener {

  public final MainActivity activity;

  public MainAdCallback(MainActivity mainActivity) {
    activity = mainActivity;
  }

  @Override
  public void onConsentReady() {
    // Every consent outcome clears isAdRequested first, so the flag never stays set after a callback.
    activity.isAdRequested = false;
  }

  @Override
  public void onConsentError() {
    activity.isAdRequested = false;
    // No views are touched while the activity is finishing, destroyed or being recreated for a
    // configuration change.
    if (activity.isFinishing() || activity.isDestroyed() ||
        activity.isChangingConfigurations()) {
      return;
    }
    LinearLayout adContainer = activity.adContainer;
    if (adContainer != null) {
      adContainer.removeAllViews();
      adContainer.setVisibility(View.GONE);
    }
  }

  @Override
  public void onConsentDismissed() {
    activity.isAdRequested = false;
    if (!(activity.isFinishing() || activity.isDestroyed() ||
        activity.isChangingConfigurations() || activity.adView != null)) {
      activity.showBannerAd();
    }
  }

  @Override
  public void onGranted() {
    BaseActivity baseActivity = this.activity;
    BatteryServiceUtils.startBatteryServiceIfNeeded(baseActivity.getHostActivity(),
            baseActivity.getRegistrationStore());
  }

  @Override
  public void onDismissed() { }

}
