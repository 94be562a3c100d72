package app.perf.config;

import Z3.a_2;

public final class SessionsMaxDurationKey extends a_2
{
    public static SessionsMaxDurationKey instance;

    /**
     * Both key strings name a duration in minutes; j() and i() differ.
     */
    @Override
    public final String j()
    {
        return "sessions_max_length_minutes";
    }

    @Override
    public final String i()
    {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }
}
