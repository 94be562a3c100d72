// Stand-in for an internal type of Google Analytics for Firebase's measurement library
// (com.google.android.gms:play-services-measurement) that app.adapters2.ComponentAdapter names.
// The measurement service in another process that event listeners register with.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface MeasurementService {
    void registerOnMeasurementEventListener(e0_2 listener) throws RemoteException;
}
