/*
 * Resolves the itemPath of the FavouritesModel at position in BatteryServiceUtils.cachedItems to a
 * resource id through AppInitializer.getDrawableId. It then loads that drawable with the host
 * activity as context, converts it with AppHelper.drawableToBitmap and hands the bitmap to the
 * activity's wallpaperHelper.
 */
package app.listeners

import app.battery2.BatteryServiceUtils
import androidx.core.content.ContextCompat
import app.delegate.AppHelper
import storage.AppInitializer
import com.zenmerel.charging.animation.app.database.models.FavouritesModel
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity

/**
 * Task to load favourite image bitmap in coroutine.
 */
internal object LoadFavouriteImageTask {
    suspend fun execute(position: Int, activity: ViewAsActivity, homeScreen: Boolean, lockScreen: Boolean, bothScreens: Boolean) {
        val model = BatteryServiceUtils.cachedItems[position] as FavouritesModel
        // No exception is caught here, unlike the decodeFile-based tasks, so lookup errors reach
        // the caller.
        activity.wallpaperHelper.applyWallpaper(
            AppHelper.drawableToBitmap(
                ContextCompat.getDrawable(
                    activity.getHostActivity(),
                    AppInitializer.getDrawableId(activity.getHostActivity(), model.itemPath)
                )
            ),
            homeScreen, lockScreen, bothScreens, ViewAsStateCallback(activity, 6)
        )
    }
}
