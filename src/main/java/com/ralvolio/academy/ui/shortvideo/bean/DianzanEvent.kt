/*
 * Bundles a like flag, like count and list position.
 */
package com.ralvolio.academy.ui.shortvideo.bean

data class DianzanEvent(
    var if_dianzan:Boolean,
    var dianzan_num:Int,
    var position: Int
)
