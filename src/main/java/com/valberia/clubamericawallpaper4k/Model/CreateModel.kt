/*
 * Six string fields defaulting to empty; @Keep stops the class being removed when code is
 * minified.
 */
package com.valberia.clubamericawallpaper4k.Model

import androidx.annotation.Keep

@Keep
data class CreateModel(
    val id:String = "",
    val color:String = "",
    val link:String = "",
    val img:String = "",
    val top: String = "",
    val new:String = ""
)
