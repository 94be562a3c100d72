/*
 * Describes one item by name, path and type, with a favourite flag; every field is mutable.
 */
package com.zenmerel.charging.animation.app.database.models

import androidx.annotation.Keep

@Keep
data class FavouritesModel(
    var itemName: String,
    var itemPath: String,
    var itemType: String,
    var isFavourite: Boolean
)
