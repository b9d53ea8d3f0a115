/*
 * Wraps one nullable Int, so callers must handle a null flower.
 */
package com.ralvolio.academy.bean

data class PublishGetFlower(
    val flower: Int?//获得的鲜花数量
)
