/*
 * Keeps the set of networks currently available and sends a boolean into a producer scope on each
 * change, true while at least one network remains.
 */
package app.battery2;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.LinkedHashSet;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final ProducerScope scope;

    /**
     * A set, so repeated onAvailable calls for one network count it once.
     */
    public final LinkedHashSet availableNetworks = new LinkedHashSet();

    public NetworkStateCallback(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        this.availableNetworks.add(network);
        ChannelsKt.trySendBlocking(this.scope, Boolean.TRUE);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        this.availableNetworks.remove(network);
        // Sends false only when the last tracked network is lost; losing one of two networks still
        // sends true.
        ChannelsKt.trySendBlocking(this.scope, !this.availableNetworks.isEmpty());
    }
}
