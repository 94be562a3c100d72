package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

/**
 * Overrides only getDeviceCacheFlag(); any getMetadataFlag() value comes from the base class.
 */
public final class TraceEventCountForegroundKey extends ConfigurationFlag
{
    public static TraceEventCountForegroundKey instance;

    @Override
    public final String getDeviceCacheFlag()
    {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
