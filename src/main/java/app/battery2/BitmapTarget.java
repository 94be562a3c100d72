/*
 * Glide target that hands each loaded bitmap to a Kotlin callback and does nothing when the load
 * is cleared.
 */
package app.battery2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function1;

public final class BitmapTarget extends CustomTarget<Bitmap> {

    /**
     * Called once for each ready resource; its return value is discarded.
     */
    public final Function1 callback;

    public BitmapTarget(Function1 callback) {
        this.callback = callback;
    }

    /**
     * The resource is cast to Bitmap; any other type throws ClassCastException.
     */
    @Override
    public final void onResourceReady(Bitmap resource, Transition transition) {
        this.callback.invoke(resource);
    }

    /**
     * Nothing is released or reset when Glide clears the load.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
