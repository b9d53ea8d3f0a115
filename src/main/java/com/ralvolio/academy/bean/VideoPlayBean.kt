/*
 * Wraps a single PlayAuth object that Gson reads from the PlayAuth key.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class VideoPlayBean(
    @SerializedName("PlayAuth") val playAuth: PlayAuth
)
