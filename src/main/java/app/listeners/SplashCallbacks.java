/*
 * Routes the splash screen's consent, task and activity-result outcomes back to the activity. A
 * finished consent flow moves on to the update check, while cancellation, failure and some
 * activity results continue the splash flow.
 */
package app.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import ads.startup.ConsentFlowListener;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivity;

public final class SplashCallbacks implements ConsentFlowListener, ActivityResultCallback, OnCanceledListener, OnFailureListener {
   public final SplashAppActivity activity;

   public SplashCallbacks(SplashAppActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFinished() {
      this.activity.checkForAppUpdate();
   }

   @Override
   public void onCanceled() {
      this.activity.startSplashFlow();
   }

   @Override
   public void onFailure(Exception exception) {
      this.activity.startSplashFlow();
   }

   @Override
   public void onActivityResult(Object value) {
      ActivityResult result = (ActivityResult) value;
      SplashAppActivity activity = this.activity;
      int resultCode = result.getResultCode();
      // RESULT_CANCELED (0) and RESULT_FIRST_USER (1) both continue the splash flow; RESULT_OK
      // (-1) and any other code are ignored here.
      if (resultCode != Activity.RESULT_CANCELED) {
         if (resultCode == Activity.RESULT_FIRST_USER) {
            activity.startSplashFlow();
         }
      } else {
         activity.startSplashFlow();
      }

   }
}
