package app.perf.config;

import Z3.a_2;

public final class SessionSamplingRateKey extends a_2
{
    public static SessionSamplingRateKey instance;

    /**
     * The j() string says percentage while the i() string says rate.
     */
    @Override
    public final String j()
    {
        return "sessions_sampling_percentage";
    }

    @Override
    public final String i()
    {
        return "com.google.firebase.perf.SessionSamplingRate";
    }
}
