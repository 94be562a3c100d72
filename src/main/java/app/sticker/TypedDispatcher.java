/*
 * A single class whose behaviour for several interfaces is chosen by the integer kind fixed at
 * construction: some methods switch on it and the rest ignore it. It acts as a bitmap pool that
 * keeps nothing, a pooled-object and JSON-object factory, a URL model-loader factory, a media
 * buffer setter, a module version selector, a consent-form failure logger and a caller of the
 * app-set ID binder service. As a sticker touch handler, move events go through transformSticker
 * and up events through onStickerOperation, and both read and change the PhotoEditorView's
 * matrices, selected sticker and sticker list.
 */
package app.sticker;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;

import media.ByteBufferSource;
import media.BufferSetter;

import component.ActivityComponent;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.util.Log;
import android.view.MotionEvent;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.zenmerel.charging.animation.app.editor.PhotoEditorView;

import provider.ProviderToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;
import versioning.DigestHolder;
import com.google.android.ump.FormError;
import sticker.TouchListener;
import client.ApiClient;
import listener.ValueListener;
import com.google.android.material.resources.MaterialResources;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;
import androidx.core.util.Preconditions;
import appset.AppSetClient;
import appset.AppSetService;
import appset.CallbackStub;
import appset.StubCallback;
import app.delegate.ButtonBinding;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.R;
import sticker.EditorItem;

public class TypedDispatcher implements BitmapPool, UserMessagingPlatform.OnConsentFormLoadFailureListener, ValueListener, ModelLoaderFactory, BufferSetter, TouchListener, ActivityComponent, DynamiteModule.VersionPolicy, ObjectConstructor, FactoryPools.Factory {

    public static TypedDispatcher sharedInstance;
    public static TypedDispatcher defaultInstance;
    /**
     * Selects the branch taken in create (4), construct (24, 25), onStickerOperation and
     * transformSticker (8). The delegating constructors fix it at 20 or 12, and createFromStyle
     * uses 23, so none of those hit a special case.
     */
    public final int kind;

    public TypedDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The argument is ignored; only kind is set, to 20.
     */
    public TypedDispatcher(StubCallback stubCallback) {
        this(20);
    }

