// Stand-in for Google Play services' MessengerCompat (the messenger of Play services' instance-ID and cloud
// messaging IPC, not served here): wraps the binder of a service that speaks the IMessengerCompat interface.
package com.google.android.gms.iid;

import android.os.IBinder;

public final class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
