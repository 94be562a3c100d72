package app.perf.config;

import Z3.a_2;

/**
 * Overrides only i(); any j() value comes from the base class.
 */
public final class TraceEventCountForegroundKey extends a_2
{
    public static TraceEventCountForegroundKey instance;

    @Override
    public final String i()
    {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
