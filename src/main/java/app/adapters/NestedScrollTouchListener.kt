/*
 * Decides, during each drag over a list, whether the parent may take the gesture, from the drag's
 * main axis and direction and the first visible item. It never claims events itself:
 * onInterceptTouchEvent always returns false and the other two callbacks are empty.
 */
package app.adapters

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NestedScrollTouchListener() : RecyclerView.OnItemTouchListener {
    /**
     * Start point of the current gesture; each move is measured from it.
     */
    var downX = 0f
    var downY = 0f
    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        // The list must use a LinearLayoutManager or this cast throws.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val itemCount = layoutManager.itemCount

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - downX
                val deltaY = event.y - downY

                // The larger delta picks the axis. Example: with itemCount 5 and first visible
                // index 4, a leftward drag lets the parent intercept, while at index 2 the list
                // keeps the drag.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    if (deltaX > 0) {
                        // A rightward drag while index 0 is first visible sends no request and
                        // leaves the parent's earlier state in place.
                        if (firstVisibleItemPosition > 0) {
                            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    } else if (firstVisibleItemPosition == itemCount - 1) {
                        recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    // Downward drags follow the leftward rule and upward drags the rightward one.
                    if (deltaY > 0) {
                        if (firstVisibleItemPosition == itemCount - 1) {
                            recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    } else if (firstVisibleItemPosition > 0) {
                        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
