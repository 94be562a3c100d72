/*
 * The colour target is read through a shared Ref on every tap, so switching it between taps
 * changes where the next colour goes. Any mode other than TEXT colours the background. The style
 * and the live text field are both updated so the preview matches the sticker.
 */
package colorselect

import android.content.Context
import android.graphics.Color
import app.delegate.EditorLayoutBinding
import listeners.ImageSelectionListener
import app.mode.EditMode
import items.ColorItem
import kotlin.jvm.internal.Ref
import sticker.TextStyle

/**
 * Applies the colour picked in the text dialog's colour list (a ColorItem) to the text or to its
 * background, as the dialog's colour target says, in the dialog's text field and in the style that
 * the sticker is built from. The context is the dialog's screen.
 */
class ColorSelectHandler(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val target: Ref.ObjectRef<EditMode>,
    private val style: TextStyle,
    private val binding: EditorLayoutBinding
) : ImageSelectionListener {
    override fun onItemAction(position: Int, model: Any?, extra: Any?, action: String?) {
        // Color.parseColor throws IllegalArgumentException for a key it can't parse, and a model
        // that is not a ColorItem fails the cast; a key such as "#FF0000" gives 0xFFFF0000.
        val color = Color.parseColor((model as ColorItem).key)
        if (target.element == EditMode.TEXT) {
            style.textColor = color
            binding.editText.setTextColor(color)
        } else {
            style.backgroundColor = color
            binding.editText.setBackgroundColor(color)
        }
    }
}
