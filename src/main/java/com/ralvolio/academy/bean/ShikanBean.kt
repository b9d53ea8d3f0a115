/*
 * Gson reads the JSON key "PlayAuth" into playAuth, which holds the nested ShikanBeanPlayAuth.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class ShikanBean(
    @SerializedName("PlayAuth") val playAuth: ShikanBeanPlayAuth
)
