/*
 * Data class, so two items with the same resource number are equal.
 */
package items

/**
 * One font of the text dialog's font list; number is its font resource (also read as fontName).
 */
data class FontItem(@JvmField val number: Int) {
    val fontName: Int
        get() = number
}
