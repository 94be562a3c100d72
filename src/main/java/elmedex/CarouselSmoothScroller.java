/*
 * Smooth scroller whose behaviour is chosen by an int mode at construction. In mode 1 it scrolls
 * at 100 / densityDpi per pixel, caps each time step at 100 ms, and when the target view is found
 * it moves by the SnapHelper's snap distance with the inherited decelerate interpolator. In mode 0
 * the visibility offsets are 0 and no scroll vector is given, so the base class has no direction
 * to move toward the target.
 */
package elmedex;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Mode 0 reports zero offsets and no scroll vector. Mode 1 snaps with the SnapHelper passed as target.
 * Any other mode uses the base behaviour.
 */
public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final int mode;
    /**
     * Only read in mode 1, where it is cast to SnapHelper; other modes never touch it.
     */
    public final Object target;

    public CarouselSmoothScroller(int mode, Context context, Object target) {
        super(context);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int viewStart) {
        switch (mode) {
            case 0:
                // Mode 0 asks for no horizontal movement to bring a view into view.
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, viewStart);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int viewEnd) {
        switch (mode) {
            case 0:
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, viewEnd);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 1:
                // Example: at 440 dpi this is 100 / 440 ≈ 0.227 ms per pixel.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        switch (mode) {
            case 1:
                // Caps the result at 100 ms, however long the base calculation for dx is.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            default:
                return super.calculateTimeForScrolling(dx);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch (mode) {
            case 0:
                // Returning null gives the base scroller no direction vector for the target
                // position.
                return null;
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override
    public void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        switch (mode) {
            case 1:
                // Scroll by the distance the snap helper reports for the target view
                SnapHelper snapHelper = (SnapHelper) target;
                // In mode 1 the target must be a SnapHelper, or this cast throws.
                int[] snapDistance = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), view);
                int dx = snapDistance[0];
                int dy = snapDistance[1];
                // Uses the larger of |dx| and |dy|, then divides by 0.3356 and rounds up; e.g. a
                // capped 100 ms gives ceil(297.97) = 298 ms.
                int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
                // A zero duration, as when the snap distance is 0 on both axes, leaves the action
                // unchanged.
                if (time > 0) {
                    action.update(dx, dy, time, this.mDecelerateInterpolator);
                }
                return;
            default:
                super.onTargetFound(view, state, action);
                return;
        }
    }
}
