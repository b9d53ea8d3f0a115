/*
 * Models a column's content response: info, bottom, a Catalog list and two nullable parts.
 */
package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

data class ColumnConBean(val info: ColumnConInfo,
                         val bottom: ColumnBottomBean,
                         val mulu: List<Catalog>,
                         @SerializedName("PlayAuth") val playAuth: PlayAuth?,
                         val yinpin: YinpinBean?)
