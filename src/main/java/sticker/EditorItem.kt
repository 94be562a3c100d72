/*
 * Base for editor items that can be drawn. Subclasses give the box size and the drawing, and the
 * base keeps the placement matrix.
 */
package sticker

import android.graphics.Canvas
import android.graphics.Matrix

/**
 * An item that PhotoEditorView holds and draws: a width x height box placed on the view by its
 * matrix.
 */
abstract class EditorItem {
    /** Setting it copies the values, so a caller's matrix can be reused after the call. */
    var matrix: Matrix = Matrix()
        set(value) {
            field.set(value)
        }

    abstract val width: Int
    abstract val height: Int

    abstract fun draw(canvas: Canvas)
}
