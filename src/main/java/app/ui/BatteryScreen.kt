/*
 * Implementers supply a lazily created view model and a handler that may receive null states.
 */
package app.ui

import androidx.lifecycle.ViewModel
import app.events.BatteryAlertEvent

/**
 * A screen that shows battery states: collectBatteryStates collects its view model's states
 * (a BatteryViewModel) into onBatteryState.
 */
interface BatteryScreen {
    val viewModel: Lazy<ViewModel>

    fun onBatteryState(state: BatteryAlertEvent?)
}
