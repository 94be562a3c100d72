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
  public final boolean cached;
  public final boolean animated;
  public final boolean muted;

  public ViewAsBitmapCallback(
      int execMode,
      ViewAsActivity viewAsActivity,
      boolean cachedContent,
      boolean animatedContent,
      boolean mutedContent
  ) {
    mode = execMode;
    activity = viewAsActivity;
    cached = cachedContent;
    animated = animatedContent;
    muted = mutedContent;
  }

  @Override
  public final Object invoke(Object bitmap) {
    switch (this.mode) {
      case 0: {
        // The argument must be a Bitmap; any other type throws ClassCastException.
        Bitmap currBitmap = (Bitmap) bitmap;
        ViewAsActivity selfActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(selfActivity);
        // The three flags are passed on unchanged. The constructor flags become the task's cached,
        // animated and muted arguments.
        Function2 startingTask = (scope, continuation) -> ApplyBitmapTask.INSTANCE.execute(selfActivity, currBitmap,
                this.cached, this.animated, this.muted, (Continuation) continuation);
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startingTask);
        return Unit.INSTANCE;
      }
      default: {
        Bitmap currBitmap = (Bitmap) bitmap;
        ViewAsActivity selfActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(selfActivity);
        Function2 startingTask = (scope, continuation) -> ApplyPreviewTask.INSTANCE.execute(selfActivity, currBitmap,
                this.cached, this.animated, this.muted, (Continuation) continuation);
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startingTask);
        return Unit.INSTANCE;
      }
    }
  }

}
