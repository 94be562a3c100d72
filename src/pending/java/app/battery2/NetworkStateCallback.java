package app.battery2;

import C6.p_2;
import C6.q_2;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.LinkedHashSet;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final q_2 scope;

    /**
     * Holds every network currently up, so losing one still reports available while another
     * remains.
     */
    public final LinkedHashSet availableNetworks = new LinkedHashSet();

    public NetworkStateCallback(q_2 scope) {
        this.scope = scope;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        this.availableNetworks.add(network);
        ((p_2) this.scope).l(Boolean.TRUE);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        LinkedHashSet linkedHashSet = this.availableNetworks;
        linkedHashSet.remove(network);
        ((p_2) this.scope).l(!linkedHashSet.isEmpty());
    }
}
