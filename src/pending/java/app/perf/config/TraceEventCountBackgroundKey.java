package app.perf.config;

import Z3.a_2;

/**
 * Overrides only i(); any j() value comes from the base class.
 */
public final class TraceEventCountBackgroundKey extends a_2
{
    public static TraceEventCountBackgroundKey instance;

    @Override
    public final String i()
    {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
