package com.zenmerel.charging.animation.app.database.models

import androidx.annotation.Keep

@Keep
data class APIsModel(
    val SubCategoryTitle: String,
    val ImagePath: String,
    val ImagesList: ArrayList<ImagesModel>
)
