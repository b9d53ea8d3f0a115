/*
 * Wraps jianjie as a list of strings under one field, compared by value.
 */
package com.ralvolio.academy.bean

data class RzxJianjieBean(
    val jianjie: List<String>
)
