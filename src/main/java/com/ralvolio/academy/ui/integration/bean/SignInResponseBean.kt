/*
 * Wraps a single non-null integer, flower, as the whole reply body.
 */
package com.ralvolio.academy.ui.integration.bean

data class SignInResponseBean(
        //当前鲜花说说点赞总数
        val flower:Int
)
