package models

/**
 * One card of the main screen's feature grid: its icon, title, whether it belongs to the grid's
 * second group (sleep mode, battery saver, charge tones), the title's padding in pixels, and the
 * screen that the card opens.
 */
data class MainItem(
    val iconRes: Int,
    val title: String,
    val isSecondGroup: Boolean,
    val padding: Int,
    val targetActivity: Class<*>
)
