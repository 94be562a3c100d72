package app.listeners;

import android.view.View;

import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

import P0.l_2;

// Scales pages vertically by their distance from the centre.
public final class ScalePageTransformer implements l_2 {
    @Override
    public final void a(View view, float f) {
        int i = ViewAsActivity.DEFAULT_MODE;
        // A centred page (0) scales to 0.99 and a page one width away to 0.85.
        view.setScaleY((1.0f - Math.abs(f)) * 0.14f + 0.85f);
    }
}
