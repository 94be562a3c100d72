/*
 * Resolves the imagePath of the ImagesModel at position in BatteryServiceUtils.listItems to a
 * resource id through AppInitializer.getDrawableId. It loads that drawable from the host activity,
 * converts it with AppHelper.drawableToBitmap and passes it to the wallpaperHelper.
 */
package app.listeners

import app.battery2.BatteryServiceUtils
import androidx.core.content.ContextCompat
import app.delegate.AppHelper
import storage.AppInitializer
import com.zenmerel.charging.animation.app.database.models.ImagesModel
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity

/**
 * Task to load image bitmap in coroutine.
 */
internal object LoadImageBitmapTask {
    suspend fun execute(position: Int, activity: ViewAsActivity, homeScreen: Boolean, lockScreen: Boolean, bothScreens: Boolean) {
        // position must index listItems and the entry must be an ImagesModel, otherwise this
        // throws before anything is applied.
        val name = (BatteryServiceUtils.listItems[position] as ImagesModel).imagePath
        activity.wallpaperHelper.applyWallpaper(
            AppHelper.drawableToBitmap(
                ContextCompat.getDrawable(
                    activity.getHostActivity(),
                    AppInitializer.getDrawableId(activity.getHostActivity(), name)
                )
            ),
            homeScreen, lockScreen, bothScreens, ViewAsStateCallback(activity, 3)
        )
    }
}
