package app.usage;

import android.graphics.drawable.Drawable;

/**
 * One app's foreground use in the usage window: its name, package, time in milliseconds and share
 * of all apps' time in percent, with its launch count, last use and icon.
 */
public final class AppUsageInfo {
    public final String appName;
    public final String packageName;
    public final long duration;
    public final double percent;
    public int launches;
    public long lastUsed;
    public Drawable icon;

    public AppUsageInfo(String appName, String packageName, long duration, double percent) {
        this.appName = appName;
        this.packageName = packageName;
        this.duration = duration;
        this.percent = percent;
    }

    public void setLaunches(int launches) {
        this.launches = launches;
    }
}
