/*
 * A static slot for one process; it is null until the alarm is set.
 */
package app.alarm

import android.app.PendingIntent

/**
 * The battery service's repeating alarm, kept by AppHelper.setRepeatingServiceAlarm so that the
 * settings screen can cancel it.
 */
object AlarmHolder {
    @JvmField
    var pendingIntent: PendingIntent? = null
}
