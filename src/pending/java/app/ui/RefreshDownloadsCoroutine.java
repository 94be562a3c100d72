package app.ui;

import android.view.View;

import java.util.ArrayList;

import A6.CoroutineScope;
import Z3.ResultUtils;
import app.adapters.DownloadsAdapter;
import f6.Unit;
import i6.Continuation;
import k6.SuspendLambda;
import q6.Function2;
import r6.Intrinsics;

/**
 * Shows the gallery images or the empty view. Its body never suspends, so invoke runs it to
 * completion before returning.
 */
public final class RefreshDownloadsCoroutine extends SuspendLambda implements Function2 {

    public final GalleryFragment fragment;

    public RefreshDownloadsCoroutine(GalleryFragment galleryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = galleryFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RefreshDownloadsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance from the scope and continuation passed in.
        RefreshDownloadsCoroutine refreshDownloadsCoroutine = (RefreshDownloadsCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.a;
        refreshDownloadsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.s(obj);
        GalleryFragment galleryFragment = this.fragment;
        // Cleared before any view work so a later load is not blocked even if this body throws.
        galleryFragment.imagesLoading = false;
        // After this branch exactly one of the content view and the empty view is visible.
        if (galleryFragment.images.size() > 0) {
            galleryFragment.getBinding().contentView.setVisibility(View.VISIBLE);
            galleryFragment.getBinding().emptyView.setVisibility(View.GONE);
            DownloadsAdapter downloadsAdapter = galleryFragment.downloadsAdapter;
            if (downloadsAdapter != null) {
                // The adapter gets a new list, so later changes to images do not reach it until
                // the next load.
                downloadsAdapter.l(new ArrayList(galleryFragment.images));
            } else {
                Intrinsics.h("downloadsAdapter");
                throw null;
            }
        } else {
            galleryFragment.getBinding().contentView.setVisibility(View.GONE);
            galleryFragment.getBinding().emptyView.setVisibility(View.VISIBLE);
        }
        return Unit.a;
    }
}
