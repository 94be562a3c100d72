package elmedex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import y0.L_2;

/**
 * Draws one line per entry in lines along the carousel's current orientation.
 */
public final class CarouselItemDecoration extends L_2 {
    public final Paint strokePaint;
    public final List lines;

    public CarouselItemDecoration() {
        ArrayList arrayList = new ArrayList();
        this.strokePaint = new Paint();
        this.lines = Collections.unmodifiableList(arrayList);
        this.strokePaint.setStrokeWidth(5.0f);
        this.strokePaint.setColor(-65281);
    }

    @Override
    public final void d(Canvas canvas, RecyclerView parent) {
        Paint paint = this.strokePaint;
        // The dimension resource replaces the 5 px stroke width set in the constructor.
        paint.setStrokeWidth(parent.getResources().getDimension(2131166183));
        for (Object line : lines) {
            // Blend of magenta toward blue
            float fromFraction = 1.0F - 0.0F;
            float fromAlpha = Color.alpha(-65281) * fromFraction;
            float alpha = Color.alpha(-16776961) * 0.0F + fromAlpha;
            float fromRed = Color.red(-65281) * fromFraction;
            float red = Color.red(-16776961) * 0.0F + fromRed;
            float fromGreen = Color.green(-65281) * fromFraction;
            float green = Color.green(-16776961) * 0.0F + fromGreen;
            float fromBlue = Color.blue(-65281) * fromFraction;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(-16776961) * 0.0F + fromBlue)));
            // When C0() is true the line is vertical at x = 0. Otherwise it is horizontal at y =
            // 0.
            if (((CarouselLayoutManager) parent.getLayoutManager()).C0()) {
                canvas.drawLine(0.0F, ((CarouselLayoutManager) parent.getLayoutManager()).q.g(), 0.0F,
                        ((CarouselLayoutManager) parent.getLayoutManager()).q.c(), paint);
                continue;
            }
            canvas.drawLine(((CarouselLayoutManager) parent.getLayoutManager()).q.d(), 0.0F,
                    ((CarouselLayoutManager) parent.getLayoutManager()).q.e(), 0.0F, paint);
        }
    }
}
