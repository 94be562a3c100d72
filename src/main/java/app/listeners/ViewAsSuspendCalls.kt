/*
 * fetchItem hands its continuation straight to checkItem, which either returns the answer at once
 * or suspends and resumes later; applyWallpaper only forwards its arguments.
 */
package app.listeners

import android.graphics.Bitmap
import app.imaging.ToastLauncher
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The viewer's suspending calls that its Kotlin tasks make, under the names they use: whether the
 * item at a position is a favourite (ViewAsActivity.checkItem) and the wallpaper helper's apply
 * (ToastLauncher.setWallpaper: home screen, lock screen, both, then the result to the callback).
 */
suspend fun ViewAsActivity.fetchItem(position: Int): Boolean =
    suspendCoroutineUninterceptedOrReturn { ViewAsActivity.checkItem(this, position, it) }

/**
 * Nothing suspends here; the result reaches the caller through callback, not through a return
 * value.
 */
suspend fun ToastLauncher.applyWallpaper(
    bitmap: Bitmap?, homeScreen: Boolean, lockScreen: Boolean, bothScreens: Boolean, callback: Function1<*, *>
) {
    setWallpaper(bitmap, homeScreen, lockScreen, bothScreens, callback)
}
