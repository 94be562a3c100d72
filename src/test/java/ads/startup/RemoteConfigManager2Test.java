/*
 * Checks how RemoteConfigManager2 moves remote values into AppDefaults. The connectivity state is
 * set to a validated Wi-Fi network, and the manager runs its coroutines on an unconfined scope. A
 * first fetch happens while no template exists and must leave the started flag off. A template is
 * then published with no further call, and after the looper idles, the three AppDefaults fields
 * must hold the published values.
 */
package ads.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.battery2.AppDefaults;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigManager2Test {

    @Test
    public void publishedValuesReachAppDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The active network gets Wi-Fi transport with the internet and validated capabilities, so
        // the InternetController built on this ConnectivityManager sees a connected network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        RemoteConfigManager2 manager = new RemoteConfigManager2(new InternetController(connectivity),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        // No template is published yet: the fetch fails and a later call may try again.
        manager.fetchConfig();
        ShadowLooper.idleMainLooper();
        // A true value here would mean the failed fetch still counted as a start.
        assertFalse(manager.started);

        // A published template reaches the update listener, which activates it and copies the values.
        Map<String, Object> values = new HashMap<>();
        // The keys differ from the field names: LANGUAGES_INTER_ENABLE lands in
        // IS_LANGUAGE_INTER_ENABLE, and VIEW_AS_NATIVE_ENABLE lands in
        // IS_HOME_COLLECTION_NATIVE_ENABLE. Renaming either side breaks this mapping.
        values.put("SPLASH_TIME", 7L);
        values.put("LANGUAGES_INTER_ENABLE", true);
        values.put("VIEW_AS_NATIVE_ENABLE", true);
        // No further fetchConfig call is made, so the values can only arrive through the update
        // listener.
        FirebaseRemoteConfig.setTemplateForTest(values);
        ShadowLooper.idleMainLooper();

        // SPLASH_TIME takes the published 7 exactly, with no change of unit on the way.
        assertEquals(7L, AppDefaults.SPLASH_TIME);
        assertTrue(AppDefaults.IS_LANGUAGE_INTER_ENABLE);
        assertTrue(AppDefaults.IS_HOME_COLLECTION_NATIVE_ENABLE);
    }
}
