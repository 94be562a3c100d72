/*
 * Pairs a display name with the File it refers to, immutably.
 */
package com.zenmerel.charging.animation.app.database.models

import androidx.annotation.Keep
import java.io.File

@Keep
data class DownloadsModel(
    val name: String,
    val file: File
)
