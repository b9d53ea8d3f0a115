/*
 * Pairs a kecheng_id with a countid, both kept as strings.
 */
package com.ralvolio.academy.adapter

data class SpBean (
    val kecheng_id: String,
    val countid: String
)
