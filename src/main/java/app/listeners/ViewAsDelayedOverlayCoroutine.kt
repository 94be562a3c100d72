/*
 * After a three-second delay, applies the selected item through ViewAsActivity.applyItem, with
 * only the first of its three flags set.
 */
package app.listeners

import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity
import kotlinx.coroutines.delay

suspend fun viewAsDelayedOverlayCoroutine(
    viewAsActivity: ViewAsActivity,
    selectedPosition: Int
) {
    delay(3000)
    ViewAsActivity.applyItem(
        selectedPosition,
        viewAsActivity, true, false, false
    )
}
