/*
 * Decodes the file of the DownloadsModel at position in BatteryServiceUtils.pendingItems and hands
 * the result, with the screen flags, to the activity's wallpaperHelper.
 */
package app.listeners

import android.graphics.BitmapFactory
import app.battery2.BatteryServiceUtils
import com.zenmerel.charging.animation.app.database.models.DownloadsModel
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity

/**
 * Task to load download bitmap in coroutine.
 */
internal object LoadDownloadBitmapTask {
    suspend fun execute(position: Int, activity: ViewAsActivity, homeScreen: Boolean, lockScreen: Boolean, bothScreens: Boolean) {
        val model = BatteryServiceUtils.pendingItems[position] as DownloadsModel
        activity.wallpaperHelper.applyWallpaper(
            try {
                BitmapFactory.decodeFile(model.file.absolutePath)
            } catch (ignored: Exception) {
                null
            },
            homeScreen, lockScreen, bothScreens, ViewAsStateCallback(activity, 2)
        )
    }
}
