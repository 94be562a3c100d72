/*
 * Waits 7000 ms, then sets the receiver's isTonePlaying flag back to false.
 */
package app.battery

import com.zenmerel.charging.animation.app.services.battery.BatteryBroadcastReceiver
import kotlinx.coroutines.delay

class AnimationResetTask(private val receiver: BatteryBroadcastReceiver) {

    suspend fun run() {
        delay(7000L)
        receiver.isTonePlaying = false
    }
}
