/*
 * Sets a bitmap as the device wallpaper through WallpaperManager and reports each outcome through
 * ToastLauncher.showToast, with a success flag, a message and onResult. On API 24 and later, the
 * target comes from bothScreens, then useLockScreen, then useHomeScreen. Older versions set the
 * single wallpaper with no flags. A null bitmap or a thrown exception reports false. The private
 * showToast extension lets run suspend on that report.
 */
package app.imaging

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import com.zenmerel.charging.animation.app.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("DEPRECATION")
class WallpaperApplyTask(
    private val host: ToastLauncher,
    private val bitmap: Bitmap?,
    private val bothScreens: Boolean,
    private val onResult: BitmapConsumer,
    private val useLockScreen: Boolean,
    private val useHomeScreen: Boolean
) {
    suspend fun run() {
        val context =
            host.context
        val wallManager =
            WallpaperManager.getInstance(context)

        try {
            // VERSION_CODES.N is API 24, the first level with the setBitmap overload that takes a
            // crop hint, a backup flag and FLAG_SYSTEM or FLAG_LOCK.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A null bitmap is reported as a failure with the "failed" string before any
                // WallpaperManager call.
                if (bitmap == null) {
                    host.showToast(false, context.getString(R.string.failed), onResult)
                    return
                }
                when {
                    // bothScreens wins over the flags and sets home, then lock. If only the lock
                    // call throws, home is already changed but a failure is reported.
                    bothScreens -> try {
                        // A null crop hint uses the whole bitmap, and true allows the wallpaper to
                        // be backed up.
                        wallManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                        wallManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                        host.showToast(
                            true,
                            context.getString(R.string.set_success),
                            onResult
                        )
                    } catch (e: Exception) {
                        host.showToast(false, e.message.toString(), onResult)
                    }
                    // Lock is checked before home, so when both flags are true and bothScreens is
                    // false, only the lock screen changes.
                    useLockScreen -> try {
                        wallManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                        host.showToast(
                            true,
                            context.getString(R.string.set_success),
                            onResult
                        )
                    } catch (e: Exception) {
                        host.showToast(false, e.message.toString(), onResult)
                    }
                    // If none of bothScreens, useLockScreen or useHomeScreen is true, no branch
                    // matches, nothing is set and onResult is never called.
                    useHomeScreen -> try {
                        wallManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                        host.showToast(
                            true,
                            context.getString(R.string.set_success),
                            onResult
                        )
                    } catch (e: Exception) {
                        host.showToast(false, e.message.toString(), onResult)
                    }
                }
            } else {
                // Below API 24 there is no lock or home choice, so the flags are ignored and the
                // one wallpaper is replaced.
                if (bitmap != null) {
                    try {
                        wallManager.setBitmap(bitmap)
                        host.showToast(
                            true,
                            context.getString(R.string.set_success),
                            onResult
                        )
                    } catch (e: Exception) {
                        host.showToast(false, e.message.toString(), onResult)
                    }
                } else {
                    host.showToast(false, context.getString(R.string.failed), onResult)
                }
            }
        } catch (e: Exception) {
            // Catches whatever the inner blocks let through, such as a throw from a showToast call
            // inside a catch. An exception without a message is shown as the text "null".
            host.showToast(false, e.message.toString(), onResult)
        }
    }
}

/** What the apply reports to: true when the wallpaper was set. */
typealias BitmapConsumer = (Boolean) -> Unit

/** Shows the message as a toast on the main dispatcher, then hands the result on (ToastLauncher.showToast). */
private suspend fun ToastLauncher.showToast(result: Boolean, message: String, consumer: BitmapConsumer) {
    // The current continuation goes to the companion showToast. If that returns
    // COROUTINE_SUSPENDED, run waits until the continuation is resumed; otherwise the returned
    // value is used at once.
    suspendCoroutineUninterceptedOrReturn<Unit> { ToastLauncher.showToast(this, result, message, consumer, it) }
}
