/*
 * Nested "PlayAuth" object: an inner "PlayAuth" string, RequestId matched by property name, and
 * VideoMeta.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class ShikanBeanPlayAuth(
    @SerializedName("PlayAuth") val playAuth: String,
    val RequestId: String,
    @SerializedName("VideoMeta") val videoMeta: ShikanBeanVideoMeta
)
