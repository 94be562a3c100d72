/*
 * Models a window's menu panels. PanelState pairs a feature id with its menu, and subclasses of
 * WindowDelegate say how a panel is closed and how the close is reported.
 */
package delegate

import android.view.Menu
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/** One open menu panel of a window: its feature id and its menu. */
class PanelState(@JvmField val featureId: Int) {
    @JvmField
    var menu: MenuBuilder? = null
}

/**
 * The part of a screen's window that its menu panels need: the open panels, whether there is an
 * action bar, whether the screen is destroyed, and how a panel is closed.
 */
abstract class WindowDelegate(@JvmField val window: Window) {
    /**
     * Null until panels are set; a slot may also hold null.
     */
    @JvmField
    var panels: Array<PanelState?>? = null

    @JvmField
    var hasActionBar = false

    @JvmField
    var destroyed = false

    abstract fun onPanelClosed(featureId: Int, panel: PanelState, menu: Menu)

    abstract fun closePanel(panel: PanelState, doCallback: Boolean)
}
