/*
 * Handles two settings-screen clicks by kind: 0 navigates back, and any other kind records a
 * premium click, then either warns about missing internet or opens PremiumActivity.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.context.CustomToast;
import app.ads.context.ToastViewListener;
import app.delegate.AppHelper;
import com.zenmerel.charging.animation.app.ui.activities.PremiumActivity;
import com.zenmerel.charging.animation.app.ui.activities.SettingsActivity;
import com.zenmerel.charging.animation.app.R;

public final class PremiumClickListener implements View.OnClickListener {
   public final int kind;
   public final SettingsActivity activity;

   public PremiumClickListener(SettingsActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SettingsActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            activity.navigateBack();
            break;
         }
         default: {
            // The event is logged before the connection check, so it counts taps whether or not
            // the premium screen opens.
            AppHelper.logAnalyticsEvent("PREMIUM_CLICKED");
            // A toast is shown when there is no connection. PremiumActivity opens only when
            // the internet is available.
            if (!activity.internetController.isInternetAvailable()) {
               Activity context = activity.getHostActivity();
               String message = activity.getString(R.string.no_internet_connection_try_again);

               // Any exception while building or showing the toast is swallowed, so a failed
               // warning leaves the click with no visible effect instead of a crash.
               try {
                  Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                  CustomToast.applyContext(toast.getView(), new ToastViewListener(context));
                  (new CustomToast(context, toast)).show();
               } catch (Exception e) {
               }
            } else {
               // The host activity returned by getHostActivity is the intent's context.
               activity.startActivity(new Intent(activity.getHostActivity(), PremiumActivity.class));
            }
         }
      }

   }
}
