package app.perf.config;

import Z3.a_2;

public final class SessionsCpuFgFrequencyKey extends a_2
{
    public static SessionsCpuFgFrequencyKey instance;

    /**
     * j() and i() return two different key strings for this one setting.
     */
    @Override
    public final String j()
    {
        return "sessions_cpu_capture_frequency_fg_ms";
    }

    @Override
    public final String i()
    {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }
}
