/*
 * Plain class, not a data class, so it gets no generated equals or copy, and its four request
 * fields are private.
 */
package com.ralvolio.academy.bean

class ChangeNameInfo (
    val nicheng:String,
    val sex:String,
    val shengri:String,
    val zhiye:String,
    val qianming:String,
    private val token: String,
    private val type: Int,
    private val timestamp: String,
    private val sign: String
)
