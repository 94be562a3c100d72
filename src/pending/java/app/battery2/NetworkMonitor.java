package app.battery2;

import A6.t_2;

import D6.B_2;

import android.net.ConnectivityManager;

public final class NetworkMonitor {

    public final t_2 ioDispatcher;

    public final ConnectivityManager connectivityManager;

    public NetworkMonitor(t_2 ioDispatcher, ConnectivityManager connectivityManager) {
        this.ioDispatcher = ioDispatcher;
        this.connectivityManager = connectivityManager;
    }

    // Network availability updates as a flow, produced on the IO dispatcher.
    public final D6.h_2 observeNetworkAvailability() {
        NetworkStateLambda producer = new NetworkStateLambda(this, null);
        // Each call builds a new flow with its own producer; calls share nothing but the monitor.
        return B_2.a(B_2.f(new D6.c_2(producer, i6.j_2.t, -2, 1), this.ioDispatcher), -1);
    }
}
