package com.zenmerel.charging.animation.app.database.models

import android.content.Context
import androidx.annotation.Keep
import helpers.StorageHelper
import java.io.File

@Keep
data class ImagesModel(
    val ImagePath: String, val canShowAd: Boolean = false, val event: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it and a copy starts
     * uncached.
     */
    @Transient
    private var file: File? = null

    // Lazily resolves the local copy of the image inside the app's storage directory
    private fun getImageFile(context: Context): File? {
        file?.let {
            return file
        }
        file = File(StorageHelper.getStorageDir(context), getFileName())
        return file
    }

    fun getImageUrl(context: Context): Any {
        val imagePath = getImageFile(context) ?: return "http://$ImagePath"
        try {
            // Returns a File when the local copy exists, otherwise the URL String.
            return if (imagePath.exists()) imagePath else "http://$ImagePath"
        } catch (e: Exception) {
            return "http://$ImagePath"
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

    fun getImageUrlString(): String {
        return "http://$ImagePath"
    }

    fun getFileName(): String {
        // Example: "a/b/c.png" gives "c.png"; with no slash, -1 + 1 keeps the whole path.
        return ImagePath.substring(ImagePath.lastIndexOf("/") + 1)
    }
}
