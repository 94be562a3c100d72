package ads.billing

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that emits `true` into the manager's flag flow.
 */
fun flagEmitLambda(manager: SharedBillingManager): suspend CoroutineScope.() -> Unit = {
    manager.flagFlow.emit(true)
}
