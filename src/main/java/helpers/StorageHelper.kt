/*
 * Resolves one downloads folder and makes sure it exists before returning it.
 */
package helpers

import android.content.Context
import java.io.File

/**
 * The app's storage folder: downloaded images, GIFs and tones are kept here.
 */
object StorageHelper {
    @JvmStatic
    fun getStorageDir(context: Context): File {
        // Falls back to internal storage when getExternalFilesDir returns null.
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "Downloads")
        dir.mkdirs()
        return dir
    }
}
