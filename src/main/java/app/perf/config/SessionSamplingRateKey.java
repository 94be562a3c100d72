package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class SessionSamplingRateKey extends ConfigurationFlag
{
    public static SessionSamplingRateKey instance;

    /**
     * The getMetadataFlag() string says percentage while the getDeviceCacheFlag() string says rate.
     */
    @Override
    public final String getMetadataFlag()
    {
        return "sessions_sampling_percentage";
    }

    @Override
    public final String getDeviceCacheFlag()
    {
        return "com.google.firebase.perf.SessionSamplingRate";
    }
}
