/*
 * Closes the activity held by a SwipeTouchListener on a fast swipe in any direction. onFling
 * treats the swipe as horizontal or vertical, using a 100-pixel distance threshold and a 100
 * pixels-per-second velocity threshold.
 */
package app.battery2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.listeners.SwipeTouchListener;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final int swipeDistanceThreshold = 100;

    public final int swipeVelocityThreshold = 100;

    public final SwipeTouchListener listener;

    public SwipeGestureListener(SwipeTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning true consumes the down event, so the rest of the gesture still reaches the
        // detector and a fling can be reported.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // e1 can be null when the down event was missed; then no swipe is checked.
        if (e1 != null) {
            try {
                float deltaY = e2.getY() - e1.getY();
                float deltaX = e2.getX() - e1.getX();
                // Horizontal wins only when it dominates: dx 150, dy 40 at an x velocity of 300
                // takes this branch, while dx 60, dy 150 at a y velocity of 300 falls through to
                // the vertical test.
                if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > this.swipeDistanceThreshold && Math.abs(velocityX) > this.swipeVelocityThreshold) {
                    if (deltaX > 0.0f) {
                        this.listener.activity.finish();
                    } else {
                        this.listener.activity.finish();
                    }
                } else if (Math.abs(deltaY) > this.swipeDistanceThreshold && Math.abs(velocityY) > this.swipeVelocityThreshold) {
                    if (deltaY > 0.0f) {
                        this.listener.activity.finish();
                    } else {
                        this.listener.activity.finish();
                    }
                }
            } catch (Exception ex) {
                // Any exception thrown while finishing is printed and the gesture goes on
                // unhandled.
                ex.printStackTrace();
            }
        }
        // The base result, false, is returned even after the activity has been finished.
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
