package ads.startup;

import functions.Function0;

/**
 * Supplies the config instance for RemoteConfigManager2's lazy holder.
 */
public final class ConfigSupplier implements Function0 {
    @Override
    public final Object get() {
        return com.bumptech.glide.d_2.i();
    }
}
