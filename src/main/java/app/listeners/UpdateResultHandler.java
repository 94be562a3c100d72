/*
 * Serves as both a Tasks success listener and a Kotlin function, with kind deciding what a
 * delivered value means. Kind 0 takes update info on the splash screen and either starts a
 * flexible in-app update or continues the splash flow. Kinds 1, 2, and 3 or more take a Boolean
 * and, when it is true, reload the gallery, live GIF or collections fragment. onSuccess forwards
 * to invoke and ForwardingObserver wraps instances for LiveData, so both paths run the same code.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import app.battery2.AppDefaults;
import app.delegate.ButtonBinding;
import app.ui.CollectionsFragment;
import app.ui.GalleryFragment;
import app.ui.LiveGifsFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateResultHandler implements Function1, OnSuccessListener {
   public final int kind;
   /**
    * The owner each kind casts to is SplashAppActivity, GalleryFragment, LiveGifsFragment or
    * CollectionsFragment; a mismatch throws ClassCastException.
    */
   public final Object target;

   public UpdateResultHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /** The update info task's success: kind 0's work. */
   @Override
   public final void onSuccess(Object value) {
      invoke(value);
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            SplashAppActivity activity = (SplashAppActivity) this.target;
            AppUpdateInfo info = (AppUpdateInfo) value;
            // A null info, or any availability other than UPDATE_AVAILABLE, goes straight to the
            // splash flow, as does an update that does not allow the flexible type.
            if (info != null && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
               // Validation of the update options; both required properties are always set here
               byte setFlags = (byte) ((byte) (0 | 1) | 2);
               if (setFlags != 3) {
                  StringBuilder missing = new StringBuilder();
                  if ((1 & setFlags) == 0) {
                     missing.append(" appUpdateType");
                  }
                  if ((setFlags & 2) == 0) {
                     missing.append(" allowAssetPackDeletion");
                  }
                  throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
               }

               if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                  try {
                     // Any exception while registering or launching is caught, and the splash flow
                     // continues instead.
                     AppUpdateManager manager = activity.appUpdateManager;
                     if (manager != null) {
                        AppUpdateChecker listener = activity.installStateListener;
                        // The activity's AppUpdateChecker is registered before the flow starts, so
                        // the DOWNLOADED state later reaches its restart prompt.
                        synchronized (manager) {
                           manager.registerListener(listener);
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                     }

                     if (activity.appUpdateManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                     } else {
                        ActivityResultLauncher launcher = activity.permissionLauncher;
                        byte launchFlags = (byte) ((byte) (0 | 1) | 2);
                        if (launchFlags != 3) {
                           StringBuilder missing = new StringBuilder();
                           if ((1 & launchFlags) == 0) {
                              missing.append(" appUpdateType");
                           }
                           if ((launchFlags & 2) == 0) {
                              missing.append(" allowAssetPackDeletion");
                           }
                           throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                        }

                        if (launcher != null) {
                           // The manager marks the info as started before launching, so the same
                           // info delivered again does not start the flow a second time.
                           activity.appUpdateManager.startUpdateFlowForResult(info, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
                        }
                     }
                  } catch (Exception e) {
                     activity.startSplashFlow();
                  }
               } else {
                  activity.startSplashFlow();
               }
            } else {
               activity.startSplashFlow();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            // Unboxing needs a non-null Boolean; false does nothing.
            if ((Boolean) value) {
               GalleryFragment fragment = (GalleryFragment) this.target;
               String permission;
               // API 33 and later checks READ_MEDIA_IMAGES; older versions check
               // WRITE_EXTERNAL_STORAGE.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                  permission = "android.permission.READ_MEDIA_IMAGES";
               } else {
                  permission = "android.permission.WRITE_EXTERNAL_STORAGE";
               }

               if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                  // With permission granted, the loading flag is cleared, and
                  // AppDefaults.isEnabled, set by ChargingClickListener, picks GIFs over still
                  // images.
                  fragment.imagesLoading = false;
                  if (AppDefaults.isEnabled) {
                     fragment.loadGifs();
                  } else {
                     fragment.loadImages();
                  }
               } else {
                  // Without permission, the button layout is made visible and wired to a
                  // ClickHandler of kind 12.
                  ButtonBinding buttonBinding = fragment.getBinding().buttonBinding;
                  buttonBinding.rootLayout.setVisibility(View.VISIBLE);
                  ClickHandler clickHandler = new ClickHandler(fragment, 12);
                  buttonBinding.button.setOnClickListener(clickHandler);
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            if ((Boolean) value) {
               LiveGifsFragment fragment = (LiveGifsFragment) this.target;
               fragment.gifsLoadingStarted = false;
               fragment.loadLiveGifs();
            }

            return Unit.INSTANCE;
         }
         // Any kind from 3 up repopulates the collections fragment on a true value.
         default: {
            if ((Boolean) value) {
               ((CollectionsFragment) this.target).populateCollections();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
