/*
 * Holds string fields and a nullable Firebase Timestamp; because every property has a default, a
 * no-argument constructor exists.
 */
package com.valberia.clubamericawallpaper4k.Model

import androidx.annotation.Keep
import com.google.firebase.Timestamp

@Keep
data class BomModel(
    val id:String ="",
    val link: String = "",
    val new:String = "",
    val uploadDate: Timestamp? = null
)
