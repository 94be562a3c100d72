/*
 * Coroutine body that applies a loaded Resource of live GIFs to a LiveGifsFragment. invoke makes a
 * fresh instance holding the Resource and runs invokeSuspend at once. That clears
 * gifsLoadingStarted and then branches on the status. On success it hides the progress bar,
 * updates the content view and submits a shuffled copy of the data. On any other status it marks
 * the fragment uninitialized and updates the progress and content views through setVisibilityMode.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import app.adapters.MultiTypeAdapter;
import app.battery2.BatteryServiceUtils;
import app.data.Resource;
import app.data.Status;
import ads.startup.InternetController;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LiveGifsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The Resource handed to invoke; create stores it here for invokeSuspend to read.
     */
    public Object result;
    public final LiveGifsFragment owner;

    public LiveGifsCoroutine(LiveGifsFragment liveGifsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = liveGifsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LiveGifsCoroutine liveGifsCoroutine = new LiveGifsCoroutine(this.owner, continuation);
        liveGifsCoroutine.result = value;
        return liveGifsCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Resource gifsState = (Resource)value;
        LiveGifsCoroutine liveGifsCoroutine = (LiveGifsCoroutine)create(gifsState, (Continuation) continuation);
        // No suspension happens, so the body completes before invoke returns Unit.
        liveGifsCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Resource gifsState = (Resource)this.result;
        LiveGifsFragment fragment = this.owner;
        // Cleared before branching, so it is false after success and failure alike.
        fragment.gifsLoadingStarted = false;
        Status status = gifsState.status;
        int ordinal = status.ordinal();
        // the first status constant marks a successful load
        if (ordinal != 0) {
            // Leaving initialized false lets ToggleCoroutine call loadLiveGifs again on its next
            // value.
            fragment.initialized = false;
            BatteryServiceUtils.setVisibilityMode(fragment.getBinding().progressBar, 1);
            InternetController internetController = fragment.internetController;
            if (internetController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("internetController");
                throw null;
            }
            // The content view is changed only when internet is available; offline it keeps its
            // current visibility.
            if (internetController.isInternetAvailable()) {
                BatteryServiceUtils.setVisibilityMode(fragment.getBinding().contentView, 0);
            }
        } else {
            fragment.initialized = true;
            BatteryServiceUtils.setVisibilityMode(fragment.getBinding().contentView, 1);
            fragment.getBinding().progressBar.setVisibility(View.GONE);
            List items = (List) gifsState.data;
            // A null data list keeps the success visibility but submits nothing.
            if (items != null) {
                Iterable iterable = items;
                // The list is copied before shuffling so the Resource's own list keeps its order.
                // For example, data [a, b, c] may be submitted as [c, a, b].
                ArrayList shuffled;
                if (iterable instanceof Collection) {
                    shuffled = new ArrayList((Collection) iterable);
                } else {
                    shuffled = new ArrayList();
                    CollectionsKt.toCollection(iterable, shuffled);
                }
                Collections.shuffle(shuffled);
                MultiTypeAdapter multiTypeAdapter = fragment.liveGifsAdapter;
                if (multiTypeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("liveGifsAdapter");
                    throw null;
                }
                multiTypeAdapter.submitList(shuffled);
            }
        }
        return Unit.INSTANCE;
    }
}
