/*
 * Publishes connectivity as Boolean values into a producer scope. It registers a callback for
 * internet-capable networks, then sends an initial value computed from the active network. It then
 * suspends until the flow closes, when the task passed to awaitClose unregisters the callback.
 */
package app.battery2

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Watches internet-capable networks, emits the current connectivity and keeps
 * the callback registered until the flow is closed.
 */
suspend fun runNetworkState(
    flow: ProducerScope<Boolean>,
    monitor: NetworkMonitor,
) {
    val networkCallback = NetworkStateCallback(flow)
    monitor.connectivityManager.registerNetworkCallback(
        NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build(),
        networkCallback
    )
    // Registering before this initial check means changes occurring meanwhile still reach the
    // callback; the trySend result is ignored.
    flow.trySend(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities =
                monitor.connectivityManager.activeNetwork?.let(monitor.connectivityManager::getNetworkCapabilities)
            // Both INTERNET and VALIDATED are required, so a connected but unvalidated network
            // reports false.
            networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        } else {
            // A missing network makes this null, which the elvis operator turns into false.
            monitor.connectivityManager.activeNetworkInfo?.let { it.isConnected && it.isAvailable }
        } ?: false
    )
    flow.awaitClose(UnregisterCallbackTask(monitor, networkCallback))
}
