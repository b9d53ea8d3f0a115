/*
 * Immutable data class for one item of RzxMuluBean's mulu list, including the suo flag.
 */
package com.ralvolio.academy.bean

data class RzcMuluInfo(
    val id: String,
    val title: String,
    val rzx_id: String,
    val jianjie: String,
    val suo:Boolean
)
