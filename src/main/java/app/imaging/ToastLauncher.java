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

/**
 * Starts coroutines on its two dispatchers: toasts on mainDispatcher, WallpaperApplyTask on
 * coroutineDispatcher.
 */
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

    public static final Object showToast(ToastLauncher toastLauncher, boolean z, String str, Function1 consumer, Continuation continuation) {
        // Throws NullPointerException when toastLauncher is null, before anything launches.
        toastLauncher.getClass();
        Object objLaunch = BuildersKt.withContext(toastLauncher.mainDispatcher, new ToastCoroutine(toastLauncher, str, consumer, z, null), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result becomes
        // Unit.
        return objLaunch == CoroutineSingletons.COROUTINE_SUSPENDED ? objLaunch : Unit.INSTANCE;
    }

    public final Object decodeBitmap(Bitmap bitmap, boolean z, boolean z2, boolean z3, Function1 consumer, Continuation continuation) {
        // Same rule: a suspended launch returns the marker, otherwise Unit.
        Function2 wallpaperApplyTask = (scope, task) -> new WallpaperApplyTask(this, bitmap, z3, consumer, z2, z).run((Continuation) task);
        Object objLaunch = BuildersKt.withContext(this.coroutineDispatcher, wallpaperApplyTask, continuation);
        return objLaunch == CoroutineSingletons.COROUTINE_SUSPENDED ? objLaunch : Unit.INSTANCE;
    }
}
