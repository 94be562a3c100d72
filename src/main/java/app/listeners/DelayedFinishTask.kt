package app.listeners

import androidx.appcompat.app.AlertDialog
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity
import kotlinx.coroutines.delay

/**
 * Delayed task to finish the activity after showing a status dialog.
 */
internal object DelayedFinishTask {
    suspend fun execute(activity: ViewAsActivity, statusDialog: AlertDialog) {
        delay(2500L)
        // Skip if the activity is already closing or the dialog was dismissed during the wait.
        if (!activity.isFinishing && !activity.isDestroyed && statusDialog.isShowing) {
            statusDialog.dismiss()
            activity.finish()
        }
    }
}
