/*
 * Mutable fields that start at zero; AppUsageThread updates them as it reads events.
 */
package model

/**
 * What AppUsageThread gathers for one package from the usage events: first and last resume,
 * last pause (ms), launches and the total time in the foreground (ms).
 */
class UsageRecord {
    var firstStart = 0L
    var lastStart = 0L
    var lastStop = 0L
    var launches = 0
    var totalForeground = 0L
}
