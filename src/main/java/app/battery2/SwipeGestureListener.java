package app.battery2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.listeners.SwipeTouchListener;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final int swipeDistanceThreshold = 100;

    public final int swipeVelocityThreshold = 100;

    public final SwipeTouchListener listener;

    public SwipeGestureListener(SwipeTouchListener swipeTouchListener) {
        this.listener = swipeTouchListener;
    }

    /**
     * Returning true claims the down event; without it GestureDetector never reports the later
     * fling.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent e2, float velocityX, float velocityY) {
        // The first event can be null, and then no swipe is checked.
        if (motionEvent != null) {
            try {
                float deltaY = e2.getY() - motionEvent.getY();
                float deltaX = e2.getX() - motionEvent.getX();
                // Horizontal counts only when its travel beats vertical. Distances are pixels and
                // velocities pixels per second, so a 150 px move at 80 px/s is ignored.
                if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > this.swipeDistanceThreshold && Math.abs(velocityX) > this.swipeVelocityThreshold) {
                    SwipeTouchListener swipeTouchListener2 = this.listener;
                    // Every qualifying swipe, in any direction, finishes the activity.
                    if (deltaX > 0.0f) {
                        swipeTouchListener2.activity.finish();
                    } else {
                        swipeTouchListener2.activity.finish();
                    }
                } else if (Math.abs(deltaY) > this.swipeDistanceThreshold && Math.abs(velocityY) > this.swipeVelocityThreshold) {
                    SwipeTouchListener swipeTouchListener = this.listener;
                    if (deltaY > 0.0f) {
                        swipeTouchListener.activity.finish();
                    } else {
                        swipeTouchListener.activity.finish();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Returns false from the superclass even when a swipe finished the activity.
        return super.onFling(motionEvent, e2, velocityX, velocityY);
    }
}
