/*
 * Three string fields, each defaulting to empty, so an instance can be built without arguments.
 */
package com.valberia.clubamericawallpaper4k.Model

import androidx.annotation.Keep

@Keep
data class ColorToneModel(
    val id:String = "",
    val link:String = "",
    val color :String = ""
)
