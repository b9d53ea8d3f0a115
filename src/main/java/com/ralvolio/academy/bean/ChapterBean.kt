/*
 * Gson reads the JSON key PlayAuth into playAuth, while jindu and lanmu keep their JSON names.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class ChapterBean(
    @SerializedName("PlayAuth") val playAuth: ChapterPlayAuth,
    val jindu: String,
    val lanmu: List<LanmuBean>
)
