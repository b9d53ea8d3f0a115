/*
 * Gson maps JSON keys PlayAuth and VideoMeta to camel-case properties; RequestId matches directly.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class OnLineConBeanPlayAuth(
    @SerializedName("PlayAuth") val playAuth: String,
    val RequestId: String,
    @SerializedName("VideoMeta") val videoMeta: OnLineConBeanVideoMeta
)
