/*
 * Four string fields defaulting to empty, so an instance can be built without arguments.
 */
package com.valberia.clubamericawallpaper4k.Model

import androidx.annotation.Keep

@Keep
data class catModel(
    val name:String = "",
    val link:String = "",
    val id:String = "",
    val new:String = ""
)
