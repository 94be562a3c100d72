package elmedex;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import y0.D_2;
import y0.Y_2;
import y0.z_2;

/**
 * Mode 0 reports zero offsets and no scroll vector. Mode 1 snaps with the D_2 passed as target.
 * Any other mode uses the base behaviour.
 */
public final class CarouselSmoothScroller extends z_2 {
    public final int mode;
    public final Object target;

    public CarouselSmoothScroller(int mode, Context context, Object target) {
        super(context);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public int b(View view, int viewStart) {
        switch (mode) {
            case 0:
                return 0;
            default:
                return super.b(view, viewStart);
        }
    }

    @Override
    public int c(View view, int viewEnd) {
        switch (mode) {
            case 0:
                return 0;
            default:
                return super.c(view, viewEnd);
        }
    }

    @Override
    public float d(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 1:
                // Mode 1 speed is 100 divided by screen density, so 400 dpi gives 0.25.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.d(displayMetrics);
        }
    }

    @Override
    public int e(int dx) {
        switch (mode) {
            case 1:
                // Mode 1 caps this result at 100, so long distances take no longer than short ones
                // past that point.
                return Math.min(100, super.e(dx));
            default:
                return super.e(dx);
        }
    }

    @Override
    public PointF f(int targetPosition) {
        switch (mode) {
            case 0:
                return null;
            default:
                return super.f(targetPosition);
        }
    }

    @Override
    public void h(View view, Y_2 action) {
        switch (mode) {
            case 1:
                // Scroll by the distance the snap helper reports for the target view
                D_2 snapHelper = (D_2) target;
                // In mode 1 the target must be a D_2, or this cast throws.
                int[] calculateDistanceToFinalSnap = snapHelper.b(snapHelper.a.getLayoutManager(), view);
                int dx = calculateDistanceToFinalSnap[0];
                int dy = calculateDistanceToFinalSnap[1];
                // Turns the capped value into the decelerating duration. A capped value of 100
                // gives ceil(100 / 0.3356) = 298.
                int time = (int) Math.ceil(e(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
                // When the duration comes out as zero, the action is left unchanged.
                if (time > 0) {
                    DecelerateInterpolator decelerateInterpolator = this.j;
                    action.a = dx;
                    action.b = dy;
                    action.c = time;
                    action.e = decelerateInterpolator;
                    action.f = true;
                }
                return;
            default:
                super.h(view, action);
                return;
        }
    }
}
