package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenmerel.charging.animation.app.ui.activities.MainActivity;

/**
 * Both branches call injectMembers, so the mode value changes nothing.
 */
public final class MainActivityInjector implements OnContextAvailableListener {

  public final int mode;
  public final MainActivity activity;

  public MainActivityInjector(MainActivity mainActivity, int execMode) {
    mode = execMode;
    activity = mainActivity;
  }

  @Override
  public final void onContextAvailable(Context event) {
    switch (mode) {
      case 0:
        activity.injectMembers();
        return;
      default:
        activity.injectMembers();
        return;
    }
  }
}
