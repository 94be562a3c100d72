package app.events

/**
 * The battery as one broadcast reported it, posted to AppDefaults.stateLiveDataA for the battery
 * screens: level in percent, temperature in degrees Celsius, voltage in volts, the health's name
 * and the battery's technology.
 */
data class BatteryAlertEvent(
    @JvmField val level: Int,
    @JvmField val isUsb: Boolean,
    @JvmField val isAc: Boolean,
    @JvmField val isCharging: Boolean,
    @JvmField val temperature: Double,
    @JvmField val voltage: Double,
    @JvmField val health: String?,
    @JvmField val technology: String?
)
