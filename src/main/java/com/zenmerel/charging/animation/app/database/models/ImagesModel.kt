/*
 * Maps one image entry from JSON and chooses whether to load it from a local file in the storage
 * directory or from an http URL built from its path. The local File is built once per instance and
 * cached.
 */
package com.zenmerel.charging.animation.app.database.models

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import helpers.StorageHelper
import java.io.File

@Keep
data class ImagesModel @JvmOverloads constructor(
    @SerializedName("ImagePath") val imagePath: String, val canShowAd: Boolean = false, val event: String = ""
) {
    /**
     * Gson skips transient fields, so this cache never reaches serialized JSON.
     */
    @Transient
    private var file: File? = null

    // Lazily resolves the local copy of the image inside the app's storage directory
    private fun getImageFile(context: Context): File? {
        // Returns the cached File on later calls, so the storage directory is looked up only once.
        file?.let {
            return file
        }
        file = File(StorageHelper.getStorageDir(context), fileName)
        return file
    }

    /**
     * Returns either a File or a String, so callers must accept both types. A missing file or an
     * exception from exists() falls back to the URL.
     */
    fun getImageUrl(context: Context): Any {
        val imagePath = getImageFile(context) ?: return "http://${this.imagePath}"
        try {
            return if (imagePath.exists()) imagePath else "http://${this.imagePath}"
        } catch (e: Exception) {
            return "http://${this.imagePath}"
        }
    }

    fun isImageFileExist(context: Context): Boolean {
        val imagePath = getImageFile(context) ?: return false
        try {
            return imagePath.exists()
        } catch (e: Exception) {
            return false
        }
    }

    val imageUrlString: String get() {
        return "http://$imagePath"
    }

    val fileName: String get() {
        // For example, img/set/a.png gives a.png. A path with no slash is returned whole, because
        // lastIndexOf gives -1.
        return imagePath.substring(imagePath.lastIndexOf("/") + 1)
    }
}
