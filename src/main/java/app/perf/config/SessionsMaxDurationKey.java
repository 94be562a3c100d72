package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class SessionsMaxDurationKey extends ConfigurationFlag
{
    public static SessionsMaxDurationKey instance;

    /**
     * Both key strings name a duration in minutes; getMetadataFlag() and getDeviceCacheFlag() differ.
     */
    @Override
    public final String getMetadataFlag()
    {
        return "sessions_max_length_minutes";
    }

    @Override
    public final String getDeviceCacheFlag()
    {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }
}
