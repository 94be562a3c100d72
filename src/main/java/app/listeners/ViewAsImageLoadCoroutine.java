package app.listeners;

import com.zenmerel.charging.animation.app.database.models.ImagesModel;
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
 * Loads the image at index from BatteryServiceUtils.listItems with Glide. The bitmap goes to
 * ViewAsBitmapCallback mode 0, which starts ApplyBitmapTask.
 */
public final class ViewAsImageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * There is no bounds check, so an index outside listItems makes get throw inside the coroutine.
   */
  public final int index;
  public final ViewAsActivity activity;
  public final boolean homeScreen;
  public final boolean lockScreen;
  public final boolean bothScreens;

  public ViewAsImageLoadCoroutine(
      int position, ViewAsActivity viewAsActivity, Continuation continuation,
      boolean homeScreen, boolean lockScreen, boolean bothScreens
  ) {
    // Arity 2 covers the scope and continuation parameters of Function2.
    super(2, continuation);
    this.index = position;
    this.activity = viewAsActivity;
    this.homeScreen = homeScreen;
    this.lockScreen = lockScreen;
    this.bothScreens = bothScreens;
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    ViewAsImageLoadCoroutine coroutine = new
        ViewAsImageLoadCoroutine(this.index, this.activity, completion,
            this.homeScreen, lockScreen, bothScreens);
    return coroutine;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    ViewAsImageLoadCoroutine coroutine = (ViewAsImageLoadCoroutine) create((CoroutineScope)
        scope, (Continuation) continuation);
    return coroutine.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed resume result is rethrown before the list is read.
    ResultKt.throwOnFailure(result);
    ImagesModel imagesModel = (ImagesModel) BatteryServiceUtils.listItems.get(this.index);
    String path = ("http://" + imagesModel.getImagePath());
    ViewAsActivity selfActivity = this.activity;
    RequestManager glide = selfActivity.getGlide();
    // The flags become the callback's home, lock and both-screens arguments.
    BitmapTarget bitmapTarget = new BitmapTarget(new ViewAsBitmapCallback(0, selfActivity, homeScreen, lockScreen, bothScreens));

    RequestBuilder builder = glide.asBitmap().load(path);
    builder.into(bitmapTarget);
    return Unit.INSTANCE;
  }
}
