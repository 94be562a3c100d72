package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

// Scales pages vertically by their distance from the centre.
public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        // A centred page (0) scales to 0.99 and a page one width away to 0.85.
        page.setScaleY((1.0f - Math.abs(position)) * 0.14f + 0.85f);
    }
}
