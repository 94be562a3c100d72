/*
 * Coroutine body that shows a GalleryFragment's images, or its empty view when there are none.
 * invoke creates a new instance and runs invokeSuspend at once. That clears imagesLoading, then
 * toggles contentView and emptyView. With at least one image, it also submits a copy of images to
 * the downloads adapter.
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

public final class ObserveDownloadsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GalleryFragment fragment;

    public ObserveDownloadsCoroutine(GalleryFragment galleryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = galleryFragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ObserveDownloadsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ObserveDownloadsCoroutine observeDownloadsCoroutine = (ObserveDownloadsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        observeDownloadsCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke resumes with Unit, so this check does not throw on that path.
        ResultKt.throwOnFailure(result);
        GalleryFragment galleryFragment = this.fragment;
        galleryFragment.imagesLoading = false;
        // With one or more images, the content is shown. With zero, the empty view is shown and
        // the adapter is not touched.
        if (galleryFragment.images.size() > 0) {
            galleryFragment.getBinding().contentView.setVisibility(View.VISIBLE);
            galleryFragment.getBinding().emptyView.setVisibility(View.GONE);
            DownloadsAdapter downloadsAdapter = galleryFragment.downloadsAdapter;
            if (downloadsAdapter != null) {
                // A copy is submitted, so later changes to images do not reach the submitted list.
                downloadsAdapter.submitList(new ArrayList(galleryFragment.images));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("downloadsAdapter");
                throw null;
            }
        } else {
            galleryFragment.getBinding().contentView.setVisibility(View.GONE);
            galleryFragment.getBinding().emptyView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
