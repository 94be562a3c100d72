package app.listeners;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

/**
 * Receives a loaded bitmap and starts a task in the activity's lifecycle scope. Mode 0 starts
 * StartingTask and any other mode starts FavouritesStartingTask. The image-load coroutines pass 0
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
        StartingTask startingTask = new StartingTask(selfActivity, currBitmap,
                this.cached, this.animated, this.muted, null);
        A6.x_2.m(lifecycleScope, null, 0, startingTask, 3);
        return Unit.INSTANCE;
      }
      default: {
        Bitmap currBitmap = (Bitmap) bitmap;
        ViewAsActivity selfActivity = this.activity;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(selfActivity);
        FavouritesStartingTask startingTask = new FavouritesStartingTask(selfActivity, currBitmap,
                this.cached, this.animated, this.muted, null);
        A6.x_2.m(lifecycleScope, null, 0, startingTask, 3);
        return Unit.INSTANCE;
      }
    }
  }

}
