/*
 * A sticker that draws a Drawable at its intrinsic size under the item's matrix and passes touch
 * events on to an optional listener.
 */
package sticker

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import com.zenmerel.charging.animation.app.editor.PhotoEditorView

class DrawableSticker(var drawable: Drawable?, val gravity: Int) : EditorItem(),
    TouchListener {

    var scaleX = 0f
    var scaleY = 0f
    private val minPadding = 30f
    /**
     * Computed once at construction from the drawable's intrinsic size at that moment; it is an
     * empty rect if drawable is null.
     */
    private var bounds = Rect(0, 0, width, height)
    var touchListener: TouchListener? = null

    override fun draw(canvas: Canvas) {
        drawable?.let {
            // save and restore keep the matrix from affecting later drawing on the same canvas.
            canvas.save()
            canvas.concat(matrix)
            it.bounds = bounds
            it.draw(canvas)
            canvas.restore()
        }
    }

    override val width: Int
        get() {
            return drawable?.intrinsicWidth ?: 0
        }

    override val height: Int
        get() {
            return drawable?.intrinsicHeight ?: 0
        }

    override fun onTouchDown(view: PhotoEditorView, event: MotionEvent) {
        // With no touchListener set, touch events are dropped.
        touchListener?.onTouchDown(view, event)
    }

    override fun onTouchMove(view: PhotoEditorView, event: MotionEvent) {
        touchListener?.onTouchMove(view, event)
    }

    override fun onTouchUp(view: PhotoEditorView, event: MotionEvent) {
        touchListener?.onTouchUp(view, event)
    }
}
