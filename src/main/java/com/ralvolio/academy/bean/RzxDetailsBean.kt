/*
 * Groups the details response parts; Gson reads JSON key "PlayAuth" into playAuth, other keys must
 * match property names.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class RzxDetailsBean(
    val info: RzxDetailsInfo,
    @SerializedName("PlayAuth") val playAuth: PlayAuth,
    val mulu: List<Catalog>,
    val jindu: String,
    val xinde: List<RzxXindeBean>,
    val bottom: RzxBottomBean
)
