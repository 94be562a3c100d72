package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

import f6.h_2;
import q6.l_2;
import r6.j_2;
import r6.p_2;

/**
 * Takes the rendered bitmap, hides the loading view, keeps the bitmap on the shared holder and
 * shares it under the given name.
 */
public final class BitmapResultCallback implements l_2 {
    public final p_2 holder;
    public final ViewAsActivity activity;
    public final String name;

    public BitmapResultCallback(ViewAsActivity viewAsActivity, p_2 modeHolder, String str) {
        this.activity = viewAsActivity;
        this.holder = modeHolder;
        this.name = str;
    }

    @Override
    public final Object g(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        int i = ViewAsActivity.DEFAULT_MODE;
        j_2.e(bitmap, "it");
        ViewAsActivity viewAsActivity = this.activity;
        viewAsActivity.getBinding().loadingView.setVisibility(View.GONE);
        // Each result overwrites the bitmap kept on the holder.
        this.holder.t = bitmap;
        viewAsActivity.shareBitmap(bitmap, this.name);
        return h_2.a;
    }
}
