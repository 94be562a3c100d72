/*
 * Turns free text into a Firebase Analytics event name and logs it with no parameters, swallowing
 * any failure so callers never see an exception.
 */
package app.delegate

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics events. AppHelper.logAnalyticsEvent hands on to it, so that the ad code
 * logs without the screens that AppHelper needs. Firebase holds the application context once the
 * splash has initialised it.
 */
object AnalyticsLogger {

    /**
     * log an analytics event
     */
    @JvmStatic
    fun logAnalyticsEvent(message: String) {
        var eventName = message
        try {
            // Spaces become underscores so the text can serve as an analytics event name.
            if (eventName.contains(" ", false)) {
                // For example, "Main Item Clicked" becomes "Main_Item_Clicked".
                eventName = eventName.replace(" ", "_", false)
            }
            // Nothing is logged before Firebase holds the app context, and errors are ignored.
            FirebaseApp.getInstance().applicationContext.let {
                // trim runs after the replacement, so a trailing space has already become an
                // underscore; trim still strips tabs and line breaks at the ends.
                FirebaseAnalytics.getInstance(
                    it
                )
                    .logEvent(eventName.trim(), Bundle())
            }
        } catch (e: Exception) {
        }
    }
}
