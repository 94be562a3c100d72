/*
 * Decodes the image at itemPath of the FavouritesModel at position in
 * BatteryServiceUtils.cachedItems and hands it to the activity's wallpaperHelper.
 */
package app.listeners

import android.graphics.BitmapFactory
import app.battery2.BatteryServiceUtils
import com.zenmerel.charging.animation.app.database.models.FavouritesModel
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity

/**
 * Task to load favourite file bitmap in coroutine.
 */
internal object LoadFavouriteFileBitmapTask {
    suspend fun execute(position: Int, activity: ViewAsActivity, homeScreen: Boolean, lockScreen: Boolean, bothScreens: Boolean) {
        // Throws if position is outside cachedItems or the entry is not a FavouritesModel; decode
        // failures below only become a null bitmap.
        val model = BatteryServiceUtils.cachedItems[position] as FavouritesModel
        activity.wallpaperHelper.applyWallpaper(
            try {
                BitmapFactory.decodeFile(model.itemPath)
            } catch (ignored: Exception) {
                null
            },
            homeScreen, lockScreen, bothScreens, ViewAsStateCallback(activity, 5)
        )
    }
}
