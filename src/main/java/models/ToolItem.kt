package models

import android.graphics.drawable.Drawable

/**
 * One tool of the editor's tool row, shown as its icon.
 */
class ToolItem(val drawable: Drawable?)
