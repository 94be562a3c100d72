package sticker

import android.graphics.Color
import android.text.Layout

/**
 * How a TextSticker shows its text. A backgroundColor or fontResId of -1 means none. The editor's
 * listeners change the fields in place.
 */
data class TextStyle(
    @JvmField var text: String = "",
    @JvmField var textColor: Int = Color.BLACK,
    @JvmField var backgroundColor: Int = -1,
    @JvmField var paddingHorizontal: Int = 0,
    @JvmField var paddingVertical: Int = 0,
    @JvmField var alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER,
    @JvmField var fontResId: Int = -1
)
