/*
 * Draws keyline markers over a carousel RecyclerView after its items are drawn, one per entry of
 * the lines list, all with the one stroke paint. On each draw the stroke width from the
 * constructor is replaced by a dimension resource, and the colour is recomputed per entry as a
 * magenta-to-blue blend. Line endpoints come from CarouselScrollBounds built over the carousel's
 * layout manager, mode 1 when it scrolls horizontally and mode 0 otherwise.
 */
package elmedex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.zenmerel.charging.animation.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Reused by every onDrawOver call; its width and colour are overwritten there before any line
     * is drawn.
     */
    public final Paint strokePaint;
    public final List lines;

    public CarouselItemDecoration() {
        this.strokePaint = new Paint();
        // Wrapped unmodifiable, so an add through this field throws UnsupportedOperationException.
        this.lines = Collections.unmodifiableList(new ArrayList());
        this.strokePaint.setStrokeWidth(5.0f);
        this.strokePaint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Paint paint = this.strokePaint;
        // Overrides the 5px width set in the constructor with the resource value on every draw.
        paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.carousel_keyline_width));
        for (Object line : lines) {
            // Blend of magenta toward blue
            float fromFraction = 1.0F - 0.0F;
            float fromAlpha = Color.alpha(Color.MAGENTA) * fromFraction;
            float alpha = Color.alpha(Color.BLUE) * 0.0F + fromAlpha;
            float fromRed = Color.red(Color.MAGENTA) * fromFraction;
            float red = Color.red(Color.BLUE) * 0.0F + fromRed;
            float fromGreen = Color.green(Color.MAGENTA) * fromFraction;
            float green = Color.green(Color.BLUE) * 0.0F + fromGreen;
            float fromBlue = Color.blue(Color.MAGENTA) * fromFraction;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(Color.BLUE) * 0.0F + fromBlue)));
            // A horizontal carousel gets a vertical line at x = 0. Otherwise it is horizontal at y =
            // 0.
            if (((CarouselLayoutManager) parent.getLayoutManager()).canScrollHorizontally()) {
                // Casts without a check, so a parent whose layout manager is not a
                // CarouselLayoutManager throws ClassCastException; mode 1 spans paddingTop to
                // height minus paddingBottom.
                canvas.drawLine(0.0F, new CarouselScrollBounds((CarouselLayoutManager) parent.getLayoutManager(), 1).getParentTop(), 0.0F,
                        new CarouselScrollBounds((CarouselLayoutManager) parent.getLayoutManager(), 1).getParentBottom(), paint);
                continue;
            }
            // Mode 0 spans paddingLeft to width minus paddingRight, e.g. 16 to 704 for a 720px
            // width with 16px side padding.
            canvas.drawLine(new CarouselScrollBounds((CarouselLayoutManager) parent.getLayoutManager(), 0).getParentLeft(), 0.0F,
                    new CarouselScrollBounds((CarouselLayoutManager) parent.getLayoutManager(), 0).getParentRight(), 0.0F, paint);
        }
    }
}
