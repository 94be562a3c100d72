package app.battery2;

import q6.a_2;

public final class UnregisterCallbackTask implements a_2 {

    public final NetworkMonitor monitor;
    public final NetworkStateCallback callback;

    public UnregisterCallbackTask(NetworkMonitor networkMonitor, NetworkStateCallback networkStateCallback) {
        this.monitor = networkMonitor;
        this.callback = networkStateCallback;
    }

    /**
     * Throws IllegalArgumentException if callback is not currently registered, e.g. when
     * unregistered twice.
     */
    @Override
    public final Object c() {
        this.monitor.connectivityManager.unregisterNetworkCallback(this.callback);
        return f6.h_2.a;
    }
}
