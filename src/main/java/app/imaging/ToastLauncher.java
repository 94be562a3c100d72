/*
 * Holds a context and two dispatchers for use from Kotlin suspend code. showToast switches to
 * mainDispatcher to run ToastCoroutine, and setWallpaper switches to coroutineDispatcher to run
 * WallpaperApplyTask. Both return COROUTINE_SUSPENDED when withContext suspends and Unit
 * otherwise, so callers pass in their own continuation.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;

public final class ToastLauncher {
    public final Context context;
    public final HandlerDispatcher mainDispatcher;
    public final CoroutineDispatcher coroutineDispatcher;

    public ToastLauncher(Context context, HandlerDispatcher mainDispatcher, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.context = context;
        this.mainDispatcher = mainDispatcher;
        this.coroutineDispatcher = coroutineDispatcher;
    }

    public static final Object showToast(ToastLauncher toastLauncher, boolean result, String message, Function1 consumer, Continuation continuation) {
        // Throws NullPointerException for a null launcher before anything is dispatched.
        toastLauncher.getClass();
        Object outcome = BuildersKt.withContext(toastLauncher.mainDispatcher, new ToastCoroutine(toastLauncher, message, consumer, result, null), continuation);
        // Any result other than the suspension marker collapses to Unit.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    public final Object setWallpaper(Bitmap bitmap, boolean homeScreen, boolean lockScreen, boolean bothScreens, Function1 consumer, Continuation continuation) {
        // The scope is ignored and a new WallpaperApplyTask is built on each run; its argument
        // order (bothScreens, consumer, lockScreen, homeScreen) differs from this method's
        // parameter order.
        Function2 wallpaperApplyTask = (scope, task) -> new WallpaperApplyTask(this, bitmap, bothScreens, consumer, lockScreen, homeScreen).run((Continuation) task);
        Object outcome = BuildersKt.withContext(this.coroutineDispatcher, wallpaperApplyTask, continuation);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
