/*
 * A static flag, so it lasts only as long as the process.
 */
package state;

/**
 * Whether BatteryService has put its notification in the foreground, shared by every instance of
 * the service in the process.
 */
public final class ServiceState {
    public static boolean isForegroundRunning;

    private ServiceState() {
    }
}
