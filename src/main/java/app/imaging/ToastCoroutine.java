package app.imaging;

import android.content.Context;
import android.widget.Toast;

import app.ads.context.CustomToast;
import app.ads.context.ToastViewListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows message as a toast on the helper's context, then hands result to
 * callback.
 */
public final class ToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToastLauncher helper;
    public final String message;
    public final Function1 callback;
    public final boolean result;

    public ToastCoroutine(ToastLauncher toastLauncher, String str, Function1 callback, boolean z, Continuation continuation) {
        super(2, continuation);
        this.helper = toastLauncher;
        this.message = str;
        this.callback = callback;
        this.result = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance carries the same arguments, bound to the given continuation.
        return new ToastCoroutine(this.helper, this.message, this.callback, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the scope and obj2 the continuation; each call runs a new instance.
        return ((ToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.helper.context;
        String text = this.message;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            int toastState = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context, text, 0);
            CustomToast.applyContext(toast.getView(), new ToastViewListener(context));
            new CustomToast(context, toast).show();
        } catch (Exception unused) {
        }
        // Runs even when showing the toast failed, since that failure is swallowed above.
        this.callback.invoke(Boolean.valueOf(this.result));
        return Unit.INSTANCE;
    }
}
