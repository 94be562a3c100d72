/*
 * Static lookups only: drawables by name through Resources.getIdentifier, and the download folder
 * through StorageHelper. The private constructor blocks instances.
 */
package storage;

import android.content.Context;

import java.io.File;

import helpers.StorageHelper;

/**
 * Where the app's files are found: the built-in pictures and animations by their drawable name,
 * and the storage folder that downloads are saved to (StorageHelper).
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    /** The drawable id of a built-in picture or animation by its name, 0 when there is none. */
    public static int getDrawableId(Context context, String name) {
        // Looks up the name in this app's own package under the drawable type, so names from other
        // packages or types are not found.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** A collection item's image: its path is the name of a built-in drawable. */
    public static int resolveImage(Context context, String imagePath) {
        // Same lookup as getDrawableId.
        return getDrawableId(context, imagePath);
    }

    /** The folder the downloads tab lists. */
    public static File getDownloadDir(Context context) {
        // Each call also creates the folder if it is missing.
        return StorageHelper.getStorageDir(context);
    }
}
