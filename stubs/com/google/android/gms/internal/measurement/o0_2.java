// Stand-in for an internal type of Google Analytics for Firebase's measurement library
// (com.google.android.gms:play-services-measurement) that app.adapters2.ComponentAdapter names.
// Registers an event listener with the measurement service, once there is one.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class o0_2 implements Runnable {
    private final g0_2 client;
    private final e0_2 listener;

    public o0_2(g0_2 client, e0_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (client.i == null) {
            return;
        }
        try {
            client.i.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w(client.a, "Failed to register event listener.", e);
        }
    }
}
