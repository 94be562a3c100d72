/*
 * Coroutine body that shows the current downloads of a DownloadsFragment. invoke builds a new
 * instance and runs invokeSuspend straight away. That clears downloadsLoading and then does one of
 * two things. When downloads has entries, it shows the content view and puts a copy of downloads
 * in the adapter. When the list is empty, it shows the empty view.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.adapters.DownloadsAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadDownloadsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DownloadsFragment fragment;

    public LoadDownloadsCoroutine(DownloadsFragment downloadsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = downloadsFragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadDownloadsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadDownloadsCoroutine loadDownloadsCoroutine = (LoadDownloadsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        // The body never suspends, so invoke returns Unit only after the views are updated.
        loadDownloadsCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DownloadsFragment downloadsFragment = this.fragment;
        // Cleared first, so it reads false whichever branch follows.
        downloadsFragment.downloadsLoading = false;
        if (!downloadsFragment.downloads.isEmpty()) {
            downloadsFragment.getBinding().contentView.setVisibility(View.VISIBLE);
            downloadsFragment.getBinding().emptyView.setVisibility(View.GONE);
            DownloadsAdapter downloadsAdapter = downloadsFragment.downloadsAdapter;
            if (downloadsAdapter != null) {
                // A new ArrayList is passed, so later edits to the fragment's downloads list do
                // not change what was submitted.
                downloadsAdapter.submitList(new ArrayList(downloadsFragment.downloads));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("downloadsAdapter");
                throw null;
            }
        } else {
            // An empty list hides the content and shows the empty view; the adapter keeps its last
            // list.
            downloadsFragment.getBinding().contentView.setVisibility(View.GONE);
            downloadsFragment.getBinding().emptyView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
