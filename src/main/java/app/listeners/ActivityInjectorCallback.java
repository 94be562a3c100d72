package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.zenmerel.charging.animation.app.ui.activities.AnimationActivity;
import com.zenmerel.charging.animation.app.ui.activities.BatteryDetailsActivity;
import com.zenmerel.charging.animation.app.ui.activities.BatteryStatsActivity;
import com.zenmerel.charging.animation.app.ui.activities.ChargingAnimationActivity;
import com.zenmerel.charging.animation.app.ui.activities.ChargingTonesActivity;
import com.zenmerel.charging.animation.app.ui.activities.CustomGifActivity;
import com.zenmerel.charging.animation.app.ui.activities.DeviceDetailsActivity;
import com.zenmerel.charging.animation.app.ui.activities.FavoritesActivity;
import com.zenmerel.charging.animation.app.ui.activities.FeedbackActivity;
import com.zenmerel.charging.animation.app.ui.activities.LanguagesActivity;
import com.zenmerel.charging.animation.app.ui.activities.OnBoardingActivity;
import com.zenmerel.charging.animation.app.ui.activities.PermissionsActivity;
import com.zenmerel.charging.animation.app.ui.activities.PremiumActivity;
import com.zenmerel.charging.animation.app.ui.activities.PrivacyPolicy;
import com.zenmerel.charging.animation.app.ui.activities.SelectedCategoryActivity;
import com.zenmerel.charging.animation.app.ui.activities.SetTonesActivity;
import com.zenmerel.charging.animation.app.ui.activities.SettingsActivity;
import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivity;
import com.zenmerel.charging.animation.app.ui.activities.ThemesActivity;
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

import app.binding.ApplicationComponent;
import app.binding.BaseActivity;
import app.binding.ReceiverComponent;
import app.ui.layout.PreviewItemBinding;
import nativeads.NativeAdActivity;

/**
 * Context-available hook shared by many activities; the mode selects which
 * activity gets its members injected, or runs the appcompat delegate setup.
 */
public final class ActivityInjectorCallback implements OnContextAvailableListener {

  /**
   * Values 0 to 21 each select a target type, and any other value treats the target as
   * NativeAdActivity. Every branch casts the target, so a target that does not match its mode
   * throws ClassCastException.
   */
  public final int mode;
  public final AppCompatActivity target;

  public ActivityInjectorCallback(AppCompatActivity target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  /**
   * The context argument is never read. What happens depends only on mode and target.
   */
  @Override
  public final void onContextAvailable(Context context) {
    switch (this.mode) {
      case 0: {
        AnimationActivity animationActivity = (AnimationActivity) this.target;
        // Inject the activity's members only once.
        if (!animationActivity.injected) {
          // The flag is stored on the activity itself, so every callback instance for that
          // activity sees it.
          animationActivity.injected = true;
          // The binding comes from the activity component. Glide and the preferences come from
          // the singleton component that the activity component holds.
          ApplicationComponent component = (ApplicationComponent) animationActivity.generatedComponent();
          animationActivity.binding = (PreviewItemBinding) component.previewBindingProvider.get();
          ReceiverComponent singletonComponent = component.singletonComponent;
          animationActivity.glide = singletonComponent.glideProvider.get();
          animationActivity.mySharedPreference = singletonComponent.createPreferences();
        }
        return;
      }
      // Modes 1 to 19, 21 and the default hand all work to the target's own injectMembers.
      case 1:
        ((BatteryDetailsActivity) this.target).injectMembers();
        return;
      case 2:
        ((BatteryStatsActivity) this.target).injectMembers();
        return;
      case 3:
        ((ChargingAnimationActivity) this.target).injectMembers();
        return;
      case 4:
        ((ChargingTonesActivity) this.target).injectMembers();
        return;
      case 5:
        ((CustomGifActivity) this.target).injectMembers();
        return;
      case 6:
        ((DeviceDetailsActivity) this.target).injectMembers();
        return;
      case 7:
        ((FavoritesActivity) this.target).injectMembers();
        return;
      case 8:
        ((FeedbackActivity) this.target).injectMembers();
        return;
      case 9:
        ((LanguagesActivity) this.target).injectMembers();
        return;
      case 10:
        ((OnBoardingActivity) this.target).injectMembers();
        return;
      case 11:
        ((PermissionsActivity) this.target).injectMembers();
        return;
      case 12:
        ((PremiumActivity) this.target).injectMembers();
        return;
      case 13:
        ((PrivacyPolicy) this.target).injectMembers();
        return;
      case 14:
        ((SelectedCategoryActivity) this.target).injectMembers();
        return;
      case 15:
        ((SetTonesActivity) this.target).injectMembers();
        return;
      case 16:
        ((SettingsActivity) this.target).injectMembers();
        return;
      case 17:
        ((SplashAppActivity) this.target).injectMembers();
        return;
      case 18:
        ((ThemesActivity) this.target).injectMembers();
        return;
      case 19:
        ((ViewAsActivity) this.target).injectMembers();
        return;
      case 20: {
        // Mode 20 injects nothing. It installs the delegate's view factory, then hands the
        // delegate the state saved under "androidx:appcompat", in that order.
        AppCompatActivity selfActivity = this.target;
        androidx.appcompat.app.AppCompatDelegate delegate = selfActivity.getDelegate();
        delegate.installViewFactory();
        delegate.onCreate(selfActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
        return;
      }
      case 21:
        ((BaseActivity) this.target).injectMembers();
        return;
      // Reached for every unlisted mode, negative values included.
      default:
        ((NativeAdActivity) this.target).injectMembers();
        return;
    }
  }
}
