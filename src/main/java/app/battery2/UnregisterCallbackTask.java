/*
 * Kotlin function with no arguments that removes a NetworkStateCallback from the monitor's
 * ConnectivityManager when it is invoked.
 */
package app.battery2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisterCallbackTask implements Function0<Unit> {

    public final NetworkMonitor monitor;
    public final NetworkStateCallback callback;

    public UnregisterCallbackTask(NetworkMonitor networkMonitor, NetworkStateCallback networkStateCallback) {
        this.monitor = networkMonitor;
        this.callback = networkStateCallback;
    }

    @Override
    public final Unit invoke() {
        // Needs the same callback to have been registered earlier, because the platform rejects
        // callbacks it does not know.
        this.monitor.connectivityManager.unregisterNetworkCallback(this.callback);
        return Unit.INSTANCE;
    }
}
