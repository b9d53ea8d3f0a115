/*
 * Has the same shape as ImageB, but the String list sits under jianjie instead of con.
 */
package com.ralvolio.academy.bean

data class ImageBean(val jianjie : List<String>)