    /**
     * Both arguments are ignored; only kind is set, to 12.
     */
    public TypedDispatcher(ButtonBinding buttonBinding, ProviderToken providerToken) {
        this(12);
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 4:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // Every Java platform must support SHA-256, so this checked exception is only
                    // wrapped to satisfy the compiler.
                    throw new RuntimeException(e);
                }
            default:
                return new ArrayList();
        }
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 24:
                return new ArrayDeque();
            case 25:
                return new ConcurrentHashMap();
            default:
                return new LinkedTreeMap(true);
        }
    }

    /**
     * A styleResId of 0 is rejected with IllegalArgumentException before any attribute is read.
     * Insets default to 0 when unset and must be nonnegative, so an inset of -4 throws
     * IllegalArgumentException after the attributes are recycled.
     */
    public static TypedDispatcher createFromStyle(Context context, int styleResId) {
        Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        int[] attrs = R.styleable.MaterialCalendarItem;
        TypedArray attributes = context.obtainStyledAttributes(styleResId, attrs);
        int left = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
        int top = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
        int right = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
        int bottom = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);
        Rect rect = new Rect(left, top, right, bottom);
        MaterialResources.getColorStateList(context, attributes, 4);
        MaterialResources.getColorStateList(context, attributes, 9);
        MaterialResources.getColorStateList(context, attributes, 7);
        attributes.getDimensionPixelSize(8, 0);
        int shapeAppearanceResId = attributes.getResourceId(5, 0);
        int shapeAppearanceOverlayResId = attributes.getResourceId(6, 0);
        ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId).build();
        // Every attribute read has to come before this call, because a recycled TypedArray must
        // not be used again.
        attributes.recycle();
        TypedDispatcher typedDispatcher = new TypedDispatcher(23);
        Preconditions.checkArgumentNonnegative(rect.left);
        Preconditions.checkArgumentNonnegative(rect.top);
        Preconditions.checkArgumentNonnegative(rect.right);
        Preconditions.checkArgumentNonnegative(rect.bottom);
        return typedDispatcher;
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        // Each request allocates a new bitmap; nothing is ever handed back from earlier put calls.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory loaderRegistry) {
        // URL models are loaded through whichever GlideUrl-to-InputStream loader the registry
        // holds at build time.
        return new UrlLoader(loaderRegistry.build(GlideUrl.class, InputStream.class));
    }

    /**
     * Builds one straight segment from start to end; equal points give a zero-length path.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public final void put(Bitmap bitmap) {
        // The bitmap is recycled at once, so the caller must not draw or read it after handing it
        // in.
        bitmap.recycle();
    }

    @Override
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // Same as get: the bitmap comes straight from createBitmap rather than from reuse.
        return Bitmap.createBitmap(width, height, config);
    }

    /** The pool keeps nothing (Glide's BitmapPoolAdapter): its size is 0 and there is nothing to trim. */
    @Override
    public final long getMaxSize() {
        return 0;
    }

    /**
     * With nothing retained, the size multiplier, clearing, trimming and teardown have no effect.
     */
    @Override
    public final void setSizeMultiplier(float sizeMultiplier) {
    }

    @Override
    public final void clearMemory() {
    }

    @Override
    public final void trimMemory(int level) {
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final void setExtractorBuffer(MediaExtractor mediaExtractor, Object data) throws IOException {
        // data must be a ByteBuffer, or the cast throws ClassCastException.
        mediaExtractor.setDataSource(new ByteBufferSource((ByteBuffer) data));
    }

    /**
     * Down events change nothing here, so transformSticker relies on the view's downMatrix,
     * midPoint, oldDistance and oldRotation already holding values from the gesture start.
     */
    @Override
    public final void onTouchDown(PhotoEditorView photoEditorView, MotionEvent motionEvent) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onTouchMove(PhotoEditorView photoEditorView, MotionEvent motionEvent) {
        transformSticker(photoEditorView, motionEvent);
    }

    @Override
    public final void onTouchUp(PhotoEditorView photoEditorView, MotionEvent motionEvent) {
        onStickerOperation(photoEditorView, motionEvent);
    }

    private final void onTouchCancel(PhotoEditorView photoEditorView, MotionEvent motionEvent) {
    }

    /**
     * Kind 8 deletes the selected sticker; a null view, or a selected sticker not in the list,
     * leaves everything unchanged. Any other kind requires a non-null view and, when a listener is
     * set, a selected sticker, and only logs that zooming finished.
     */
    public final void onStickerOperation(PhotoEditorView photoEditorView, MotionEvent motionEvent) {
        switch (this.kind) {
            case 8:
                if (photoEditorView != null) {
                    EditorItem editorItem = photoEditorView.currentSticker;
                    ArrayList stickers = photoEditorView.stickers;
                    // Throws if the view's sticker list is null.
                    Intrinsics.checkNotNullParameter(stickers, "<this>");
                    if (stickers.contains(editorItem)) {
                        stickers.remove(editorItem);
                        if (editorItem != null && photoEditorView.onStickerOperationListener != null) {
                            Log.d("cvv", "onStickerDeleted");
                        }
                        // Drops the selection so the view no longer points at the removed sticker.
                        if (photoEditorView.currentSticker == editorItem) {
                            photoEditorView.currentSticker = null;
                        }
                        // Schedules a redraw so the removed sticker disappears from the screen.
                        photoEditorView.invalidate();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Intrinsics.checkNotNull throws NullPointerException for a null view.
                Intrinsics.checkNotNull(photoEditorView);
                if (photoEditorView.getOnStickerOperationListener() != null) {
                    Intrinsics.checkNotNull(photoEditorView.getCurrentSticker());
                    Log.d("cvv", "onStickerZoomFinished");
                    return;
                }
                return;
        }
    }

    @Override
    public final SelectionResult selectModule(Context context, String moduleId, IVersions versions) throws DynamiteModule.LoadingException {
        // Selection 1 marks the remote choice and -1 the local one.
        SelectionResult resolveResult = new SelectionResult();
        resolveResult.remoteVersion = versions.zzb(context, moduleId, true);
        // A nonzero remote version wins, and the local version is looked up only when the remote
        // one is 0. If both are 0, this method returns the result without setting selection.
        if (resolveResult.remoteVersion != 0) {
            resolveResult.selection = 1;
            return resolveResult;
        }
        resolveResult.localVersion = versions.zza(context, moduleId);
        if (resolveResult.localVersion != 0) {
            resolveResult.selection = -1;
            return resolveResult;
        }
        return resolveResult;
    }

    @Override
    public final void onValueChanged(int value) {
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        // String.valueOf turns a null message into the text "null", so concat always gets a
        // non-null argument.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(formError.getMessage())));
    }

    /**
     * client must be an AppSetClient and resultSource a TaskCompletionSource, or the casts throw
     * ClassCastException, which the catch rethrows. The call is a synchronous binder transaction
     * with code 1 and flags 0. The parcel holds the interface token, a 1 marking a present
     * parcelable, an empty safe-parcel object, and the callback binder. The result arrives later
     * through CallbackStub into the TaskCompletionSource, not through the reply.
     */
    public final void requestAppSetId(Object client, Object resultSource) {
        try {
            ApiClient apiClient = (AppSetClient) client;
            TaskCompletionSource reportResultCallback = (TaskCompletionSource) resultSource;
            AppSetService appSetService = (AppSetService) apiClient.getService();
            CallbackStub callbackStub = new CallbackStub(reportResultCallback);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            data.writeInt(1);
            SafeParcelWriter.finishObjectHeader(data, SafeParcelWriter.beginObjectHeader(data));
            data.writeStrongBinder(callbackStub);
            Parcel reply = Parcel.obtain();
            try {
                appSetService.remote.transact(1, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setRetrieverBuffer(MediaMetadataRetriever mediaMetadataRetriever, Object data) {
        // Needs the same ByteBuffer data as setExtractorBuffer, but this setter declares no
        // IOException.
        mediaMetadataRetriever.setDataSource(new ByteBufferSource((ByteBuffer) data));
    }

    /**
     * Kind 8 ignores moves. Other kinds scale and rotate the selected sticker about the view's
     * midPoint. For example, oldDistance 100 and a current distance of 150 give scale 1.5, and
     * oldRotation 30 with a current rotation of 75 gives a 45-degree turn. If oldDistance is 0,
     * float division yields Infinity or NaN instead of throwing.
     */
    public final void transformSticker(final PhotoEditorView photoEditorView, final MotionEvent motionEvent) {
        switch (this.kind) {
            case 8:
                break;
            default:
                Intrinsics.checkNotNull(photoEditorView);
                Intrinsics.checkNotNull(motionEvent);
                if (photoEditorView.currentSticker != null) {
                    float distance = PhotoEditorView.calculateDistance(photoEditorView.midPoint.x, photoEditorView.midPoint.y, motionEvent.getX(), motionEvent.getY());
                    float rotation = PhotoEditorView.calculateRotation(
                            photoEditorView.midPoint.x, photoEditorView.midPoint.y, motionEvent.getX(), motionEvent.getY());
                    Matrix matrix = photoEditorView.moveMatrix;
                    // Starting from downMatrix on every move applies the total change since the
                    // gesture began, so successive moves do not compound.
                    matrix.set(photoEditorView.downMatrix);
                    float scale = distance / photoEditorView.oldDistance;
                    PointF midPoint = photoEditorView.midPoint;
                    matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    float angle = rotation - photoEditorView.oldRotation;
                    matrix.postRotate(angle, midPoint.x, midPoint.y);
                    EditorItem sticker = photoEditorView.currentSticker;
                    Intrinsics.checkNotNull(sticker);
                    sticker.setMatrix(matrix);
                }
                break;
        }
    }

    // Rethrows any throwable unchanged, including checked ones the caller does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast is not checked at runtime and cannot throw
        // ClassCastException. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
