/*
 * Waits 300 milliseconds, then finishes the given animation activity; it must be called from a
 * coroutine.
 */
package app.listeners

import com.zenmerel.charging.animation.app.ui.activities.AnimationActivity
import kotlinx.coroutines.delay

suspend fun animationFinishCoroutine(
    animationActivity: AnimationActivity
) {
    delay(300)
    animationActivity.finish()
}
