package app.listeners;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

/**
 * Receives a loaded bitmap and starts a task in the activity's lifecycle scope. Mode 0 starts
 * ApplyBitmapTask and any other mode starts ApplyPreviewTask. The image-load coroutines pass 0
 * for list items and 1 for favourites.
 */
public final class ViewAsBitmapCallback implements Function1 {

  public final int mode;
  public final ViewAsActivity activity;
  public final boolean homeScreen;
  public final boolean lockScreen;
  public final boolean bothScreens;

  public ViewAsBitmapCallback(
      int execMode,
      ViewAsActivity viewAsActivity,
      boolean homeScreen,
      boolean lockScreen,
      boolean bothScreens
  ) {
    mode = execMode;
    activity = viewAsActivity;
    this.homeScreen = homeScreen;
    this.lockScreen = lockScreen;
    this.bothScreens = bothScreens;
  }

  @Override
  public final Object invoke(Object bitmap) {
    switch (this.mode) {
      case 0: {
        // The argument must be a Bitmap; any other type throws ClassCastException.
        Bitmap currBitmap = (Bitmap) bitmap;
        ViewAsActivity selfActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(selfActivity);
        // The three flags are passed on unchanged. The constructor flags become the task's home,
        // lock and both-screens arguments.
        Function2 startingTask = (scope, continuation) -> ApplyBitmapTask.INSTANCE.execute(selfActivity, currBitmap,
                this.homeScreen, this.lockScreen, this.bothScreens, (Continuation) continuation);
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startingTask);
        return Unit.INSTANCE;
      }
      default: {
        Bitmap currBitmap = (Bitmap) bitmap;
        ViewAsActivity selfActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(selfActivity);
        Function2 startingTask = (scope, continuation) -> ApplyPreviewTask.INSTANCE.execute(selfActivity, currBitmap,
                this.homeScreen, this.lockScreen, this.bothScreens, (Continuation) continuation);
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startingTask);
        return Unit.INSTANCE;
      }
    }
  }

}
