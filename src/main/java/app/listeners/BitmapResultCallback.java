/*
 * Runs when a bitmap is ready: it hides the loading view, keeps the bitmap in the shared holder
 * and passes it, with the stored name, to the activity's share step.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BitmapResultCallback implements Function1 {
    public final Ref.ObjectRef holder;
    public final ViewAsActivity activity;
    public final String name;

    public BitmapResultCallback(ViewAsActivity activity, Ref.ObjectRef holder, String name) {
        this.activity = activity;
        this.holder = holder;
        this.name = name;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast assumes a Bitmap, and a null value fails the Kotlin null check and throws
        // before any view changes.
        Bitmap bitmap = (Bitmap) value;
        Intrinsics.checkNotNullParameter(bitmap, "it");
        ViewAsActivity viewAsActivity = this.activity;
        viewAsActivity.getBinding().loadingView.setVisibility(View.GONE);
        this.holder.element = bitmap;
        viewAsActivity.shareBitmap(bitmap, this.name);
        return Unit.INSTANCE;
    }
}
