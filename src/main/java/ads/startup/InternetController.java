package ads.startup;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class InternetController {
    public final ConnectivityManager connectivityManager;

    public InternetController(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }

    /**
     * Reports false rather than throwing.
     */
    public final boolean isInternetAvailable() {
        try {
            int i = Build.VERSION.SDK_INT;
            ConnectivityManager connectivityManager = this.connectivityManager;
            // On API 23 and above, the active network must have the INTERNET and VALIDATED
            // capabilities and use Wi-Fi, VPN, cellular or Ethernet transport.
            if (i >= 23) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    return false;
                }
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                return (networkCapabilities != null && networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(4) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3));
            }
            // Older devices fall back to the NetworkInfo connected and available flags.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
        } catch (Exception unused) {
            return false;
        }
    }
}
