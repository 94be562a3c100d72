package app.battery2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import R1.b_2;
import q6.l_2;

public final class BitmapTarget extends b_2 {

    public final l_2 callback;

    public BitmapTarget(l_2 callback) {
        this.callback = callback;
    }

    /**
     * obj is cast to Bitmap; any other type throws ClassCastException.
     */
    @Override
    public final void h(Object obj) {
        this.callback.g((Bitmap) obj);
    }

    @Override
    public final void g(Drawable drawable) {
    }
}
