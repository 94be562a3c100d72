// Stand-in for AndroidX Browser's Custom Tabs service interface (androidx.browser:browser, not served here): the
// browser side of a Custom Tabs session. No browser runs here, so nothing implements it.
package android.support.customtabs;

import android.os.Bundle;
import android.os.RemoteException;

public interface ICustomTabsService {
    /**
     * Only postMessage is declared; the AIDL service declares many more.
     */
    int postMessage(ICustomTabsCallback callback, String message, Bundle extras) throws RemoteException;
}
