package app.ui;

import Z3.ResultUtils;
import f6.Unit;
import i6.Continuation;
import k6.SuspendLambda;
import q6.Function2;

/**
 * Loads the live gifs on each Boolean emission until one load has succeeded.
 */
public final class ToggleCoroutine extends SuspendLambda implements Function2 {

    public final LiveGifsFragment owner;

    public ToggleCoroutine(LiveGifsFragment liveGifsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = liveGifsFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ToggleCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The Boolean is unboxed only as a type check: a null or non-Boolean value throws, and
        // true and false are treated alike.
        ToggleCoroutine toggleCoroutine = (ToggleCoroutine) create((Continuation) obj2, obj);
        Unit unit = Unit.a;
        toggleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.s(obj);
        // Only a successful load in LiveGifsCoroutine sets initialized, so after that, emissions
        // here do nothing.
        if (!this.owner.initialized) {
            this.owner.loadLiveGifs();
        }
        return Unit.a;
    }
}
