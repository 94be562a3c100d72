/*
 * One app's usage row. Only the four constructor values take part in equality; launches, last use
 * and icon are filled in afterwards.
 */
package app.usage

import android.graphics.drawable.Drawable

/**
 * One app's use in the battery usage list: its name, package, time in the foreground (ms) and
 * estimated share of the battery (percent), with its launches, last use and icon.
 */
data class AppUsageInfo(
    @JvmField val appName: String,
    @JvmField val packageName: String,
    @JvmField val duration: Long,
    @JvmField val percent: Double
) {
    @JvmField
    var launches = 0
    @JvmField
    var lastUsed = 0L
    @JvmField
    var icon: Drawable? = null

    /** The app's name, as the list rows read it. */
    val name: String
        get() = appName

    fun setLaunches(count: Int) {
        launches = count
    }
}
