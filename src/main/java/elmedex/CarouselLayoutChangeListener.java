/*
 * Watches a view's layout and, when any of its four bounds differ from the previous ones, asks the
 * carousel layout manager to lay out again on a later message-queue turn.
 */
package elmedex;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;
    
    public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(View child, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Refresh only when the bounds actually changed
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            // Posting runs requestLayout after this callback returns instead of from inside the
            // layout pass that reported the change.
            child.post(this.layoutManager::requestLayout);
        }
    }
}
