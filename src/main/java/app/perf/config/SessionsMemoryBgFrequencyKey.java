package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class SessionsMemoryBgFrequencyKey extends ConfigurationFlag
{
    public static SessionsMemoryBgFrequencyKey instance;

    /**
     * getMetadataFlag() and getDeviceCacheFlag() return two different key strings for this one setting.
     */
    @Override
    public final String getMetadataFlag()
    {
        return "sessions_memory_capture_frequency_bg_ms";
    }

    @Override
    public final String getDeviceCacheFlag()
    {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }
}
