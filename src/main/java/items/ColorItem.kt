package items

/**
 * One colour of the text dialog's colour list; key is its "#RRGGBB" code.
 */
data class ColorItem(@JvmField val key: String)
