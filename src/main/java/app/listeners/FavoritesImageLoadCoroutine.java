/*
 * Runs as a coroutine body for ViewAsActivity. create copies the captured index, activity and
 * three flags into a new instance bound to the completion continuation, and invoke runs that
 * copy's invokeSuspend at once. invokeSuspend reads the favourite, builds its URL and queues a
 * Glide bitmap request. Nothing suspends: Unit comes back once the request is queued, and the
 * bitmap arrives later through BitmapTarget. BatteryServiceUtils.cachedItems is shared, static
 * state, so index must still be valid for that list when invokeSuspend runs.
 */
package app.listeners;

import com.zenmerel.charging.animation.app.database.models.FavouritesModel;
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.battery2.BatteryServiceUtils;
import app.battery2.BitmapTarget;

/**
 * Loads the favourite at index from BatteryServiceUtils.cachedItems with Glide. The bitmap goes to
 * ViewAsBitmapCallback mode 1, which starts ApplyPreviewTask.
 */
public final class FavoritesImageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * Position in BatteryServiceUtils.cachedItems. It is not bounds-checked here, so an index
   * outside the list makes get throw inside the coroutine.
   */
  public final int index;
  public final ViewAsActivity activity;
  /**
   * The three flags are passed unchanged to ViewAsBitmapCallback, where flag, animated and muted
   * become its homeScreen, lockScreen and bothScreens arguments.
   */
  public final boolean flag;
  public final boolean animated;
  public final boolean muted;

  public FavoritesImageLoadCoroutine(
          int position, ViewAsActivity activity, Continuation continuation,
          boolean flag, boolean animated, boolean muted
  ) {
    // Arity 2 matches Function2, whose two parameters are the scope and the continuation.
    super(2, continuation);
    this.index = position;
    this.activity = activity;
    this.flag = flag;
    this.animated = animated;
    this.muted = muted;
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    FavoritesImageLoadCoroutine coroutine =
            new FavoritesImageLoadCoroutine(
                    this.index, this.activity, completion,
                    this.flag,
                    this.animated,
                    this.muted);
    return coroutine;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    FavoritesImageLoadCoroutine coroutine = (FavoritesImageLoadCoroutine)
            create((CoroutineScope) scope, (Continuation) completion);
    return coroutine.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows the failure if the coroutine was resumed with one, before any list access or
    // request is made.
    ResultKt.throwOnFailure(result);
    FavouritesModel model = (FavouritesModel) BatteryServiceUtils.cachedItems.get(this.index);
    String path = "http://" + model.getItemPath();
    ViewAsActivity selfActivity = this.activity;
    RequestManager glide = selfActivity.getGlide();
    BitmapTarget bitmapTarget =
            new BitmapTarget(new ViewAsBitmapCallback(
                    1, selfActivity, this.flag, this.animated, this.muted));

    RequestBuilder builder = glide.asBitmap().load(path);
    builder.into(bitmapTarget);
    return Unit.INSTANCE;
  }
}
