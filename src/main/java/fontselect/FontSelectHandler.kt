/*
 * Listens on the font list. A tap's item sets both the style and the visible typeface, so the
 * preview and the sticker built later match.
 */
package fontselect

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import app.delegate.EditorLayoutBinding
import listeners.ImageSelectionListener
import items.FontItem
import sticker.TextStyle

/**
 * Applies the font picked in the text dialog's font list (a FontItem) to the dialog's text field
 * and to the style that the sticker is built from. kind is the role number its builder passes.
 */
class FontSelectHandler(
    private val context: Context,
    private val style: TextStyle,
    private val binding: EditorLayoutBinding,
    val kind: Int
) : ImageSelectionListener {
    override fun onItemAction(position: Int, model: Any?, extra: Any?, action: String?) {
        // Only the item is read; a null or non-FontItem model makes the cast throw.
        val font = (model as FontItem).number
        style.fontResId = font
        binding.editText.typeface = ResourcesCompat.getFont(context, font)
    }
}
