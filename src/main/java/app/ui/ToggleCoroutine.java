/*
 * Coroutine body run for each Boolean it receives. Whatever the value, it calls loadLiveGifs on
 * the owning LiveGifsFragment when that fragment is not initialized.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LiveGifsFragment owner;

    public ToggleCoroutine(LiveGifsFragment liveGifsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = liveGifsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        ToggleCoroutine toggleCoroutine = (ToggleCoroutine) create(value, (Continuation) continuation);
        toggleCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // LiveGifsCoroutine sets initialized true on a successful load and false otherwise. So a
        // value that arrives after a failed load triggers a retry, while one after a success does
        // nothing.
        if (!this.owner.initialized) {
            this.owner.loadLiveGifs();
        }
        return Unit.INSTANCE;
    }
}
