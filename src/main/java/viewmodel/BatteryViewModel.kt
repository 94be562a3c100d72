/*
 * Bridges a global LiveData to a StateFlow. The flow starts from the LiveData's current value, and
 * a forever observer copies each later value into it. onCleared removes that observer; otherwise
 * the LiveData would keep holding it and, through it, this state.
 */
package viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.battery2.AppDefaults
import app.events.BatteryAlertEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The latest battery state for a BatteryScreen: each BatteryAlertEvent posted to
 * AppDefaults.stateLiveDataA while the view model lives.
 */
class BatteryViewModel : ViewModel() {
    private val state = MutableStateFlow(AppDefaults.stateLiveDataA.value as BatteryAlertEvent?)
    private val observer = Observer<Any?> { state.value = it as BatteryAlertEvent? }
    val stateFlow: StateFlow<BatteryAlertEvent?> = state

    init {
        AppDefaults.stateLiveDataA.observeForever(observer)
    }

    override fun onCleared() {
        AppDefaults.stateLiveDataA.removeObserver(observer)
    }
}
