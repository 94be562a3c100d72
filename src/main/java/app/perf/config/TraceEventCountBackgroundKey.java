package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

/**
 * Overrides only getDeviceCacheFlag(); any getMetadataFlag() value comes from the base class.
 */
public final class TraceEventCountBackgroundKey extends ConfigurationFlag
{
    public static TraceEventCountBackgroundKey instance;

    @Override
    public final String getDeviceCacheFlag()
    {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
