package app.listeners

import android.graphics.Bitmap
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity

/**
 * Task to apply a bitmap to the wallpaper for preview.
 */
internal object ApplyPreviewTask {
    suspend fun execute(activity: ViewAsActivity, bitmap: Bitmap, homeScreen: Boolean, lockScreen: Boolean, bothScreens: Boolean) {
        // The bitmap cannot be null here, unlike ApplyBitmapTask; tag 4 marks the preview path.
        activity.wallpaperHelper.applyWallpaper(bitmap, homeScreen, lockScreen, bothScreens, ViewAsStateCallback(activity, 4))
    }
}
