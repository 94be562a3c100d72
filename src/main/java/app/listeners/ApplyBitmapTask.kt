/*
 * Passes a possibly null bitmap and the three screen flags to the activity's wallpaperHelper,
 * reporting through a ViewAsStateCallback created with the activity and 1.
 */
package app.listeners

import android.graphics.Bitmap
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity

/**
 * Task to apply a bitmap to the wallpaper.
 */
internal object ApplyBitmapTask {
    suspend fun execute(activity: ViewAsActivity, bitmap: Bitmap?, homeScreen: Boolean, lockScreen: Boolean, bothScreens: Boolean) {
        activity.wallpaperHelper.applyWallpaper(bitmap, homeScreen, lockScreen, bothScreens, ViewAsStateCallback(activity, 1))
    }
}
