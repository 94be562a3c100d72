/*
 * Touch listener for the animation screen that feeds every touch event to a gesture detector,
 * built once with a SwipeGestureListener wrapping this listener.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.battery2.SwipeGestureListener;
import com.zenmerel.charging.animation.app.ui.activities.AnimationActivity;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final AnimationActivity activity;
    public final GestureDetector gestureDetector;

    public SwipeTouchListener(AnimationActivity animationActivity) {
        this.activity = animationActivity;
        this.gestureDetector = new GestureDetector(this.activity, new SwipeGestureListener(this));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns the detector's result, so events it does not consume are left for the view.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
