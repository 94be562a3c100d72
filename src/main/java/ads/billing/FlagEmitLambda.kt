package ads.billing

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that sends `true` into the manager's purchase channel.
 */
fun flagEmitLambda(manager: AdsBillingManager): suspend CoroutineScope.() -> Unit = {
    manager.purchaseChannel.send(true)
}
