package config;

/**
 * Flags shared by every charging tone row.
 */
public final class ConfigKey {
    /**
     * Set when a row's Download is tapped; the download's end (done, failed or cancelled) clears
     * it. While it is set, further Download taps are ignored.
     */
    public static boolean downloadInProgress;
}
