package batteryusage

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import app.delegate.TaggedDelegate
import com.zenmerel.charging.animation.app.R
import com.zenmerel.charging.animation.app.MyApp
import com.zenmerel.charging.animation.app.ui.activities.BatteryStatsActivity
import app.usage.AppUsageInfo
import model.UsageRecord
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.Locale

class AppUsageThread(
    val calendar: Calendar,
    val presenter: TaggedDelegate,
    val usageStatsManager: UsageStatsManager
) : Thread() {

    override fun run() {
        super.run()

            // Set the calendar to the end of the current day
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            // MILLISECOND is not set, so the calendar's existing milliseconds carry into both ends
            // of the window.
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)

            // Get the end time of the range by getting the time from the calendar
            val endTime = calendar.timeInMillis

            // Move the calendar back one day to get the start time of the range
            calendar.add(Calendar.DAY_OF_YEAR, -1)

            // The window is the 24 hours ending at 23:59:59 on the calendar's date, e.g. yesterday
            // 23:59:59 to today 23:59:59. The passed calendar is left moved back one day.
            val allEvents = usageStatsManager.queryEvents(calendar.timeInMillis, endTime)
            // One Event object is refilled by every getNextEvent call, so its fields are only read
            // within the same pass.
            val currentEvent = UsageEvents.Event()
            val appList = HashMap<String, UsageRecord>()
            val appHourMap = HashMap<Int, Long>()
            var lastResumedPackage = "android"
            while (allEvents.hasNextEvent()) {
                // Get the next event from the list of usage events
                allEvents.getNextEvent(currentEvent)
                // Get the usage record for the current app
                var usageRecord = appList[currentEvent.packageName]
                // Ignore events that are neither resumed nor paused events
                if (currentEvent.eventType != UsageEvents.Event.ACTIVITY_RESUMED
                    && currentEvent.eventType != UsageEvents.Event.ACTIVITY_PAUSED) {
                    continue
                }

                // Handle event types
                if (currentEvent.eventType == UsageEvents.Event.ACTIVITY_RESUMED && usageRecord == null) {
                    // Create a new usage record for the app
                    usageRecord = UsageRecord()
                    usageRecord.firstStart = 0
                    usageRecord.lastStop = 0
                    usageRecord.lastStart = 0
                    usageRecord.launches = 0
                    usageRecord.totalForeground = 0
                    usageRecord.firstStart = currentEvent.timeStamp
                    usageRecord.lastStart = currentEvent.timeStamp
                    usageRecord.launches = 1
                    usageRecord.totalForeground = 0
                    lastResumedPackage = currentEvent.packageName
                } else if (currentEvent.eventType == UsageEvents.Event.ACTIVITY_RESUMED && usageRecord != null) {
                    // Update the usage record with the new start time
                    usageRecord.lastStart = currentEvent.timeStamp
                    // Only a resume of an already recorded package that differs from the last
                    // resumed package adds a launch, so moving between its own activities does not.
                    if(lastResumedPackage != currentEvent.packageName){
                        lastResumedPackage = currentEvent.packageName
                        usageRecord.launches++
                    }
                } else if (currentEvent.eventType == UsageEvents.Event.ACTIVITY_PAUSED && usageRecord != null) {
                    // Calculate the time the app was in the foreground
                    val startTime = usageRecord.lastStart
                    val endTime = currentEvent.timeStamp
                    // A pause seen before any resume of that package in the window leaves
                    // usageRecord null and is skipped, so time from before the window start is
                    // never counted.
                    val duration = endTime - startTime
                    // Update the usage record with the new stop time and foreground duration
                    usageRecord.lastStop = currentEvent.timeStamp
                    // Add the foreground duration to the app hour map with the event's hour as the key
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = currentEvent.timeStamp
                    // The hour comes from the device's default time zone.
                    val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
                    appHourMap[hourOfDay] = duration
                    usageRecord.totalForeground += duration
                }

                // Add the usage record to the app list
                if (usageRecord != null) {
                    appList[currentEvent.packageName] = usageRecord
                }
            }


            // Create a list to store app usage information
            val usageList = ArrayList<AppUsageInfo>()
            for (packageName in appList.keys) {
                val usageRecord = appList[packageName]
                if (usageRecord != null) {
                    val foregroundTime = usageRecord.totalForeground
                    val labelContext = MyApp.appContext as Context
                    val appName: String
                    appName = try {
                        val packageManager = labelContext.packageManager
                        val appInfo: ApplicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            labelContext.packageManager.getApplicationInfo(
                                packageName,
                                PackageManager.ApplicationInfoFlags.of(0)
                            )
                        } else {
                            labelContext.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                        }
                        // Any failure, including a label that is not a String, falls back to the
                        // package name.
                        packageManager.getApplicationLabel(appInfo) as String
                    } catch (e: Exception) {
                        // Return the package name if the name cannot be found.
                        packageName
                    }
                    val foreground = usageRecord.totalForeground

                    // Calculate the time this app has been in the foreground in seconds
                    val timeInForeground = try {
                        foreground / 1000
                    } catch (e: java.lang.Exception){
                        100L
                    }

//                 Calculate the battery usage percentage for this app based on the time in the foreground
                    val result = try {
                        val batteryUsage: Double =
                            (timeInForeground / 60 * 0.2)
//                        parse batteryUsage to 2 decimal places then parse double
                        String.format(Locale.US, "%.2f", batteryUsage).toDouble().also {
                            Log.d("BatteryUsage", "getBatteryUsageForApp: result: $it and timeInForeground: $foreground")
                        }

                    } catch (e: Exception) {
                        5.5
                    }

//                 Create an AppUsageInfo instance for this app and add it to the list
                    val usageInfo =
                        AppUsageInfo(appName, packageName, foregroundTime, result)
                    usageInfo.setLaunches(usageRecord.launches)
                    // Stays 0 when the package was resumed but never paused in the window.
                    usageInfo.lastUsed = usageRecord.lastStop

                    val context = MyApp.appContext as Context
                    val icon: Drawable? = try {
                        context.packageManager.getApplicationIcon(packageName)
                    } catch (e: PackageManager.NameNotFoundException) {
                        val icon = ContextCompat.getDrawable(context, R.drawable.baseline_android_24)
                        e.printStackTrace()
                        icon
                    }
                    usageInfo.icon = icon
                    usageList.add(usageInfo)
                }
            }

            //create sorter and comparator in java style
            val sorter = UsageSorter()
            val comparator = UsageComparator(sorter)
            val sortedList = usageList
            // Sorts usageList itself in place, because sortedList is the same list.
            if (sortedList.size > 1) Collections.sort(sortedList, comparator)


            val activity = presenter.target as BatteryStatsActivity
            // run executes off the main thread, so the UI update is posted to the UI thread.
            activity.getHostActivity().runOnUiThread { activity.updateUiValue(sortedList) }
        }

}
