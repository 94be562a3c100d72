package config;

/**
 * Process-wide flags. clickLocked is set while a tone download runs: the tone rows ignore further download taps
 * until the download's listener clears it.
 */
public final class ConfigKey {
    public static boolean clickLocked;

    private ConfigKey() {
    }
}
