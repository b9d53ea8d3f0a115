/*
 * Data class with mutable text and img Strings, reassignable after construction.
 */
package com.ralvolio.academy.bean

data class  PictureBean(
    var text:String,
    var img:String)
