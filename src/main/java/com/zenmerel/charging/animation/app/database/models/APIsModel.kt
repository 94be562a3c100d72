/*
 * Holds one subcategory parsed by Gson from the JSON keys SubCategoryTitle, ImagePath and
 * ImagesList, with its cover image path and its list of images.
 */
package com.zenmerel.charging.animation.app.database.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class APIsModel(
    @SerializedName("SubCategoryTitle") val subCategoryTitle: String,
    @SerializedName("ImagePath") val imagePath: String,
    @SerializedName("ImagesList") val imagesList: ArrayList<ImagesModel>
)
