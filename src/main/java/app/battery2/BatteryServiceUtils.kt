/*
 * Helpers around the battery service. One checks whether the service runs by matching its class
 * name against the running services. Another arranges a boot receiver and a repeating alarm when
 * the stored preference asks for an always-alive service. A third starts the battery work, either
 * through WorkManager or as a direct service start, depending on the platform level. The object
 * also holds process-wide lists and a late-initialised API model.
 */
package app.battery2

import app.prefs.FcmRegistrationStore
import app.delegate.AppHelper

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.zenmerel.charging.animation.app.database.models.APIsModel
import com.zenmerel.charging.animation.app.services.battery.BatteryService
import com.zenmerel.charging.animation.app.services.battery.BatteryWorker

import java.util.ArrayList

object BatteryServiceUtils {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var apiModel: APIsModel
    @JvmField
    var pendingItems: ArrayList<*> = ArrayList<Any>()
    @JvmField
    var listItems: ArrayList<*> = ArrayList<Any>()
    @JvmField
    var cachedItems: ArrayList<*> = ArrayList<Any>()

    @JvmStatic
    fun setVisibilityMode(view: View, mode: Int) {
        // Mode 0 shows the view, 1 removes it from layout and 2 hides it but keeps its space; any
        // other value leaves visibility unchanged.
        when (mode) {
            0 -> view.visibility = View.VISIBLE
            1 -> view.visibility = View.GONE
            2 -> view.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    fun isBatteryServiceRunning(mContext: Context): Boolean {
        try {
            val thisService = ComponentName(mContext, BatteryService::class.java)


            // A null manager makes the !! below throw, which the catch turns into a false result.
            val manager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?

            for (service in manager!!.getRunningServices(Int.MAX_VALUE)) {

                // Only class names are compared, so a same-named class from another package would
                // also match.
                if (service.service.className == thisService.className) {
                    return true
                }
            }

        } catch (ex: java.lang.Exception) {
            // Any failure while querying is logged, and the method then reports the service as not
            // running.
            ex.printStackTrace()
        }
        return false
    }

    @JvmStatic
    fun startBatteryServiceIfNeeded(mContext: Context, prefs: FcmRegistrationStore) {
        // Check if the service is already running
        if (prefs.isServiceAlwaysAlive() && !isBatteryServiceRunning(mContext)) {
            // On Android 13 and later nothing is scheduled unless notification permission is
            // granted, so the call silently does nothing without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (AppHelper.hasNotificationPermission(mContext)) {
                    AppHelper.registerBootReceiver(mContext, prefs)
                    AppHelper.setRepeatingServiceAlarm(mContext, prefs)
                }
            } else {
                // Older versions have no runtime notification permission, so scheduling proceeds
                // unconditionally.
                AppHelper.registerBootReceiver(mContext, prefs)
                AppHelper.setRepeatingServiceAlarm(mContext, prefs)
            }

        }
    }

    @JvmStatic
    fun startBatteryWorkerOrService(context: Context) {
        // From Android 12 the work is expedited; when the expedited quota is used up it still runs
        // as ordinary work instead of being dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val req: WorkRequest = OneTimeWorkRequest.Builder(BatteryWorker::class.java)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .addTag("Battery_Worker_TAG")
                .build()
            // Each call enqueues a separate, non-unique request; the tag lets them be found or
            // cancelled together.
            WorkManager.getInstance(context).enqueue(req)
        } else {
            try {
                (Intent(context, BatteryService::class.java)).apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From Android O a background app must use a foreground start for the
                        // service.
                        ContextCompat.startForegroundService(context, this)
                    } else {
                        context.startService(this)
                    }
                }

            } catch (e: Exception) {
                // Ignored: the service simply stays stopped
            }
        }
    }


}
