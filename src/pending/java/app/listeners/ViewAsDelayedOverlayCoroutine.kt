package app.listeners

import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity
import com.zenmerel.charging.animation.app.ui.activities.applyItem
import kotlinx.coroutines.delay

suspend fun viewAsDelayedOverlayCoroutine(
    viewAsActivity: ViewAsActivity,
    selectedPosition: Int
) {
    // After 3000 ms, applies the item with only the first flag set.
    delay(3000)
    selectedPosition.applyItem(
        viewAsActivity, true, false, false
    )
}
