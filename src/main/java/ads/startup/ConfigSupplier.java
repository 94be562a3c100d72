/*
 * Supplies the shared default FirebaseRemoteConfig instance each time it is invoked, which lets it
 * back a lazily initialized holder.
 */
package ads.startup;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0<FirebaseRemoteConfig> {
    @Override
    public final FirebaseRemoteConfig invoke() {
        return FirebaseRemoteConfig.getInstance();
    }
}
