/*
 * Only if_guanzhu is var; nicheng, jibie_z, touxiang and uid stay fixed once built.
 */
package com.ralvolio.academy.bean

data class FansBeanInfo(
    var if_guanzhu: Boolean,
    val nicheng: String,
    val jibie_z: String,
    val touxiang: String,
    val uid: String

)
