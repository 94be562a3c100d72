package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

/**
 * Overrides only getDeviceCacheFlag(); any getMetadataFlag() value comes from the base class.
 */
public final class SdkDisabledVersionsKey extends ConfigurationFlag
{
    public static SdkDisabledVersionsKey instance;

    @Override
    public final String getDeviceCacheFlag()
    {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }
}
