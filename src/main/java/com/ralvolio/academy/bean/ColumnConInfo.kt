/*
 * Holds a column's content summary; num and genxin are Ints here, unlike the strings in
 * ColumnDetailsInfo.
 */
package com.ralvolio.academy.bean

data class ColumnConInfo(val title: String,
                         val jj: String,
                         val num: Int,
                         val genxin: Int,
                         val price: String,
                         val level: String,
                         val yz: Boolean)
