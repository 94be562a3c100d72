package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.Unit;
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

    public static final Object showToast(ToastLauncher toastLauncher, boolean z, String str, Function1 consumer, WallpaperApplyTask wallpaperApplyTask) {
        // Throws NullPointerException when toastLauncher is null, before anything launches.
        toastLauncher.getClass();
        Object objLaunch = A6.x_2.t(toastLauncher.mainDispatcher, new ToastCoroutine(toastLauncher, str, consumer, z, null), wallpaperApplyTask);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result becomes
        // Unit.
        return objLaunch == CoroutineSingletons.COROUTINE_SUSPENDED ? objLaunch : Unit.INSTANCE;
    }

    public final Object decodeBitmap(Bitmap bitmap, boolean z, boolean z2, boolean z3, Function1 consumer, k6.g_2 continuation) {
        // Same rule: a suspended launch returns the marker, otherwise Unit.
        Object objLaunch = A6.x_2.t(this.coroutineDispatcher, new WallpaperApplyTask(this, bitmap, z3, consumer, z, z2, null), continuation);
        return objLaunch == CoroutineSingletons.COROUTINE_SUSPENDED ? objLaunch : Unit.INSTANCE;
    }
}
