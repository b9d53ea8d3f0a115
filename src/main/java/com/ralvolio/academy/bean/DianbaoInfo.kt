/*
 * Plain class with an Int type plus timestamp and sign Strings; no equals or copy is generated.
 */
package com.ralvolio.academy.bean

class DianbaoInfo(

    val type: Int,
    val timestamp: String,
    val sign: String
)
