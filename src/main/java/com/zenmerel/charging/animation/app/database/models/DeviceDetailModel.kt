/*
 * Pairs a brand heading with a brand name as an immutable value.
 */
package com.zenmerel.charging.animation.app.database.models

import androidx.annotation.Keep

@Keep
data class DeviceDetailModel(
    val brandHeading: String,
    val brandName: String
)
