/*
 * Reacts to install-state changes of a flexible in-app update: once the download completes, it
 * shows a restart dialog that cannot be cancelled. UpdateResultHandler kind 0 registers the
 * activity's instance on the update manager before it starts the flow, so that flow's states
 * arrive here.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivity;
import kotlin.jvm.internal.Intrinsics;
import com.zenmerel.charging.animation.app.R;

public final class AppUpdateChecker implements InstallStateUpdatedListener {
   public final SplashAppActivity activity;

   public AppUpdateChecker(SplashAppActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onStateUpdate(InstallState state) {
      SplashAppActivity activity = this.activity;
      // Only DOWNLOADED is handled; every other status is ignored.
      if (state.installStatus() == InstallStatus.DOWNLOADED) {
         try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(R.string.update_downloaded_title));
            builder.setCancelable(false);
            String buttonText = activity.getString(R.string.update_restart_button);
            MainDialogClickListener listener = new MainDialogClickListener(activity, 2);
            builder.setPositiveButton(buttonText, listener);
            AlertDialog dialog = builder.create();
            dialog.show();
         } catch (Exception e) {
            AppUpdateManager manager = activity.appUpdateManager;
            if (manager != null) {
               manager.completeUpdate();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            }
         }
      }

   }
}
