/*
 * Pairs two Int values, a selected theme and its image, as an immutable value.
 */
package com.zenmerel.charging.animation.app.database.models

import androidx.annotation.Keep

@Keep
data class ThemesModel(
    val selectedTheme: Int,
    val themeImage: Int
)
