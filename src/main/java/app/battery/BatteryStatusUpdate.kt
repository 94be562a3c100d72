/*
 * Combines the receiver's BatteryManager capacity with the extras of a battery broadcast intent.
 * It turns these raw values into charging state, temperature, voltage, health text, technology and
 * plug type. It then hands them to a ChargingAlertTask, which runs through withContext with the
 * receiver's scope.
 */
package app.battery

import android.content.Intent
import android.os.BatteryManager
import com.zenmerel.charging.animation.app.services.battery.BatteryBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class BatteryStatusUpdate(
    private val receiver: BatteryBroadcastReceiver,
    private val intent: Intent
) {
    suspend fun run() {
        // The level comes from the BatteryManager property rather than the intent, so it is
        // already a percentage.
        val level = receiver.batteryManager.getIntProperty(
            BatteryManager.BATTERY_PROPERTY_CAPACITY
        )

        val status = intent.getIntExtra(
            BatteryManager.EXTRA_STATUS,
            -1
        )

        // A full battery counts as charging. A missing status (-1) gives false.
        val isCharging =
            status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL

        val temperatureRaw = intent.getIntExtra(
            BatteryManager.EXTRA_TEMPERATURE,
            -1
        )
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 becomes 31.2; a missing extra
        // gives -0.1.
        val temperature = temperatureRaw / 10.0

        val voltageRaw = intent.getIntExtra(
            BatteryManager.EXTRA_VOLTAGE,
            -1
        )
        // EXTRA_VOLTAGE is in millivolts, so 4200 becomes 4.2; a missing extra gives -0.001.
        val voltage = voltageRaw / 1000.0

        val healthCode = intent.getIntExtra(
            BatteryManager.EXTRA_HEALTH,
            -1
        )

        // Any code without a branch, including a missing extra (-1), maps to "Unknown".
        val health = when (healthCode) {
            BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
            BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
            BatteryManager.BATTERY_HEALTH_GOOD -> "Good"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Over Heat"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Over Voltage"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE ->
                "Unspecified Failure"
            else -> "Unknown"
        }

        val technology = intent.getStringExtra(
            BatteryManager.EXTRA_TECHNOLOGY
        )

        val chargePlug = intent.getIntExtra(
            BatteryManager.EXTRA_PLUGGED,
            -1
        )

        // Only USB and AC are tested; any other plug value, or none (-1), leaves both flags false.
        val isUsbConnected =
            chargePlug == BatteryManager.BATTERY_PLUGGED_USB

        val isAcConnected =
            chargePlug == BatteryManager.BATTERY_PLUGGED_AC

        withContext(receiver.scope,
            ChargingAlertTask(
                receiver,
                level,
                isCharging,
                isUsbConnected,
                isAcConnected,
                temperature,
                voltage,
                health,
                technology, null
            ) as suspend CoroutineScope.() -> Unit
        )
    }
}
