/*
 * Holds the binder handed in at construction in a final field, so it never changes afterwards.
 */
package appset;

import android.os.IBinder;

/**
 * The app set ID service of Google Play services (play-services-appset, not served here): remote
 * is the binder that its requests are sent to.
 */
public final class AppSetService {
    public final IBinder remote;

    public AppSetService(IBinder remote) {
        this.remote = remote;
    }
}
