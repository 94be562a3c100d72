/*
 * Injects MainActivity's members when its context becomes available. Mode 0 and every other mode
 * both call injectMembers, so the mode value does not change the behaviour.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenmerel.charging.animation.app.ui.activities.MainActivity;

public final class MainActivityInjector implements OnContextAvailableListener {

  public final int mode;
  public final MainActivity activity;

  public MainActivityInjector(MainActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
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
