/*
 * Reads the battery capacity by reflection on whatever dispatcher the caller uses, then switches
 * to the main thread to pass the value and the detail panel binding to MahLabelUpdater.
 */
package app.listeners

import android.content.Context
import app.ui.layout.DetailPanelBinding
import com.zenmerel.charging.animation.app.ui.activities.BatteryDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun batteryCapacityCoroutine(
    batteryDetailsActivity: BatteryDetailsActivity,
    detailPanelBinding: DetailPanelBinding
) {
    // Reads the battery design capacity through the hidden PowerProfile class; 0.0 when unavailable
    val batteryCapacity = try {
        val powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
        val constructor = powerProfileClass.getConstructor(Context::class.java)
        val powerProfile = constructor.newInstance(batteryDetailsActivity)
        // The cast expects getBatteryCapacity to return a Double; a missing class or method, a
        // failed constructor or a failed cast all fall into the catch and give 0.0.
        powerProfileClass.getMethod("getBatteryCapacity").invoke(powerProfile) as Double
    } catch (e: Exception) {
        e.printStackTrace()
        0.0
    }


    // The label update touches views, so it runs on the main thread.
    withContext(Dispatchers.Main) {
        MahLabelUpdater(detailPanelBinding, batteryCapacity, null).invoke(this, null)
    }
}
