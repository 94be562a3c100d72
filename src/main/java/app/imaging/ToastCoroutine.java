/*
 * Kotlin suspend lambda that shows a short CustomToast with message through the launcher's
 * context, then passes result to callback. create copies the captured fields into a new instance
 * bound to a continuation, and invoke runs that instance straight away. invokeSuspend never
 * suspends and always returns Unit.
 */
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

public final class ToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToastLauncher helper;
    public final String message;
    public final Function1 callback;
    /**
     * Plain flag forwarded to callback, separate from the result argument that invokeSuspend
     * receives.
     */
    public final boolean result;

    public ToastCoroutine(ToastLauncher helper, String message, Function1 callback, boolean result, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of Function2.
        super(2, continuation);
        this.helper = helper;
        this.message = message;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToastCoroutine(this.helper, this.message, this.callback, this.result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a new instance.
        return ((ToastCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        Context context = this.helper.context;
        String text = this.message;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            CustomToast.applyContext(toast.getView(), new ToastViewListener(context));
            new CustomToast(context, toast).show();
        } catch (Exception unused) {
        }
        // Runs whether or not the toast was shown, since toast errors are swallowed above; the
        // callback gets the flag boxed as a Boolean.
        this.callback.invoke(Boolean.valueOf(this.result));
        return Unit.INSTANCE;
    }
}
