package app.ui

import kotlinx.coroutines.flow.collectLatest
import viewmodel.BatteryViewModel

// Collects the view model's state flow and hands every value to this screen
suspend fun BatteryScreen.collectBatteryStates(){
    // The cast throws if the view model is not a BatteryViewModel, and collectLatest cancels an
    // unfinished onBatteryState when a newer state arrives.
    val vm = viewModel.value
    (vm as BatteryViewModel).stateFlow.collectLatest { state -> onBatteryState(state) }
}
