/*
 * Builds a cold Flow whose producer is NetworkStateLambdaKt.runNetworkState, which is given this
 * monitor so it can reach the ConnectivityManager.
 */
package app.battery2;

import android.net.ConnectivityManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class NetworkMonitor {

    public final CoroutineDispatcher ioDispatcher;

    /**
     * Also read by UnregisterCallbackTask to unregister a NetworkStateCallback.
     */
    public final ConnectivityManager connectivityManager;

    public NetworkMonitor(CoroutineDispatcher ioDispatcher, ConnectivityManager connectivityManager) {
        this.ioDispatcher = ioDispatcher;
        this.connectivityManager = connectivityManager;
    }

    // Network availability updates as a flow, produced on the IO dispatcher.
    public final Flow createNetworkFlow() {
        Function2 producer = (scope, continuation) -> NetworkStateLambdaKt.runNetworkState((ProducerScope) scope, this, (Continuation) continuation);
        // channelFlow runs the producer once for each collector, flowOn moves that work to
        // ioDispatcher, and conflate keeps only the newest value, so a slow collector skips states
        // in between.
        return FlowKt.conflate(FlowKt.flowOn(FlowKt.channelFlow(producer), this.ioDispatcher));
    }
}
