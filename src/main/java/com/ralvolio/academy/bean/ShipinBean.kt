/*
 * Pairs a kecheng_id with a countid, both strings, compared by value as a data class.
 */
package com.ralvolio.academy.bean

data class ShipinBean(
    val kecheng_id: String,
    val countid: String
)
