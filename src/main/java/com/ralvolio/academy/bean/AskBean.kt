/*
 * Gson-mapped holder of a play authorization object and a list of AskBeanInfo entries.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class AskBean(@SerializedName("PlayAuth") val playAuth: AskBeanPlayAuth,
val info: List<AskBeanInfo>)
