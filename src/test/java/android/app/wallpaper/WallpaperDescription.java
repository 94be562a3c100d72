package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in its members, so on SDK 35 (which lacks it)
 * WallpaperManager cannot even load under Robolectric. This empty class on the test class path lets it load; no test
 * or app code uses it.
 */
public final class WallpaperDescription {
}
