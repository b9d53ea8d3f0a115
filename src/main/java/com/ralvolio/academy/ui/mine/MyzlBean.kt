/*
 * Holds five non-null strings; as a data class it gets value equality, hashCode and copy.
 */
package com.ralvolio.academy.ui.mine

data class MyzlBean (
    val id:String,
    val title:String,
    val bofang : String,
    val bofang_yingxiao:String,
    val kecheng_tu:String
){
}
