/*
 * Three callbacks that follow a gesture: down, then moves, then up, each with the view and the raw
 * event.
 */
package sticker

import android.view.MotionEvent
import com.zenmerel.charging.animation.app.editor.PhotoEditorView

/** Takes the touches that PhotoEditorView hands to the item under the finger, such as a sticker icon. */
interface TouchListener {
    fun onTouchDown(view: PhotoEditorView, event: MotionEvent)
    fun onTouchMove(view: PhotoEditorView, event: MotionEvent)
    fun onTouchUp(view: PhotoEditorView, event: MotionEvent)
}
