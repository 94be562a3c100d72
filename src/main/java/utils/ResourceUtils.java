/*
 * Looks up a drawable by name in the app's own package at run time. getIdentifier answers 0 when
 * nothing matches, and that 0 comes back as null.
 */
package utils;

import android.content.Context;

/**
 * Resolves a built-in animation by the name that the live wallpaper settings keep.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** The drawable id of the named animation, or null when the app has none by that name. */
    public static Integer resolveResourceId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? id : null;
    }
}
