/*
 * Holds a column's detail fields as strings, except the boolean yz, so num and study arrive as
 * text.
 */
package com.ralvolio.academy.bean

data class ColumnDetailsInfo(
        val title: String,
        val img: String,
        val jianjie: String,
        val num: String,
        val study: String,
        val genxin_z: String,
        val genxin: String,
        val price: String,
        val level: String,
        val yz: Boolean,
        val leixing: String
)
